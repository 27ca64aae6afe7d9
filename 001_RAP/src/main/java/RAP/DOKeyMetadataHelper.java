/*
 * Marshals DOKeyMetadata as two strings, dateCreated then dateLastRevised, and moves it in and out
 * of CORBA Any values. read and write must keep this order. extract and insert delegate to them,
 * and type lazily builds one struct TypeCode that is kept in a static field.
 */
package RAP;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/** 
 * The Helper for <tt>DOKeyMetadata</tt>.
 * <P>
 * Stores metadata about a DigitalObject.
 * 
 */
public class DOKeyMetadataHelper
{
	private static TypeCode _tc;

	private DOKeyMetadataHelper ()
	{
	}

	public static DOKeyMetadata extract (final Any any)
	{
		final InputStream in = any.create_input_stream();
		return read(in);
	}

	public static String id ()
	{
		return "IDL:RAP/DOKeyMetadata:1.0";
	}

	public static void insert (final Any any, DOKeyMetadata that)
	{
		final OutputStream out = any.create_output_stream();
		write(out, that);
		// The Any copies the written bytes back in with the struct TypeCode attached.
		any.read_value(out.create_input_stream(), type());
	}

	public static DOKeyMetadata read (final InputStream in)
	{
		DOKeyMetadata that = new DOKeyMetadata();
		// Fields are read in the order write emits them; swapping one side would exchange the two
		// dates.
		that.dateCreated = in.read_string();
		that.dateLastRevised = in.read_string();
		return that;
	}

	public static synchronized TypeCode type ()
	{
		final int _memberCount = 2;
		StructMember [] _members = null;
		if (_tc == null)
		{
			_members = new StructMember[2];
			_members[0] = new StructMember("dateCreated", ORB.init().get_primitive_tc(TCKind.tk_string), null);
			_members[1] = new StructMember("dateLastRevised", ORB.init().get_primitive_tc(TCKind.tk_string), null);
			_tc = ORB.init().create_struct_tc(DOKeyMetadataHelper.id(), "DOKeyMetadata", _members);
		}
		return _tc;
	}

	public static void write (final OutputStream out, DOKeyMetadata that)
	{
		out.write_string(that.dateCreated);
		out.write_string(that.dateLastRevised);
	}
}
