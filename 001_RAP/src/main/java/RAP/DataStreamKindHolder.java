/*
 * Wraps a DataStreamKind in a mutable value field for out and inout arguments; _read, _write and
 * _type all forward to DataStreamKindHelper.
 */
package RAP;

/** 
* Holder class for <tt>DataStreamKind</tt>.
* <P>
* Discriminator for DataStream union.
*
*/
public final class DataStreamKindHolder implements org.omg.CORBA.portable.Streamable
{
	public DataStreamKind value;

	public DataStreamKindHolder ()
	{
		// value stays null until it is assigned or filled by _read.
		this(null);
	}

	public DataStreamKindHolder (final DataStreamKind __arg)
	{
		value = __arg;
	}

	public void _read (final org.omg.CORBA.portable.InputStream in)
	{
		value = DataStreamKindHelper.read(in);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return DataStreamKindHelper.type();
	}

	public void _write (final org.omg.CORBA.portable.OutputStream out)
	{
		DataStreamKindHelper.write(out, value);
	}
}
