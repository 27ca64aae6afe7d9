/*
 * Moves arrays of Disseminator between Java, CDR streams and Any values by handing each element to
 * DisseminatorHelper, so the per-element layout is defined in one place. insert puts the alias
 * TypeCode on the Any, writes the array, and then loads the written bytes back into the Any.
 */
package RAP;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helper for the DisseminatorList alias, a sequence of Disseminator marshalled as a length prefix
 * followed by each element.
 */
public
class DisseminatorListHelper {
    private static TypeCode _tc;

    private DisseminatorListHelper() {

    }

    public static Disseminator[] extract(Any any) {
        InputStream in_ = any.create_input_stream();
        return (Disseminator[]) DisseminatorListHelper.read(in_);
    }

    public static String id() {
        return "IDL:RAP/DisseminatorList:1.0";
    }

    public static void insert(Any any, Disseminator[] that) {
        OutputStream out_ = any.create_output_stream();
        any.type(DisseminatorListHelper.type());
        DisseminatorListHelper.write(out_, (Disseminator[]) that);
        any.read_value(out_.create_input_stream(),
                       DisseminatorListHelper.type());
    }

    public static Disseminator[] read(InputStream in_) {
        Disseminator[] tmp_;
        // The count must come first, as write sends it. A negative count throws
        // NegativeArraySizeException, and 0 yields an empty array without calling
        // DisseminatorHelper.
        int len = in_.read_long();
        tmp_ = new Disseminator[len];
        for (int i_ = 0; i_ < tmp_.length; i_++) {
            tmp_[i_] = DisseminatorHelper.read(in_);
        }
        return tmp_;
    }

    public synchronized static TypeCode type() {
        // Built once and cached in _tc; synchronized stops two threads from both seeing null and
        // each building a TypeCode.
        if (_tc == null) {
            _tc = ORB.init().create_alias_tc(DisseminatorListHelper.id(),
                                             "DisseminatorList",
                                             ORB.init().create_sequence_tc(0,
                                                                           DisseminatorHelper.type()));
        }

        return _tc;
    }

    public static void write(OutputStream out_, Disseminator[] that) {
        // A null array throws NullPointerException here, before anything is written.
        out_.write_long(that.length);
        for (int i_ = 0; i_ < that.length; i_++) {
            DisseminatorHelper.write(out_, that[i_]);
        }
    }
}
