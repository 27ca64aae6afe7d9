package RAP;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helper for InternalStream object references: narrowing, Any conversion and TypeCode.
 */
public class InternalStreamHelper {

    // Private internal constructor prevents our creating instances
    // of this class.
    private InternalStreamHelper()
    {
    }

    // This routine is used to convert an Any to a CORBA object which
    // supports our "InternalStream" IDL type.
    static public InternalStream extract(Any a)
    {
        // The Any must hold an object reference; read() then narrows it.
        InputStream _in = a.create_input_stream();
        return InternalStreamHelper.read(_in);
    }

    // The "repository ID" for our "InternalStream" IDL type.
    static public String id()
    {
        return "IDL:RAP/InternalStream:1.0";
    }

    // This routine is used to insert a CORBA object which supports
    // our "InternalStream" IDL type into an "Any".
    static public void insert(Any a, InternalStream that)
    {
        // write_Object marshals the reference, not the object's state.
        OutputStream _out = a.create_output_stream();

        InternalStreamHelper.write(_out, that);
        a.read_value(_out.create_input_stream(), InternalStreamHelper.type());
    }

    // Narrow from a generic object to our type.
    static public InternalStream narrow(org.omg.CORBA.Object that)
        throws BAD_PARAM
    {
        // A null reference narrows to null without error.
        if (that == null)
            return null;
        // A reference that already implements the interface is returned as is, without a remote
        // check.
        if (that instanceof InternalStream)
            return (InternalStream) that;
        // _is_a may make a remote call; a reference of a different type is rejected with
        // BAD_PARAM.
        if (!that._is_a(id()))
            throw new BAD_PARAM();

        // The cast assumes an ObjectImpl; other implementations throw ClassCastException here.
        Delegate dup = ((ObjectImpl) that)._get_delegate();
        // The new stub shares the original delegate, so both refer to the same remote object.
        InternalStream result = new _InternalStreamStub(dup);
        return result;
    }

    // The CORBA Object Reference for this type has been marshalled
    // into the stream "_in" - read it out and use it to construct
    // a new CORBA object reference which supports this type.
    static public InternalStream read(InputStream _in)
    {
        // Objects read from the stream go through narrow, so a mismatched reference gives
        // BAD_PARAM.
        return narrow(_in.read_Object());
    }

    // Type descriptor for our InternalStream IDL type.
    private static TypeCode _tc = null;
    /**
     * Interface TypeCode, created once and cached.
     */
    synchronized public static TypeCode type()
    {
        if (_tc == null) {
            // An interface TypeCode carries only the repository ID and the name.
            _tc = ORB.init().create_interface_tc(id(), "InternalStream");
        }
        return _tc;
    }

    // Write the object (stored in _v) into the stream.
    static public void write(OutputStream _out, InternalStream _v)
    {
        _out.write_Object(_v);
    }

}
