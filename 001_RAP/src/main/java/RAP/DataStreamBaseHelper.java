/*
 * Converts between generic CORBA object references and the DataStreamBase interface, and marshals
 * such references as object references on the wire. narrow is the central method: read passes
 * every incoming reference through it, while write sends the reference unchanged. type caches an
 * interface TypeCode in a static field.
 */
package RAP;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/** 
 * The Helper for <tt>DataStreamBase</tt>.
 * <P>
 * An object that contains metadata about a stream which is external to the DigitalObject.
 * 
 */
public class DataStreamBaseHelper
{
	private static TypeCode _tc;

	private DataStreamBaseHelper ()
	{
	}

	public static DataStreamBase extract (final Any any)
	{
		final InputStream in = any.create_input_stream();
		return read(in);
	}

	public static String id ()
	{
		return "IDL:RAP/DataStreamBase:1.0";
	}

	public static void insert (final Any any, DataStreamBase that)
	{
		final OutputStream out = any.create_output_stream();
		write(out, that);
		any.read_value(out.create_input_stream(), type());
	}

	public static DataStreamBase narrow (final org.omg.CORBA.Object that) throws org.omg.CORBA.BAD_PARAM
	{
		if (that == null)
		{
			return null;
		}
		// An object that already implements the interface is returned as it is, with no remote
		// check.
		if (that instanceof RAP.DataStreamBase)
		{
			return (DataStreamBase) that;
		}
		// _is_a asks whether the object supports this repository ID; an object that does not is
		// rejected with BAD_PARAM.
		if (!that._is_a(id()))
		{
			throw new org.omg.CORBA.BAD_PARAM();
		}
		// The new stub shares the original reference's delegate, so calls on the result are
		// dispatched exactly as they would be for the original.
		Delegate dup = ((org.omg.CORBA.portable.ObjectImpl) that)._get_delegate();
		DataStreamBase result = new _DataStreamBaseStub(dup);
		return result;
	}

	public static DataStreamBase read (final InputStream in)
	{
		return narrow(in.read_Object());
	}

	public static synchronized TypeCode type ()
	{
		if (_tc == null)
		{
			_tc = ORB.init().create_interface_tc(DataStreamBaseHelper.id(), "DataStreamBase");
		}
		return _tc;
	}

	public static void write (final OutputStream out, DataStreamBase that)
	{
		out.write_Object(that);
	}
}
