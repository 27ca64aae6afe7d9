package RAP;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/** 
 * The Helper for <tt>DisseminatorKind</tt>.
 * <P>
 * Discriminator for Disseminator union.
 * 
 */
public class DisseminatorKindHelper
{
	/**
	 * Built lazily by type() and then cached.
	 */
	private static TypeCode _tc;

	private DisseminatorKindHelper ()
	{
	}

	public static DisseminatorKind extract (final Any any)
	{
		final InputStream in = any.create_input_stream();
		return read(in);
	}

	public static String id ()
	{
		return "IDL:RAP/DisseminatorKind:1.0";
	}

	/**
	 * The Any's type is not set before writing here; read_value below supplies it.
	 */
	public static void insert (final Any any, DisseminatorKind that)
	{
		final OutputStream out = any.create_output_stream();
		write(out, that);
		any.read_value(out.create_input_stream(), type());
	}

	public static DisseminatorKind read (final InputStream in)
	{
		// The enum travels as a 32-bit long; from_int rejects anything outside 0 to 2.
		return DisseminatorKind.from_int(in.read_long());
	}

	/**
	 * Equals the number of names in _members and of DisseminatorKind constants.
	 */
	private static final int _memberCount = 3;
	/**
	 * The position of each name must equal its DisseminatorKind value.
	 */
	private static String [] _members =
	{
		"DISSEMINATOR_SERVLET",
		"DISSEMINATOR_SIGNATURE",
		"DISSEMINATOR_STANDARD",
	};

	/**
	 * Synchronized so that only one enum TypeCode is ever cached.
	 */
	public static synchronized TypeCode type ()
	{
		if (_tc == null)
		{
			_tc = ORB.init().create_enum_tc(DisseminatorKindHelper.id(), "DisseminatorKind", _members);
		}
		return _tc;
	}

	/**
	 * A null kind throws NullPointerException before anything is written.
	 */
	public static void write (final OutputStream out, final DisseminatorKind that)
	{
		out.write_long(that.value());
	}
}
