package RAP;

/**
 * Discriminator for Disseminator union.
 * 
 */
public final class DisseminatorKind implements org.omg.CORBA.portable.IDLEntity
{
	/**
	 * These int codes are the wire values, and each must match its singleton below and the member
	 * order in DisseminatorKindHelper.
	 */
	public static final int _DISSEMINATOR_SERVLET = 0;
	public static final int _DISSEMINATOR_SIGNATURE = 1;
	public static final int _DISSEMINATOR_STANDARD = 2;
	/**
	 * Each singleton's value equals the matching _DISSEMINATOR_ constant, so switches on value()
	 * and reference checks agree.
	 */
	public static final DisseminatorKind DISSEMINATOR_SERVLET = new DisseminatorKind(0);
	public static final DisseminatorKind DISSEMINATOR_SIGNATURE = new DisseminatorKind(1);
	public static final DisseminatorKind DISSEMINATOR_STANDARD = new DisseminatorKind(2);

	/**
	 * Always 0, 1 or 2, since only the three singletons exist.
	 */
	public int value ()
	{
		return _value;
	}

	/**
	 * Only 0, 1 and 2 map to a kind; any other value throws BAD_PARAM.
	 */
	public static final DisseminatorKind from_int (final int i)
					throws org.omg.CORBA.BAD_PARAM
	{
			switch (i)
			{
				case 0:
					return DISSEMINATOR_SERVLET;
				case 1:
					return DISSEMINATOR_SIGNATURE;
				case 2:
					return DISSEMINATOR_STANDARD;


				default:
				throw new org.omg.CORBA.BAD_PARAM();
			}
	}
	/**
	 * Assigned only by the constructor in this class.
	 */
	private int _value;

	/**
	 * Private so that the three singletons are the only instances, which lets them be compared by
	 * reference.
	 */
	private DisseminatorKind (final int value)
	{
		_value = value;
	}
}
