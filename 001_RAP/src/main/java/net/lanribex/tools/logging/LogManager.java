package net.lanribex.tools.logging;

import java.util.Vector;

/**
* Hands each event that a subsystem logs on to the registered event sinks
*/
public class LogManager
{
	private Vector sinks = new Vector();

	/**
	* Registers a sink for the events of one subsystem, or of all of them
	* @param sink the sink
	* @param filter the name of the subsystem, or null for all
	* @param level the lowest severity handed on
	*/
	public void registerEventSink(EventSink sink, String filter, int level)
	{
		// Each registration is stored as {sink, filter, level}; dispatch reads the fields back by
		// index.
		sinks.addElement(new Object[] { sink, filter, new Integer(level) });
	}

	/**
	* Gives the logger that a subsystem logs through
	*/
	public SubsystemLogger getLogger(String subsystem)
	{
		// A new logger on every call; it holds only the manager and the name.
		return new SubsystemLogger(this, subsystem);
	}

	void dispatch(String subsystem, int severity, String message)
	{
		for (int i = 0; i < sinks.size(); i++)
		{
			Object[] reg = (Object[]) sinks.elementAt(i);
			// A null filter matches every subsystem. The level is inclusive: a sink at NOTICE gets
			// NOTICE and everything above. A sink registered twice gets each event twice.
			if ((reg[1] == null || reg[1].equals(subsystem)) && severity >= ((Integer) reg[2]).intValue())
				((EventSink) reg[0]).logEvent(subsystem, severity, message);
		}
	}
}
