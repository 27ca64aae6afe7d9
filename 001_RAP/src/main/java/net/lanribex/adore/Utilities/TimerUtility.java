package net.lanribex.adore.Utilities;

import java.util.Vector;

/**
* Times a series of calls: each Start begins one, each Mark ends it
*/
public class TimerUtility
{
	private long started;
	private Vector marks = new Vector();

	/** Forgets the times taken so far */
	public void Reset()
	{
		marks.clear();
	}

	public void Start()
	{
		// Start does not clear earlier marks; only Reset does.
		started = System.currentTimeMillis();
	}

	/**
	* Records the time since Start
	* @return that time in milliseconds
	*/
	public long Mark()
	{
		// Mark does not restart the clock: two Marks after one Start both measure from that Start.
		long delta = System.currentTimeMillis() - started;
		marks.addElement(Long.valueOf(delta));
		return delta;
	}

	/** The times taken since the last Reset */
	public TestResults GetTestResults()
	{
		long[] times = new long[marks.size()];
		for (int i = 0; i < times.length; i++)
			times[i] = ((Long) marks.elementAt(i)).longValue();
		return new TestResults(times);
	}
}
