/*
 * Enum-style type with exactly two shared instances, INTERNAL (0) and REFERENCE (1). The private
 * constructor prevents any others, so instances can be compared by identity, and from_int maps
 * wire integers back to them.
 */
package RAP;

/**
 * Discriminator for DataStream union.
 * 
 */
public final class DataStreamKind implements org.omg.CORBA.portable.IDLEntity
{
	public static final int _INTERNAL = 0;
	public static final int _REFERENCE = 1;
	public static final DataStreamKind INTERNAL = new DataStreamKind(0);
	public static final DataStreamKind REFERENCE = new DataStreamKind(1);

	public int value ()
	{
		return _value;
	}

	public static final DataStreamKind from_int (final int i)
					throws org.omg.CORBA.BAD_PARAM
	{
			switch (i)
			{
				case 0:
					return INTERNAL;
				case 1:
					return REFERENCE;


				default:
				// Any integer other than 0 or 1 raises BAD_PARAM.
				throw new org.omg.CORBA.BAD_PARAM();
			}
	}
	private int _value;

	private DataStreamKind (final int value)
	{
		_value = value;
	}
}
