/*
 * Marshals the DataStream union as a DataStreamKind tag followed by the payload of the branch that
 * tag names, either an InternalStream or a ReferenceStream. read decodes the tag first and uses it
 * to choose which helper reads the rest. write mirrors this, starting from the union's own
 * discriminator. type builds a union TypeCode whose two members are labelled with Any values
 * holding the enum tags, and caches it.
 */
package RAP;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.UnionMember;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/** 
 * The Helper for <tt>DataStream</tt>.
 * <P>
 * DataStream can be either an in-line blob (internal) or a reference to a datastream object elsewhere on the network (reference).
 * 
 */
public class DataStreamHelper
{
	private static TypeCode _tc;

	private DataStreamHelper ()
	{
	}

	public static DataStream extract (final Any any)
	{
		final InputStream in = any.create_input_stream();
		return read(in);
	}

	public static String id ()
	{
		return "IDL:RAP/DataStream:1.0";
	}

	public static void insert (final Any any, DataStream that)
	{
		final OutputStream out = any.create_output_stream();
		write(out, that);
		any.read_value(out.create_input_stream(), type());
	}

	public static DataStream read (final InputStream in)
					throws org.omg.CORBA.BAD_OPERATION
	{
		DataStream that = new DataStream();
		// The tag must be decoded before the payload; for example, a tag of 1 selects the
		// REFERENCE branch, while an integer other than 0 or 1 makes DataStreamKind.from_int throw
		// BAD_PARAM.
		DataStreamKind dis = DataStreamKindHelper.read(in);
		switch (dis.value())
		{
			case DataStreamKind._INTERNAL:
			{
				InternalStream stream = InternalStreamHelper.read(in);
				// The setter also marks the union as initialized and records the matching tag, so
				// a union that has been read can be written again directly.
				that.stream(stream);
			}
			break;
			case DataStreamKind._REFERENCE:
			{
				ReferenceStream referenceStream = ReferenceStreamHelper.read(in);
				that.referenceStream(referenceStream);
			}
			break;
			default:
			{
				throw new org.omg.CORBA.BAD_OPERATION();
			}
		}
		return that;
	}

	public static synchronized TypeCode type ()
	{
		final int _memberCount = 2;
		UnionMember [] _members = null;
		if (_tc == null)
		{
			_members = new UnionMember[2];
			Any label;
			label = ORB.init().create_any();
			// Each member label is an Any holding the enum value that selects its branch: INTERNAL
			// for stream and REFERENCE for referenceStream.
			DataStreamKindHelper.insert(label, DataStreamKind.INTERNAL);
			_members[0] = new UnionMember("stream", label, InternalStreamHelper.type(), null);
			label = ORB.init().create_any();
			DataStreamKindHelper.insert(label, DataStreamKind.REFERENCE);
			_members[1] = new UnionMember("referenceStream", label, ReferenceStreamHelper.type(), null);
			_tc = ORB.init().create_union_tc(DataStreamHelper.id(), "DataStream", DataStreamKindHelper.type(), _members);
		}
		return _tc;
	}

	public static void write (final OutputStream out, DataStream that)
					throws org.omg.CORBA.BAD_OPERATION
	{
		// discriminator() throws BAD_OPERATION for a union that has never been set, and because
		// that call comes first, nothing is written in that case.
		DataStreamKindHelper.write(out, that.discriminator());
		switch (that.discriminator().value())
		{
			case DataStreamKind._INTERNAL:
			{
				InternalStreamHelper.write(out, that.stream());
			}
			break;
			case DataStreamKind._REFERENCE:
			{
				ReferenceStreamHelper.write(out, that.referenceStream());
			}
			break;
			default:
			{
				throw new org.omg.CORBA.BAD_OPERATION();
			}
		}
	}
}
