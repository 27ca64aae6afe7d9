/*
 * Marshals DSKeyMetadata to and from the CORBA wire format as four strings and one long, in the
 * order MIMEType, descriptor, size, dateDeposited, dateLastRevised. read and write must agree on
 * that order. extract and insert route Any values through them. type builds the five-member struct
 * TypeCode once and caches it in a static field.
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
 * The Helper for <tt>DSKeyMetadata</tt>.
 * <P>
 * Stores metadata about a DataStream.
 * 
 */
public class DSKeyMetadataHelper
{
	private static TypeCode _tc;

	private DSKeyMetadataHelper ()
	{
	}

	public static DSKeyMetadata extract (final Any any)
	{
		final InputStream in = any.create_input_stream();
		return read(in);
	}

	public static String id ()
	{
		return "IDL:RAP/DSKeyMetadata:1.0";
	}

	public static void insert (final Any any, DSKeyMetadata that)
	{
		final OutputStream out = any.create_output_stream();
		write(out, that);
		// After writing, the Any reads the bytes back together with the struct TypeCode, so it
		// holds both the data and its type.
		any.read_value(out.create_input_stream(), type());
	}

	public static DSKeyMetadata read (final InputStream in)
	{
		DSKeyMetadata that = new DSKeyMetadata();
		that.MIMEType = in.read_string();
		that.descriptor = in.read_string();
		// size travels as a CORBA long, a 32-bit signed integer that matches the Java int field
		// exactly.
		that.size = in.read_long();
		that.dateDeposited = in.read_string();
		that.dateLastRevised = in.read_string();
		return that;
	}

	public static synchronized TypeCode type ()
	{
		final int _memberCount = 5;
		StructMember [] _members = null;
		if (_tc == null)
		{
			_members = new StructMember[5];
			_members[0] = new StructMember("MIMEType", ORB.init().get_primitive_tc(TCKind.tk_string), null);
			_members[1] = new StructMember("descriptor", ORB.init().get_primitive_tc(TCKind.tk_string), null);
			// Member positions in the TypeCode mirror the field order used by read and write;
			// reordering only one of them would make the described type disagree with the bytes.
			_members[2] = new StructMember("size", ORB.init().get_primitive_tc(TCKind.tk_long), null);
			_members[3] = new StructMember("dateDeposited", ORB.init().get_primitive_tc(TCKind.tk_string), null);
			_members[4] = new StructMember("dateLastRevised", ORB.init().get_primitive_tc(TCKind.tk_string), null);
			_tc = ORB.init().create_struct_tc(DSKeyMetadataHelper.id(), "DSKeyMetadata", _members);
		}
		return _tc;
	}

	public static void write (final OutputStream out, DSKeyMetadata that)
	{
		out.write_string(that.MIMEType);
		out.write_string(that.descriptor);
		out.write_long(that.size);
		out.write_string(that.dateDeposited);
		out.write_string(that.dateLastRevised);
	}
}
