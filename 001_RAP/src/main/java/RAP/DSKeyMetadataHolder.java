/*
 * Wraps a DSKeyMetadata in a mutable value field for out and inout arguments; _read, _write and
 * _type all forward to DSKeyMetadataHelper.
 */
package RAP;

/** 
* Holder class for <tt>DSKeyMetadata</tt>.
* <P>
* Stores metadata about a DataStream.
*
*/
public final class DSKeyMetadataHolder implements org.omg.CORBA.portable.Streamable
{
	public DSKeyMetadata value;

	public DSKeyMetadataHolder ()
	{
		// value stays null until it is assigned or filled by _read.
		this(null);
	}

	public DSKeyMetadataHolder (final DSKeyMetadata __arg)
	{
		value = __arg;
	}

	public void _read (final org.omg.CORBA.portable.InputStream in)
	{
		value = DSKeyMetadataHelper.read(in);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return DSKeyMetadataHelper.type();
	}

	public void _write (final org.omg.CORBA.portable.OutputStream out)
	{
		DSKeyMetadataHelper.write(out, value);
	}
}
