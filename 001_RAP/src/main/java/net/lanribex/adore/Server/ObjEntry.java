package net.lanribex.adore.Server;

/**
 * Entry keeping track of the ttd of the object
 **/
class ObjEntry
{
	/**
	 * Time to die in milliseconds since the epoch, compared with System.currentTimeMillis().
	 */
	long ttd;
	org.omg.CORBA.Object obj;
	
	public ObjEntry(org.omg.CORBA.Object oo, long t)
	{
		ttd = t;
		obj = oo;
	}
}
