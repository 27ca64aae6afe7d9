/*
 * Marshals DigitalObjectIDList, a sequence of strings, as a long element count followed by each
 * string. read and write keep that exact order, and insert, extract and the Holder depend on them.
 * type caches an alias over an unbounded string sequence; a bound of 0 in create_sequence_tc means
 * no limit.
 */
package RAP;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public
class DigitalObjectIDListHelper {
    private static TypeCode _tc;

    private DigitalObjectIDListHelper() {

    }

    public static String[] extract(Any any) {
        InputStream in_ = any.create_input_stream();
        return (String[]) DigitalObjectIDListHelper.read(in_);
    }

    public static String id() {
        return "IDL:RAP/DigitalObjectIDList:1.0";
    }

    public static void insert(Any any, String[] that) {
        OutputStream out_ = any.create_output_stream();
        any.type(DigitalObjectIDListHelper.type());
        DigitalObjectIDListHelper.write(out_, (String[]) that);
        any.read_value(out_.create_input_stream(),
                       DigitalObjectIDListHelper.type());
    }

    public static String[] read(InputStream in_) {
        String[] tmp_;
        // For count 3, the next three strings fill indexes 0 to 2. Count 0 gives an empty array,
        // and a negative count makes the array allocation throw.
        int len = in_.read_long();
        tmp_ = new String[len];
        for (int i_ = 0; i_ < tmp_.length; i_++) {
            tmp_[i_] = in_.read_string();
        }
        return tmp_;
    }

    public synchronized static TypeCode type() {
        if (_tc == null) {
            _tc = ORB.init().create_alias_tc(DigitalObjectIDListHelper.id(),
                                             "DigitalObjectIDList",
                                             ORB.init().create_sequence_tc(0,
                                                                           ORB.init().get_primitive_tc(TCKind.tk_string)));
        }

        return _tc;
    }

    /**
     * A null array throws on that.length, and null elements are passed to write_string unchanged.
     */
    public static void write(OutputStream out_, String[] that) {
        out_.write_long(that.length);
        for (int i_ = 0; i_ < that.length; i_++) {
            out_.write_string(that[i_]);
        }
    }
}
