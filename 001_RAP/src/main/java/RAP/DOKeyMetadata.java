package RAP;

/**
 * Stores metadata about a DigitalObject.
 * 
 */
public final class DOKeyMetadata implements org.omg.CORBA.portable.IDLEntity
{
	/** 
	 * When the object was created.
	 * 
	 */
	public String dateCreated;

	/** Last time the object was modifed in any respect.
	*
	*/
	public String dateLastRevised;
	/**
	 * The no-argument form leaves both dates null, and write() needs them set first.
	 */
	public DOKeyMetadata ()
	{
	}

	public DOKeyMetadata (final String __dateCreated, final String __dateLastRevised)
	{
		dateCreated = __dateCreated;
		dateLastRevised = __dateLastRevised;
	}
}
