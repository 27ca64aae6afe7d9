package net.lanribex.adore.Server;

import java.util.Hashtable;

import net.lanribex.adore.Utilities.ConfigurationFileUtilities;
import net.lanribex.tools.logging.SubsystemLogger;

/**
* Reads and stores global configuration as read from 
* a configuration file
*/
public class GlobalConfiguration
{
	static Hashtable table = new Hashtable();
	protected static SubsystemLogger logger = null;
	/** Why the configuration file could not be read, for the log once it is set up */
	static String error = null;
	
	/**
	 * Sets the defaults and the shared logger; Load then overwrites them with values from the
	 * file.
	 */
	public GlobalConfiguration(SubsystemLogger l)
	{
		logger = l;
		table.put("iorFile", "Server.IOR");
		table.put("name", "alpha");
		table.put("rootDir", "Repository");
		table.put("dynamicLibDir", "DynamicLib");
		table.put("exeCaching", "true");
		table.put("logfile", "stdout");
	}
	
	/** 
	* Get the global configuration parameter
	*/
	public static String Get(String key)
	{
		return (String) table.get(key);
	}

	/** 
	* Get the global configuration parameter for a boolean
	*/
	public static boolean GetBool(String key)
	{
		// Only "true", in any case, gives true; a missing key gives false.
		return (new Boolean((String) table.get(key))).booleanValue();
	}

	/** 
	* Read the configuration from specified file
	*/
	public synchronized void Load(String filename)
	{
		try
		{
			ConfigurationFileUtilities cf = 
				new ConfigurationFileUtilities(filename);
			cf.ReadConfigurationFile();
			Object [] field = cf.ListFields();
			for (int i=0; i<field.length; i++)
				if (field[i] != null)
				{
					String f = (String)field[i];
					table.put(f, cf.GetFieldValue(f));
				}
		} catch (Exception e)
		{
			// On a read error, the defaults and any values already put are kept.
			error = e + "\nCould not read configuration file, using defaults.";
			logger.LogError(error);
		}
	}
}
