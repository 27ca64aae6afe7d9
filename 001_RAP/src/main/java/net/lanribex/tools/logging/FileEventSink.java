package net.lanribex.tools.logging;

import java.io.PrintStream;
import java.util.Date;

/**
* Writes each event as one line to a print stream
*/
public class FileEventSink implements EventSink
{
	private PrintStream out;
	private boolean timestamps;

	/**
	* @param out where the lines go
	* @param timestamps whether each line starts with the time of the event
	*/
	public FileEventSink(PrintStream out, boolean timestamps)
	{
		this.out = out;
		this.timestamps = timestamps;
	}

	/**
	 * Synchronized, so lines from different threads do not interleave.
	 */
	public synchronized void logEvent(String subsystem, int severity, String message)
	{
		// severity indexes SEVERITY_NAMES, so it must be 0 to 5; SubsystemLogger clamps it before
		// dispatch.
		String line = "[" + subsystem + "] " + SubsystemLogger.SEVERITY_NAMES[severity] + ": " + message;
		out.println(timestamps ? new Date() + " " + line : line);
		out.flush();
	}
}
