/*
 * Marshals the DisseminationRequest struct as two strings followed by a MethodRequest, in the
 * field order digitalObjectID, disseminatorID, methodRequest. read builds a fresh instance and
 * fills the fields in that order, and write emits them in the same order. The struct TypeCode
 * lists its members the same way, so all three must change together. insert writes the value into
 * the Any with the cached TypeCode, and extract reads it back.
 */
package RAP;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public
class DisseminationRequestHelper {
    private static TypeCode _tc;

    private DisseminationRequestHelper() {

    }

    public static DisseminationRequest extract(Any any) {
        InputStream in_ = any.create_input_stream();
        return (DisseminationRequest) DisseminationRequestHelper.read(in_);
    }

    public static String id() {
        return "IDL:RAP/DisseminationRequest:1.0";
    }

    public static void insert(Any any, DisseminationRequest that) {
        OutputStream out_ = any.create_output_stream();
        DisseminationRequestHelper.write(out_, (DisseminationRequest) that);
        any.read_value(out_.create_input_stream(),
                       DisseminationRequestHelper.type());
    }

    public static DisseminationRequest read(InputStream in_) {
        DisseminationRequest tmp_;
        // The no-argument constructor leaves every field null; each field is then overwritten from
        // the stream.
        tmp_ = new DisseminationRequest();
        tmp_.digitalObjectID = in_.read_string();
        tmp_.disseminatorID = in_.read_string();
        tmp_.methodRequest = MethodRequestHelper.read(in_);
        return tmp_;
    }

    public synchronized static TypeCode type() {
        int _memberCount = 3;
        // The members are built only on the first call; later calls return the cached TypeCode.
        StructMember[] _members = null;

        if (_tc == null) {
            _members = new StructMember[3];

            _members[0] = new StructMember("digitalObjectID",
                                           ORB.init().get_primitive_tc(TCKind.tk_string),
                                           null);
            _members[1] = new StructMember("disseminatorID",
                                           ORB.init().get_primitive_tc(TCKind.tk_string),
                                           null);
            _members[2] = new StructMember("methodRequest",
                                           MethodRequestHelper.type(), null);
            _tc = ORB.init().create_struct_tc(DisseminationRequestHelper.id(),
                                              "DisseminationRequest",
                                              _members);
        }

        return _tc;
    }

    /**
     * A null string field or null methodRequest is handed unchanged to the stream and to
     * MethodRequestHelper.
     */
    public static void write(OutputStream out_, DisseminationRequest that) {
        out_.write_string(that.digitalObjectID);
        out_.write_string(that.disseminatorID);
        MethodRequestHelper.write(out_, that.methodRequest);
    }
}
