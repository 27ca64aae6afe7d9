/*
 * Marshals DigitalObject object references and converts generic CORBA references to that
 * interface. read takes a reference off the stream and passes it through narrow, and write puts
 * the reference on the stream. insert and extract wrap those two calls around an Any, and type
 * caches an interface TypeCode keyed by the repository ID from id.
 */
package RAP;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public
class DigitalObjectHelper {
    private static TypeCode _tc;

    private DigitalObjectHelper() {

    }

    public static DigitalObject extract(Any any) {
        InputStream in_ = any.create_input_stream();
        return (DigitalObject) DigitalObjectHelper.read(in_);
    }

    public static String id() {
        return "IDL:RAP/DigitalObject:1.0";
    }

    public static void insert(Any any, DigitalObject that) {
        OutputStream out_ = any.create_output_stream();
        DigitalObjectHelper.write(out_, (DigitalObject) that);
        any.read_value(out_.create_input_stream(),
                       DigitalObjectHelper.type());
    }

    /**
     * Null passes through as null, and a reference that already implements DigitalObject is
     * returned as is. Otherwise _is_a checks the repository ID, possibly with a remote call, and a
     * mismatch throws BAD_PARAM.
     */
    public static DigitalObject narrow(org.omg.CORBA.Object that)
        throws BAD_PARAM {
        if (that == null) {
            return null;
        }

        if (that instanceof DigitalObject) {
            return (DigitalObject) that;
        }
        if (!that._is_a(DigitalObjectHelper.id())) {
            throw new BAD_PARAM();
        }
        // The new stub is built on the original reference's delegate, so both share it.
        Delegate dup = ((ObjectImpl) that)._get_delegate();
        DigitalObject result = new _DigitalObjectStub(dup);
        return result;
    }

    public static DigitalObject read(InputStream in_) {
        return DigitalObjectHelper.narrow(in_.read_Object());
    }

    public synchronized static TypeCode type() {
        if (_tc == null) {
            _tc = ORB.init().create_interface_tc(DigitalObjectHelper.id(),
                                                 "DigitalObject");
        }

        return _tc;
    }

    public static void write(OutputStream out_, DigitalObject that) {
        out_.write_Object((org.omg.CORBA.Object) that);
    }
}
