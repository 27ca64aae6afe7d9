package net.lanribex.adore.Server.State;

/**
* The state kept for one data stream, by its descriptor
*/
public class DataStreamStateManager
{
	/**
	 * The descriptor is not kept.
	 */
	public DataStreamStateManager(String descriptor)
	{
	}
}
