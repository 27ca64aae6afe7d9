package net.lanribex.adore.Server.State;

import java.util.Hashtable;

/**
* The state shared by the servants of one digital object
*/
public class StateStructure
{
	/** DataStreamStateManagers by data stream descriptor */
	public Hashtable DataStreamStateManagerTable = new Hashtable();
}
