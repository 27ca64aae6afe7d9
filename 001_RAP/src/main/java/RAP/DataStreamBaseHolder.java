package RAP;

/** 
* Holder class for <tt>DataStreamBase</tt>.
* <P>
* An object that contains metadata about a stream which is external to the DigitalObject.
*
*/
public final class DataStreamBaseHolder implements org.omg.CORBA.portable.Streamable
{
	/**
	 * Null until it is assigned or read; a null value here is a nil reference.
	 */
	public DataStreamBase value;

	public DataStreamBaseHolder ()
	{
		// Leaves value null, which is a valid nil object reference.
		this(null);
	}

	public DataStreamBaseHolder (final DataStreamBase __arg)
	{
		value = __arg;
	}

	public void _read (final org.omg.CORBA.portable.InputStream in)
	{
		value = DataStreamBaseHelper.read(in);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return DataStreamBaseHelper.type();
	}

	public void _write (final org.omg.CORBA.portable.OutputStream out)
	{
		DataStreamBaseHelper.write(out, value);
	}
}
