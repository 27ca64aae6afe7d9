package RAP;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Marshals MIMETypedStream as the MIME type string followed by a length-prefixed octet sequence.
 */
public class MIMETypedStreamHelper {

    // Private internal constructor prevents our creating instances
    // of this class.
    private MIMETypedStreamHelper()
    {
    }

    // This routine is used to convert an Any to an instance of our
    // "MIMETypedStream" IDL structure.
    static public MIMETypedStream extract(Any a)
    {
        InputStream _in = a.create_input_stream();
        return MIMETypedStreamHelper.read(_in);
    }

    // The "repository ID" for our "MIMETypedStream" IDL structure.
    static public String id()
    {
        return "IDL:RAP/MIMETypedStream:1.0";
    }

    // This routine is used to insert an instance of the
    // MIMETypedStream structure into an "Any".
    static public void insert(Any a, MIMETypedStream that)
    {
        OutputStream _out = a.create_output_stream();

        MIMETypedStreamHelper.write(_out, that);
        a.read_value(_out.create_input_stream(), MIMETypedStreamHelper.type());
    }

    // Read our "MIMETypedStream" IDL structure from the stream "_in".
    static public MIMETypedStream read(InputStream _in)
    {
        MIMETypedStream _result = new MIMETypedStream();

        // MIMEType comes first, matching write(); the data length follows it.
        _result.MIMEType = MIMEHelper.read(_in);

        // A negative length throws on the allocation below; a huge one can exhaust memory before
        // any byte arrives.
        int _data_len2 = _in.read_long();

        _result.data = new byte[_data_len2];
        // Reads exactly _data_len2 octets into the array in one call.
        _in.read_octet_array(_result.data, 0, _data_len2);

        return _result;
    }

    // Type descriptor for our MIMETypedStream IDL structure.
    private static TypeCode _tc = null;
    synchronized public static TypeCode type()
    {
        if (_tc == null) {

            int _memberCount = 2;
            StructMember[] _members = null;
            _members = new StructMember[2];
            _members[0] = new StructMember();
            _members[0].name = "MIMEType";
            // Reusing MIMEHelper.type() keeps the field typed as the MIME alias rather than a
            // plain string.
            _members[0].type = MIMEHelper.type();
            _members[0].type_def = null;
            _members[1] = new StructMember();
            _members[1].name = "data";
            // Bound 0 makes data an unbounded octet sequence, matching the length-prefixed
            // encoding.
            _members[1].type = ORB.init().create_sequence_tc(0, ORB.init().get_primitive_tc(TCKind.tk_octet));
            _members[1].type_def = null;
            _tc = ORB.init().create_struct_tc(id(),
                "MIMETypedStream", _members);
        }
        return _tc;
    }

    // Write the object (stored in _v) into the stream.
    static public void write(OutputStream _out, MIMETypedStream _v)
    {
            MIMEHelper.write(_out, _v.MIMEType);

            // A null data array throws NullPointerException here, after the MIME type has already
            // been written.
            _out.write_long(_v.data.length);
            _out.write_octet_array(_v.data, 0, _v.data.length);
    }

}
