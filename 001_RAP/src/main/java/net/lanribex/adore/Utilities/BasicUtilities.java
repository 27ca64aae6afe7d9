package net.lanribex.adore.Utilities;

import java.util.Arrays;

public class BasicUtilities
{
	/** Whether the two buffers hold the same bytes */
	public static boolean CompareBuffers(byte[] a, byte[] b)
	{
		// Two null buffers count as equal; a null and a non-null buffer do not.
		return Arrays.equals(a, b);
	}
}
