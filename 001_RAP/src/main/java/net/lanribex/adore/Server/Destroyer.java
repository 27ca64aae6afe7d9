package net.lanribex.adore.Server;

import java.util.Hashtable;

import net.lanribex.tools.logging.SubsystemLogger;

import org.omg.CORBA.portable.ObjectImpl;

/**
* Keeps track of objects and automatically deletes them after their time to 
* die has passed
*/
public class Destroyer extends Thread
{
	/**
	 * Objects live 20 minutes (1,200,000 ms) after their last access, and the sweep runs every 5
	 * minutes, so an idle object can last up to 25 minutes.
	 */
	private static final long defaultTTL = 20*60*1000;
	private static final long frequency = 5*60*1000;
	private static SubsystemLogger logger = null;
	private static Hashtable objTable = new Hashtable();
	private static Hashtable parentTable = new Hashtable();
	
	/**
	* Destroys objects that have passed their time to die
	*/
	public static void Destroy()
	{
		ObjEntry oe;
		
		// The keys are copied first, so entries can be removed while the loop runs.
		Object keyArray[] = objTable.keySet().toArray();
		
		for (int i=0; i<keyArray.length; i++)
		{
			oe = (ObjEntry)objTable.get(keyArray[i]);
			if (oe == null)
				logger.LogError("Tried to delete object " + keyArray[i] + " but it is already deleted!");
			else if (oe.ttd < System.currentTimeMillis())
				Destroy(keyArray[i]);
		}

		System.gc();
	}
	
	/**
	* Destroys object specified by key: disconnects it from its ORB
	* and stops watching it.
	*/
	public static void Destroy(Object key)
	{
		ObjEntry oe = (ObjEntry)objTable.get(key);
		if (oe == null)
			return;
		org.omg.CORBA.Object crb = oe.obj;

		((ObjectImpl)crb)._orb().disconnect(crb);
		objTable.remove(key);
		parentTable.remove(key);
		
		System.gc();
	}
	
	/**
	* Resets time to die of the object specified by key to the default TTL
	* 
	* @see Destroyer#ResetTTL(Object, long)
	*/
	public static void ResetTTL(Object key)
	{
		ResetTTL(key, defaultTTL);
	}
	
	/**
	* Reset the time to die for the object specified by key
	* as well as for all its {@link Destroyer#Watch Parents}.
	* @param key The key of the watched object
	* @param ttl The new time to die from now
	*/
	public synchronized static void ResetTTL(Object key, long ttl)
	{
		// Keys are stored as their toString() form, so lookups must convert the same way.
		key = key.toString();
		ObjEntry oe;
		oe = (ObjEntry)objTable.get(key);
		if (oe == null)
		{
			logger.LogError("Can't find " + key + " to reset TTL of!");
			return;
		}
		oe.ttd = System.currentTimeMillis() + ttl;
		Object parent = parentTable.get(key);
		// Walks the parent chain so that touching a child keeps every ancestor alive; a cycle
		// among parents would never end this loop.
		while (parent != null)
		{
			oe = (ObjEntry)objTable.get(parent);
			if (oe != null)
				oe.ttd = System.currentTimeMillis() + ttl;
			parent = parentTable.get(parent);
		}
	}
	
	public static void SetLogger(SubsystemLogger l)
	{
		logger = l;
	}
	
	/**
	* Watched an object with the default ttl, no parent
	* @param crb The CORBA object to watch
	* @param key The key in Destroyers eyes to the object.
	*/
	public static void Watch(org.omg.CORBA.Object crb, Object key)
	{
		Watch(crb, key, null, defaultTTL);
	}
	
	/**
	* Watched an object with the default ttl, watching the designated 
	* parent object too.
	* @param crb The CORBA object to watch
	* @param key The key in Destroyers eyes to the object.
	* @param parent The parent of this object to watch as well.
	*/
	 public static void Watch(org.omg.CORBA.Object crb, Object key, Object parent)
	 {
	 	Watch(crb, key, parent, defaultTTL);
	 }
	
	/**
	* Watched an object with the designated time to die, watching the designated 
	* parent object as well.
	* @param crb The CORBA object to watch
	* @param key The key in Destroyers eyes to the object.
	* @param parent The parent of this object to watch as well.
	* @param ttl The initial time to die.
	*/
	public static void Watch(org.omg.CORBA.Object crb, Object key, Object parent, long ttl)
	{
		ObjEntry oe;
		
		long ttd = System.currentTimeMillis() + ttl;
		// Stored under toString(), as ResetTTL looks it up.
		key = key.toString();
		oe = new ObjEntry(crb, ttd);
		objTable.put(key, oe);
		if (parent != null)
			parentTable.put(key, parent.toString());
	}

	public void run()
	{
		while (true)
		{
			try
			{	
				sleep(frequency);
			}
			catch (InterruptedException e) { }
			Destroy();
			System.gc();
		}
	}
}
