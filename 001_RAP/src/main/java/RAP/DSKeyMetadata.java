package RAP;

/**
 * Stores metadata about a DataStream.
 * 
 */
public final class DSKeyMetadata implements org.omg.CORBA.portable.IDLEntity
{
	/** MIME type of the item.
	 */
	public String MIMEType;

	/** Other descriptor of the object.
	 */
	public String descriptor;

	/** Size of the stream.
	 */
	public int size;

	/** When the object was deposited.
	*/
	public String dateDeposited;

	/** Last time the object was modifed in any respect.
	*
	*/
	public String dateLastRevised;
	/**
	 * Leaves every string null and size at 0; each string must be set before it is marshalled.
	 */
	public DSKeyMetadata ()
	{
	}

	public DSKeyMetadata (final String __MIMEType, final String __descriptor, final int __size, final String __dateDeposited, final String __dateLastRevised)
	{
		MIMEType = __MIMEType;
		descriptor = __descriptor;
		size = __size;
		dateDeposited = __dateDeposited;
		dateLastRevised = __dateLastRevised;
	}
}
