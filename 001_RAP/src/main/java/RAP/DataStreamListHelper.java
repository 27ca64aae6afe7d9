/*
 * Converts between DataStream arrays and the CORBA wire and Any forms of the IDL sequence
 * DataStreamList. write puts the element count as a long and then each element through
 * DataStreamHelper. read consumes the same order, so the two must change together. type lazily
 * builds one alias TypeCode, caches it, and shares it with insert and DataStreamListHolder.
 */
package RAP;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public
class DataStreamListHelper {
    /**
     * Built on the first call to type() and reused afterwards; the synchronized type() guards it.
     */
    private static TypeCode _tc;

    private DataStreamListHelper() {

    }

    public static DataStream[] extract(Any any) {
        InputStream in_ = any.create_input_stream();
        return (DataStream[]) DataStreamListHelper.read(in_);
    }

    public static String id() {
        return "IDL:RAP/DataStreamList:1.0";
    }

    public static void insert(Any any, DataStream[] that) {
        OutputStream out_ = any.create_output_stream();
        any.type(DataStreamListHelper.type());
        DataStreamListHelper.write(out_, (DataStream[]) that);
        any.read_value(out_.create_input_stream(),
                       DataStreamListHelper.type());
    }

    public static DataStream[] read(InputStream in_) {
        DataStream[] tmp_;
        // A stream holding count 2 followed by two encoded DataStreams yields a two-element array,
        // and a negative count makes the array allocation throw.
        int len = in_.read_long();
        tmp_ = new DataStream[len];
        for (int i_ = 0; i_ < tmp_.length; i_++) {
            tmp_[i_] = DataStreamHelper.read(in_);
        }
        return tmp_;
    }

    public synchronized static TypeCode type() {
        if (_tc == null) {
            _tc = ORB.init().create_alias_tc(DataStreamListHelper.id(),
                                             "DataStreamList",
                                             ORB.init().create_sequence_tc(0,
                                                                           DataStreamHelper.type()));
        }

        return _tc;
    }

    public static void write(OutputStream out_, DataStream[] that) {
        out_.write_long(that.length);
        for (int i_ = 0; i_ < that.length; i_++) {
            DataStreamHelper.write(out_, that[i_]);
        }
    }
}
