/*
 * Converts the CurrentContext structure to and from the CORBA wire format and to and from CORBA
 * Any values. read and write handle the fields in one fixed order: the userID string, then
 * sessionID as a length-prefixed octet sequence, then the IPaddr string. extract and insert wrap
 * those two methods around the stream an Any exposes. type builds the struct TypeCode once and
 * caches it in a static field that every caller shares.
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
 * The Helper for <tt>CurrentContext</tt>.
 * <P>
 * The <code>CurrentContext</code> structure maintains a set of information
 * regarding the local context of the CORBA environment. It can be
 * considered a kind of global variable (but which varies on a per-
 * connection basis!). 
 * 
 */
public class CurrentContextHelper
{
	/**
	 * Cached struct TypeCode, null until type() first runs, and guarded by the class lock that the
	 * synchronized type() takes.
	 */
	private static TypeCode _tc;

	private CurrentContextHelper ()
	{
	}

	public static CurrentContext extract (final Any any)
	{
		final InputStream in = any.create_input_stream();
		return read(in);
	}

	public static String id ()
	{
		return "IDL:RAP/CurrentContext:1.0";
	}

	public static void insert (final Any any, CurrentContext that)
	{
		final OutputStream out = any.create_output_stream();
		write(out, that);
		// The value is first written to a scratch stream, then the Any reads it back paired with
		// the struct TypeCode, so the Any carries both the data and its type.
		any.read_value(out.create_input_stream(), type());
	}

	public static CurrentContext read (final InputStream in)
	{
		CurrentContext that = new CurrentContext();
		that.userID = in.read_string();
		// The octet count comes first: a 16-byte session ID arrives as the long 16 followed by 16
		// octets, and a count of 0 yields an empty array.
		int __length = in.read_long();
		that.sessionID = new byte[__length];
		in.read_octet_array(that.sessionID, 0, that.sessionID.length);
		that.IPaddr = in.read_string();
		return that;
	}

	public static synchronized TypeCode type ()
	{
		final int _memberCount = 3;
		StructMember [] _members = null;
		if (_tc == null)
		{
			_members = new StructMember[3];
			_members[0] = new StructMember("userID", ORB.init().get_primitive_tc(TCKind.tk_string), null);
			// Bound 0 makes sessionID an unbounded octet sequence, which matches the
			// length-prefixed encoding.
			_members[1] = new StructMember("sessionID", ORB.init().create_sequence_tc(0, ORB.init().get_primitive_tc(TCKind.tk_octet)), null);
			_members[2] = new StructMember("IPaddr", ORB.init().get_primitive_tc(TCKind.tk_string), null);
			_tc = ORB.init().create_struct_tc(CurrentContextHelper.id(), "CurrentContext", _members);
		}
		return _tc;
	}

	public static void write (final OutputStream out, CurrentContext that)
	{
		out.write_string(that.userID);
		// The length goes first so read can size the array before copying; fields must stay in the
		// same order as in read.
		out.write_long(that.sessionID.length);
		out.write_octet_array(that.sessionID, 0, that.sessionID.length);
		out.write_string(that.IPaddr);
	}
}
