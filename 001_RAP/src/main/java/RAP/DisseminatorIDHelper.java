package RAP;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/** 
 * The Helper for <tt>DisseminatorID</tt>.
 * 
 */
public class DisseminatorIDHelper
{
	/**
	 * Built lazily by type() and then cached.
	 */
	private static TypeCode _tc;

	private DisseminatorIDHelper ()
	{
	}

	/**
	 * Decodes the Any's stream as a plain string; the Any's TypeCode is not compared with type()
	 * first.
	 */
	public static String extract (final Any any)
	{
		final InputStream in = any.create_input_stream();
		return read(in);
	}

	public static String id ()
	{
		return "IDL:RAP/DisseminatorID:1.0";
	}

	/**
	 * Sets the alias TypeCode before writing, then loads the written bytes back so the Any holds
	 * the value under the DisseminatorID type.
	 */
	public static void insert (final Any any, String that)
	{
		final OutputStream out = any.create_output_stream();
		any.type(type());
		write(out, that);
		any.read_value(out.create_input_stream(), type());
	}

	/**
	 * Reads one string; no length or content check is applied here.
	 */
	public static String read (final InputStream in)
	{
		final String that;
		that = in.read_string();
		return that;
	}

	public static synchronized TypeCode type ()
	{
		if (_tc == null)
		{
			// An alias of string: on the wire it is identical to a plain string, and only the
			// TypeCode tells them apart.
			_tc = ORB.init().create_alias_tc(DisseminatorIDHelper.id(), "DisseminatorID", ORB.init().get_primitive_tc(TCKind.tk_string));
		}
		return _tc;
	}

	/**
	 * The string is written as is, since the alias adds nothing to the encoding.
	 */
	public static void write (final OutputStream out, final String that)
	{
		out.write_string(that);
	}
}
