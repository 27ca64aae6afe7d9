/*
 * Marshals DisseminatorBase object references and narrows generic CORBA references to that
 * interface. read pulls a reference from the stream and runs it through narrow, and write puts it
 * back as a plain object reference. insert and extract apply the same calls to an Any's streams,
 * and type caches one interface TypeCode built from the repository ID that id returns.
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
class DisseminatorBaseHelper {
    private static TypeCode _tc;

    private DisseminatorBaseHelper() {

    }

    public static DisseminatorBase extract(Any any) {
        InputStream in_ = any.create_input_stream();
        return (DisseminatorBase) DisseminatorBaseHelper.read(in_);
    }

    public static String id() {
        return "IDL:RAP/DisseminatorBase:1.0";
    }

    public static void insert(Any any, DisseminatorBase that) {
        OutputStream out_ = any.create_output_stream();
        DisseminatorBaseHelper.write(out_, (DisseminatorBase) that);
        any.read_value(out_.create_input_stream(),
                       DisseminatorBaseHelper.type());
    }

    /**
     * Returns null for null, and the same object when it already implements DisseminatorBase.
     * Otherwise _is_a must confirm the repository ID or BAD_PARAM is thrown, and a
     * _DisseminatorBaseStub is built on the original delegate.
     */
    public static DisseminatorBase narrow(org.omg.CORBA.Object that)
        throws BAD_PARAM {
        if (that == null) {
            return null;
        }

        if (that instanceof DisseminatorBase) {
            return (DisseminatorBase) that;
        }
        if (!that._is_a(DisseminatorBaseHelper.id())) {
            throw new BAD_PARAM();
        }
        Delegate dup = ((ObjectImpl) that)._get_delegate();
        DisseminatorBase result = new _DisseminatorBaseStub(dup);
        return result;
    }

    public static DisseminatorBase read(InputStream in_) {
        return DisseminatorBaseHelper.narrow(in_.read_Object());
    }

    public synchronized static TypeCode type() {
        if (_tc == null) {
            _tc = ORB.init().create_interface_tc(DisseminatorBaseHelper.id(),
                                                 "DisseminatorBase");
        }

        return _tc;
    }

    public static void write(OutputStream out_, DisseminatorBase that) {
        out_.write_Object((org.omg.CORBA.Object) that);
    }
}
