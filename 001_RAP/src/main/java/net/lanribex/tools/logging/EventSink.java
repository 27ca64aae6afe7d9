package net.lanribex.tools.logging;

/**
* Receives the events that a LogManager hands on to it
*/
public interface EventSink
{
	/**
	* Records one event of the named subsystem
	*/
	public void logEvent(String subsystem, int severity, String message);
}
