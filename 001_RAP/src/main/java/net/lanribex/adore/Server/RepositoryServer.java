package net.lanribex.adore.Server;

import java.io.File;
import java.io.FileWriter;

import org.omg.CORBA.ORB;

import net.lanribex.tools.logging.LogManager;
import net.lanribex.tools.logging.SubsystemLogger;

/**
* Starts the repository: the ORB, the configuration, the Destroyer and the
* Repository servant, whose IOR is written to iorFile
*/
public class RepositoryServer
{
	ORB orb;
	LogManager manager;
	SubsystemLogger logger;

	/**
	* @param args the ORB's options, and the configuration file, if any
	* @param m the log manager that the parts log through
	*/
	public RepositoryServer(String[] args, LogManager m)
	{
		manager = m;
		logger = m.getLogger("RepositoryServer");
		orb = ORB.init(args, null);
		GlobalConfiguration config = new GlobalConfiguration(m.getLogger("GlobalConfiguration"));
		// Each argument starting with "-" is taken as an ORB option followed by one value, so the
		// next argument is skipped. Every other argument is a configuration file, loaded in order.
		for (int i = 0; i < args.length; i++)
		{
			if (args[i].startsWith("-"))
				i++;
			else
				config.Load(args[i]);
		}
	}

	/**
	* Serves requests until the process is stopped
	*/
	public void Start()
	{
		Destroyer.SetLogger(manager.getLogger("Destroyer"));
		DataStreamBaseImpl.SetLogger(manager.getLogger("DataStream"));
		DisseminatorBaseImpl.SetLogger(manager.getLogger("Disseminator"));
		ExecutableImpl.SetLogger(manager.getLogger("Executable"));
		DigitalObjectImpl.SetLogger(manager.getLogger("DigitalObject"));
		// Loggers and the ORB are handed to the servant classes before any servant exists.
		DigitalObjectImpl.orb = orb;
		if (GlobalConfiguration.error != null)
			GlobalConfiguration.logger.LogError(GlobalConfiguration.error);
		Destroyer destroyer = new Destroyer();
		// As a daemon, this thread does not keep the process alive once orb.run returns.
		destroyer.setDaemon(true);
		destroyer.start();

		String name = GlobalConfiguration.Get("name");
		String iorFile = GlobalConfiguration.Get("iorFile");
		try
		{
			new File(GlobalConfiguration.Get("rootDir")).mkdirs();
			RepositoryImpl repository = new RepositoryImpl(name, manager.getLogger("Repository"));
			// The servant is connected before its IOR is written, so a client that reads the file
			// finds a live object.
			orb.connect(repository);
			FileWriter out = new FileWriter(iorFile);
			out.write(orb.object_to_string(repository));
			out.close();
		}
		catch (Exception e)
		{
			logger.LogCritical("Cannot start repository " + name + ": " + e);
			// Startup stops here, so the ORB never runs without a repository.
			System.exit(1);
		}
		logger.LogInfo("Repository " + name + " " + RAP.VERSION.value + " ready; IOR written to " + iorFile);
		orb.run();
	}
}
