package RAP;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Marshals MethodSignature as methodName, a length-prefixed parameters sequence, then a
 * length-prefixed returnType sequence.
 */
public class MethodSignatureHelper {

    // Private internal constructor prevents our creating instances
    // of this class.
    private MethodSignatureHelper()
    {
    }

    // This routine is used to convert an Any to an instance of our
    // "MethodSignature" IDL structure.
    static public MethodSignature extract(Any a)
    {
        InputStream _in = a.create_input_stream();
        return MethodSignatureHelper.read(_in);
    }

    // The "repository ID" for our "MethodSignature" IDL structure.
    static public String id()
    {
        return "IDL:RAP/MethodSignature:1.0";
    }

    // This routine is used to insert an instance of the
    // MethodSignature structure into an "Any".
    static public void insert(Any a, MethodSignature that)
    {
        OutputStream _out = a.create_output_stream();

        MethodSignatureHelper.write(_out, that);
        // Stores the written bytes and the struct TypeCode together in the Any.
        a.read_value(_out.create_input_stream(), MethodSignatureHelper.type());
    }

    // Read our "MethodSignature" IDL structure from the stream "_in".
    static public MethodSignature read(InputStream _in)
    {
        MethodSignature _result = new MethodSignature();
 
        _result.methodName = _in.read_string();

        // The parameters count is read first and sizes the array; a negative count throws
        // NegativeArraySizeException.
        int _parameters_len2 = _in.read_long();

        _result.parameters
            = new ParameterDescription[_parameters_len2];

        for (int _i = 0; _i < _result.parameters.length; ++_i) {
            _result.parameters[_i] = ParameterDescriptionHelper.read(_in);
        }

        // The second count is read only after every parameter, so field order in read() and
        // write() must stay identical.
        int _returnType_len2 = _in.read_long();

        _result.returnType
            = new MIMETypedStream[_returnType_len2];

        for (int _i = 0; _i < _result.returnType.length; ++_i) {
            _result.returnType[_i] = MIMETypedStreamHelper.read(_in);
        }

        return _result;
    }

    // Type descriptor for our MethodSignature IDL structure.
    private static TypeCode _tc = null;
    /**
     * Lazily creates the TypeCode once under the class lock; member order here must match the
     * stream order.
     */
    synchronized public static TypeCode type()
    {
        if (_tc == null) {

            int _memberCount = 3;
            StructMember[] _members = null;
            _members = new StructMember[3];
            _members[0] = new StructMember();
            _members[0].name = "methodName";
            _members[0].type = ORB.init().get_primitive_tc(TCKind.tk_string);
            _members[0].type_def = null;
            _members[1] = new StructMember();
            _members[1].name = "parameters";
            _members[1].type = ORB.init().create_sequence_tc(0, ParameterDescriptionHelper.type());
            _members[1].type_def = null;
            _members[2] = new StructMember();
            _members[2].name = "returnType";
            _members[2].type = ORB.init().create_sequence_tc(0, MIMETypedStreamHelper.type());
            _members[2].type_def = null;
            _tc = ORB.init().create_struct_tc(id(),
                "MethodSignature", _members);
        }
        return _tc;
    }

    // Write the object (stored in _v) into the stream.
    static public void write(OutputStream _out, MethodSignature _v)
    {
            _out.write_string(_v.methodName);

            // Each sequence is its length followed by its elements; a null array throws
            // NullPointerException.
            _out.write_long(_v.parameters.length);

            for (int _i = 0; _i < _v.parameters.length; ++_i) {
                ParameterDescriptionHelper.write(_out, _v.parameters[_i]);
            }

            _out.write_long(_v.returnType.length);

            for (int _i = 0; _i < _v.returnType.length; ++_i) {
                MIMETypedStreamHelper.write(_out, _v.returnType[_i]);
            }
    }

}
