/*
 * Wraps a String array in a mutable value field so a DataStreamIDList can be passed as an out or
 * inout argument; each Streamable method forwards to DataStreamIDListHelper.
 */
package RAP;

/** 
* Holder class for <tt>DataStreamIDList</tt>.
* <P>
* Returned list of &lt;ID> items.
*
*/
public final class DataStreamIDListHolder implements org.omg.CORBA.portable.Streamable
{
	public String[] value;

	public DataStreamIDListHolder ()
	{
		this(null);
	}

	public DataStreamIDListHolder (final String[] __arg)
	{
		value = __arg;
	}

	public void _read (final org.omg.CORBA.portable.InputStream in)
	{
		value = DataStreamIDListHelper.read(in);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return DataStreamIDListHelper.type();
	}

	public void _write (final org.omg.CORBA.portable.OutputStream out)
	{
		DataStreamIDListHelper.write(out, value);
	}
}
