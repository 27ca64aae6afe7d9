/*
 * Converts lists of disseminator ID strings between Java arrays, CDR streams and Any values. read
 * and write must mirror each other, a long count followed by each string, and type() supplies the
 * cached alias TypeCode that insert puts on the Any.
 */
package RAP;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/** 
 * The Helper for <tt>DisseminatorIDList</tt>.
 * <P>
 * Returned list of &lt;ID> items.
 * 
 */
public class DisseminatorIDListHelper
{
	private static TypeCode _tc;

	private DisseminatorIDListHelper ()
	{
	}

	public static String[] extract (final Any any)
	{
		final InputStream in = any.create_input_stream();
		return read(in);
	}

	public static String id ()
	{
		return "IDL:RAP/DisseminatorIDList:1.0";
	}

	public static void insert (final Any any, final String[] that)
	{
		final OutputStream out = any.create_output_stream();
		any.type(type());
		write(out, that);
		any.read_value(out.create_input_stream(), type());
	}

	public static String[] read (final InputStream in)
	{
		final String[] that;
		// A negative count makes the array allocation throw NegativeArraySizeException; a count of
		// 0 gives an empty array and reads nothing more.
		int __length = in.read_long();
		that = new String[__length];
		for (int __index = 0; __index < that.length; __index++)
		{
			that[__index] = in.read_string();
		}
		return that;
	}

	public static synchronized TypeCode type ()
	{
		if (_tc == null)
		{
			// Bound 0 makes the string sequence unbounded.
			_tc = ORB.init().create_alias_tc(DisseminatorIDListHelper.id(), "DisseminatorIDList", ORB.init().create_sequence_tc(0, ORB.init().get_primitive_tc(TCKind.tk_string)));
		}
		return _tc;
	}

	public static void write (final OutputStream out, final String[] that)
	{
		// For {"a","b"} this writes the long 2, then "a", then "b".
		out.write_long(that.length);
		for (int __index = 0; __index < that.length; __index++)
		{
			out.write_string(that[__index]);
		}
	}
}
