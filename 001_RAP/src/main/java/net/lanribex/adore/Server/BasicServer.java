/*
 * Starts the repository server after sending its log output to the sink named by the logfile
 * setting.
 */
package net.lanribex.adore.Server;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.PrintStream;

import net.lanribex.tools.logging.EventSink;
import net.lanribex.tools.logging.FileEventSink;
import net.lanribex.tools.logging.LogManager;

public class BasicServer
{
	public static void main(String args[])
	{
		LogManager m = new LogManager();
		RepositoryServer server = new RepositoryServer(args, m);
		String log = GlobalConfiguration.Get("logfile");
		PrintStream p = null;
		// The value "none" registers no sink; "stdout" and "stderr" reuse the process streams, and
		// any other value is opened as a file path.
		if (!log.equals("none"))
		{
			if (log.equals("stdout")) p = System.out;
			else if (log.equals("stderr")) p = System.err;
			else
			{
				try
				{
					p = new PrintStream(new FileOutputStream(log));
				}
				catch (FileNotFoundException ex)
				{
					System.err.println("Fatal error: " + ex);
					System.err.println("Cannot open log file " + log);
					// An unopenable log file ends the process before the server starts.
					System.exit(1);
				}
			}
			EventSink fe = new FileEventSink(p, false);
			m.registerEventSink(fe, null, 0);
		}
		server.Start();
	}
}
