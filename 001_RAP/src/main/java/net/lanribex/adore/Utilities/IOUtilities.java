/*
 * Reads a whole file into memory, turning an IOException into a plain Exception whose message
 * names the path.
 */
package net.lanribex.adore.Utilities;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class IOUtilities
{
	/** The bytes of a file */
	public static byte[] ReadFromFile(String pathname) throws Exception
	{
		try { return Files.readAllBytes(new File(pathname).toPath()); }
		catch (IOException e) { throw new Exception("\n  ***** Cannot read " + pathname + ": " + e); }
	}
}
