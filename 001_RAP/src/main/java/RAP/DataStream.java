/*
 * Holds one of two payloads, an InternalStream or a ReferenceStream, tagged by a DataStreamKind.
 * Each setter records the tag and the value together. Each getter throws BAD_OPERATION if nothing
 * has been set yet or if the stored tag names the other branch.
 */
package RAP;

/**
 * DataStream can be either an in-line blob (internal) or a reference to a datastream object elsewhere on the network (reference).
 * 
 */
public final class DataStream implements org.omg.CORBA.portable.IDLEntity
{
	private DataStreamKind __discriminator;
	private Object __value;
	/**
	 * Stays false until either setter runs; discriminator() and both getters refuse to answer
	 * before then.
	 */
	private boolean __initialized = false;

	public DataStreamKind discriminator ()
		throws org.omg.CORBA.BAD_OPERATION
	{
		if (!__initialized)
		{
			throw new org.omg.CORBA.BAD_OPERATION();
		}
		return __discriminator;
	}

	public ReferenceStream referenceStream ()
		throws org.omg.CORBA.BAD_OPERATION
	{
		if (!__initialized)
		{
			throw new org.omg.CORBA.BAD_OPERATION();
		}
		// Setting one branch replaces the other, so after stream(x) this getter throws instead of
		// returning x.
		switch (__discriminator.value())
		{
			case (DataStreamKind._REFERENCE):
			return (ReferenceStream)__value;
			default:
			throw new org.omg.CORBA.BAD_OPERATION();
		}
	}

	/**
	 * Storing the tag with the value keeps discriminator() consistent with whichever branch was
	 * set last.
	 */
	public void referenceStream (final ReferenceStream value)
	{
		__initialized = true;
		__discriminator = DataStreamKind.REFERENCE;
		__value = value;
	}

	public InternalStream stream ()
		throws org.omg.CORBA.BAD_OPERATION
	{
		if (!__initialized)
		{
			throw new org.omg.CORBA.BAD_OPERATION();
		}
		switch (__discriminator.value())
		{
			case (DataStreamKind._INTERNAL):
			return (InternalStream)__value;
			default:
			throw new org.omg.CORBA.BAD_OPERATION();
		}
	}

	public void stream (final InternalStream value)
	{
		__initialized = true;
		__discriminator = DataStreamKind.INTERNAL;
		__value = value;
	}
}
