package RAP;

/** 
* Holder class for <tt>DataStream</tt>.
* <P>
* DataStream can be either an in-line blob (internal) or a reference to a datastream object elsewhere on the network (reference).
*
*/
public final class DataStreamHolder implements org.omg.CORBA.portable.Streamable
{
	/**
	 * Null until it is assigned or read, and _write() needs it set.
	 */
	public DataStream value;

	public DataStreamHolder ()
	{
		// Leaves value null, so _write() must not be called before a value is assigned.
		this(null);
	}

	public DataStreamHolder (final DataStream __arg)
	{
		value = __arg;
	}

	public void _read (final org.omg.CORBA.portable.InputStream in)
	{
		value = DataStreamHelper.read(in);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return DataStreamHelper.type();
	}

	public void _write (final org.omg.CORBA.portable.OutputStream out)
	{
		DataStreamHelper.write(out, value);
	}
}
