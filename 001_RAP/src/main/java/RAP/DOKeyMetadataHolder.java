/*
 * Wraps a DOKeyMetadata in a mutable value field so it can be passed as an out or inout argument;
 * each Streamable method forwards to DOKeyMetadataHelper.
 */
package RAP;

/** 
* Holder class for <tt>DOKeyMetadata</tt>.
* <P>
* Stores metadata about a DigitalObject.
*
*/
public final class DOKeyMetadataHolder implements org.omg.CORBA.portable.Streamable
{
	public DOKeyMetadata value;

	public DOKeyMetadataHolder ()
	{
		// value stays null until it is assigned or filled by _read.
		this(null);
	}

	public DOKeyMetadataHolder (final DOKeyMetadata __arg)
	{
		value = __arg;
	}

	public void _read (final org.omg.CORBA.portable.InputStream in)
	{
		value = DOKeyMetadataHelper.read(in);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return DOKeyMetadataHelper.type();
	}

	public void _write (final org.omg.CORBA.portable.OutputStream out)
	{
		DOKeyMetadataHelper.write(out, value);
	}
}
