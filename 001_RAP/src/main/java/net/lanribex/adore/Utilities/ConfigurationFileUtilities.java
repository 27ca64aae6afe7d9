/*
 * Loads a properties table from one file when ReadConfigurationFile is called, then answers key
 * listings and lookups from that table; before that call ListFields gives an empty array and
 * GetFieldValue gives null.
 */
package net.lanribex.adore.Utilities;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

/**
* Reads a configuration file of "key=value" lines; lines starting with # are comments
*/
public class ConfigurationFileUtilities
{
	private String filename;
	private Properties fields = new Properties();

	public ConfigurationFileUtilities(String filename)
	{
		this.filename = filename;
	}

	public void ReadConfigurationFile() throws IOException
	{
		FileInputStream in = new FileInputStream(filename);
		// Closing in finally releases the file even when load fails, and the IOException still
		// reaches the caller.
		try { fields.load(in); }
		finally { in.close(); }
	}

	public Object[] ListFields()
	{
		return fields.keySet().toArray();
	}

	public String GetFieldValue(String field)
	{
		return fields.getProperty(field);
	}
}
