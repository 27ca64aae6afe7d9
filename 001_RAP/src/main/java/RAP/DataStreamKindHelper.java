/*
 * Marshals DataStreamKind as a CORBA long holding its ordinal and builds an enum TypeCode from the
 * member names. read relies on DataStreamKind.from_int to turn the integer back into one of the
 * two shared instances.
 */
package RAP;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/** 
 * The Helper for <tt>DataStreamKind</tt>.
 * <P>
 * Discriminator for DataStream union.
 * 
 */
public class DataStreamKindHelper
{
	private static TypeCode _tc;

	private DataStreamKindHelper ()
	{
	}

	public static DataStreamKind extract (final Any any)
	{
		final InputStream in = any.create_input_stream();
		return read(in);
	}

	public static String id ()
	{
		return "IDL:RAP/DataStreamKind:1.0";
	}

	public static void insert (final Any any, DataStreamKind that)
	{
		final OutputStream out = any.create_output_stream();
		write(out, that);
		any.read_value(out.create_input_stream(), type());
	}

	public static DataStreamKind read (final InputStream in)
	{
		// An out-of-range value such as 2 makes from_int throw BAD_PARAM.
		return DataStreamKind.from_int(in.read_long());
	}

	private static final int _memberCount = 2;
	/**
	 * The names must stay in ordinal order: position 0 is INTERNAL and position 1 is REFERENCE,
	 * matching the integers that value() returns.
	 */
	private static String [] _members =
	{
		"INTERNAL",
		"REFERENCE",
	};

	public static synchronized TypeCode type ()
	{
		if (_tc == null)
		{
			_tc = ORB.init().create_enum_tc(DataStreamKindHelper.id(), "DataStreamKind", _members);
		}
		return _tc;
	}

	public static void write (final OutputStream out, final DataStreamKind that)
	{
		out.write_long(that.value());
	}
}
