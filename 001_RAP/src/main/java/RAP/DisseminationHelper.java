/*
 * Marshals Dissemination, the MIMETypedStream sequence that DigitalObject.GetDissemination
 * returns. The wire form is a long count followed by each element in MIMETypedStreamHelper's
 * encoding, and read must consume exactly what write produced. type lazily builds an alias over an
 * unbounded sequence TypeCode and caches it for insert and DisseminationHolder.
 */
package RAP;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public
class DisseminationHelper {
    private static TypeCode _tc;

    private DisseminationHelper() {

    }

    public static MIMETypedStream[] extract(Any any) {
        InputStream in_ = any.create_input_stream();
        return (MIMETypedStream[]) DisseminationHelper.read(in_);
    }

    public static String id() {
        return "IDL:RAP/Dissemination:1.0";
    }

    public static void insert(Any any, MIMETypedStream[] that) {
        OutputStream out_ = any.create_output_stream();
        any.type(DisseminationHelper.type());
        DisseminationHelper.write(out_, (MIMETypedStream[]) that);
        any.read_value(out_.create_input_stream(),
                       DisseminationHelper.type());
    }

    public static MIMETypedStream[] read(InputStream in_) {
        MIMETypedStream[] tmp_;
        // A count of 2 reads two MIMETypedStream values in order into indexes 0 and 1, and a
        // negative count makes the array allocation throw.
        int len = in_.read_long();
        tmp_ = new MIMETypedStream[len];
        for (int i_ = 0; i_ < tmp_.length; i_++) {
            tmp_[i_] = MIMETypedStreamHelper.read(in_);
        }
        return tmp_;
    }

    /**
     * The element TypeCode comes from MIMETypedStreamHelper.type, so building this alias also
     * builds that one.
     */
    public synchronized static TypeCode type() {
        if (_tc == null) {
            _tc = ORB.init().create_alias_tc(DisseminationHelper.id(),
                                             "Dissemination",
                                             ORB.init().create_sequence_tc(0,
                                                                           MIMETypedStreamHelper.type()));
        }

        return _tc;
    }

    public static void write(OutputStream out_, MIMETypedStream[] that) {
        out_.write_long(that.length);
        for (int i_ = 0; i_ < that.length; i_++) {
            MIMETypedStreamHelper.write(out_, that[i_]);
        }
    }
}
