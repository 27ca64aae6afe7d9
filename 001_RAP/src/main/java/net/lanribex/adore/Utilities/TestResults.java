package net.lanribex.adore.Utilities;

/**
* The times a test's calls took, what the test was, and what went wrong in it
*/
public class TestResults
{
	private long[] times;
	private String info = "";
	private String message = "";

	public TestResults(long[] times)
	{
		this.times = times;
	}

	public void SetInfo(String info)
	{
		this.info = info;
	}

	/** Adds a message to the report */
	public void SetMessage(String message)
	{
		this.message += message;
	}

	public String toString()
	{
		// min starts at Long.MAX_VALUE so the first time replaces it.
		long total = 0, min = Long.MAX_VALUE, max = 0;
		for (int i = 0; i < times.length; i++)
		{
			total += times[i];
			min = Math.min(min, times[i]);
			max = Math.max(max, times[i]);
		}
		// With no times, min and average are skipped, which also avoids dividing by zero. Average
		// is integer division: 3, 4 and 4 give total 11 and average 3.
		String timing = times.length == 0 ? "no calls timed" : times.length + " calls in " + total + " ms (min "
			+ min + ", average " + total / times.length + ", max " + max + " ms)";
		return info + ": " + timing + message;
	}
}
