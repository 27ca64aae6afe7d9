/*
 * Marshals the IDL alias DigitalObjectID, which is a plain string on the wire, so read and write
 * each move one string. type caches an alias TypeCode over the primitive string TypeCode. insert
 * sets that type on the Any and copies the written string into it, and extract reads the Any's
 * stream back.
 */
package RAP;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public
class DigitalObjectIDHelper {
    /**
     * Holds the alias TypeCode after the first type() call.
     */
    private static TypeCode _tc;

    private DigitalObjectIDHelper() {

    }

    public static String extract(Any any) {
        InputStream in_ = any.create_input_stream();
        return (String) DigitalObjectIDHelper.read(in_);
    }

    public static String id() {
        return "IDL:RAP/DigitalObjectID:1.0";
    }

    public static void insert(Any any, String that) {
        OutputStream out_ = any.create_output_stream();
        any.type(DigitalObjectIDHelper.type());
        DigitalObjectIDHelper.write(out_, (String) that);
        any.read_value(out_.create_input_stream(),
                       DigitalObjectIDHelper.type());
    }

    public static String read(InputStream in_) {
        String tmp_;
        tmp_ = in_.read_string();
        return tmp_;
    }

    /**
     * Synchronized so that concurrent first calls build the cached alias only once.
     */
    public synchronized static TypeCode type() {
        if (_tc == null) {
            _tc = ORB.init().create_alias_tc(DigitalObjectIDHelper.id(),
                                             "DigitalObjectID",
                                             ORB.init().get_primitive_tc(TCKind.tk_string));
        }

        return _tc;
    }

    public static void write(OutputStream out_, String that) {
        out_.write_string((String) that);
    }
}
