package RAP;

/** 
* Holder class for <tt>CurrentContext</tt>.
* <P>
* The <code>CurrentContext</code> structure maintains a set of information
* regarding the local context of the CORBA environment. It can be
* considered a kind of global variable (but which varies on a per-
* connection basis!). 
*
*/
public final class CurrentContextHolder implements org.omg.CORBA.portable.Streamable
{
	/**
	 * Null until it is set or filled by _read().
	 */
	public CurrentContext value;

	public CurrentContextHolder ()
	{
		// Leaves value null, so _write() must not be called before a value is assigned.
		this(null);
	}

	public CurrentContextHolder (final CurrentContext __arg)
	{
		value = __arg;
	}

	public void _read (final org.omg.CORBA.portable.InputStream in)
	{
		value = CurrentContextHelper.read(in);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return CurrentContextHelper.type();
	}

	public void _write (final org.omg.CORBA.portable.OutputStream out)
	{
		CurrentContextHelper.write(out, value);
	}
}
