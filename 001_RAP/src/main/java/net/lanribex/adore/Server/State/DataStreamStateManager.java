package net.lanribex.adore.Server.State;

/**
* The state kept for one data stream, by its descriptor
*/
public class DataStreamStateManager
{
	String descriptor;

	public DataStreamStateManager(String descriptor)
	{
		this.descriptor = descriptor;
	}
}
