package RAP;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Static marshalling helpers for the MethodRequest struct; the wire order is methodName, then a
 * length-prefixed sequence of NamedTypedValue.
 */
public class MethodRequestHelper {

    // Private internal constructor prevents our creating instances
    // of this class.
    private MethodRequestHelper()
    {
    }

    // This routine is used to convert an Any to an instance of our
    // "MethodRequest" IDL structure.
    static public MethodRequest extract(Any a)
    {
        // Reads the Any's contents as a MethodRequest without checking its TypeCode first.
        InputStream _in = a.create_input_stream();
        return MethodRequestHelper.read(_in);
    }

    // The "repository ID" for our "MethodRequest" IDL structure.
    static public String id()
    {
        return "IDL:RAP/MethodRequest:1.0";
    }

    // This routine is used to insert an instance of the
    // MethodRequest structure into an "Any".
    static public void insert(Any a, MethodRequest that)
    {
        OutputStream _out = a.create_output_stream();

        MethodRequestHelper.write(_out, that);
        // Copies the freshly written bytes back into the Any together with the struct TypeCode, so
        // the Any holds both value and type.
        a.read_value(_out.create_input_stream(), MethodRequestHelper.type());
    }

    // Read our "MethodRequest" IDL structure from the stream "_in".
    static public MethodRequest read(InputStream _in)
    {
        MethodRequest _result = new MethodRequest();
 
        _result.methodName = _in.read_string();

        // The sequence length comes straight off the wire; a negative count makes the array
        // allocation throw NegativeArraySizeException.
        int _parameters_len2 = _in.read_long();

        _result.parameters
            = new NamedTypedValue[_parameters_len2];

        for (int _i = 0; _i < _result.parameters.length; ++_i) {
            _result.parameters[_i] = NamedTypedValueHelper.read(_in);
        }

        return _result;
    }

    // Type descriptor for our MethodRequest IDL structure.
    private static TypeCode _tc = null;
    /**
     * Builds the TypeCode once and caches it; synchronized so concurrent first callers cannot
     * build two.
     */
    synchronized public static TypeCode type()
    {
        if (_tc == null) {

            int _memberCount = 2;
            StructMember[] _members = null;
            _members = new StructMember[2];
            _members[0] = new StructMember();
            _members[0].name = "methodName";
            _members[0].type = ORB.init().get_primitive_tc(TCKind.tk_string);
            _members[0].type_def = null;
            _members[1] = new StructMember();
            _members[1].name = "parameters";
            // A bound of 0 makes this an unbounded sequence.
            _members[1].type = ORB.init().create_sequence_tc(0, NamedTypedValueHelper.type());
            _members[1].type_def = null;
            _tc = ORB.init().create_struct_tc(id(),
                "MethodRequest", _members);
        }
        return _tc;
    }

    // Write the object (stored in _v) into the stream.
    static public void write(OutputStream _out, MethodRequest _v)
    {
            _out.write_string(_v.methodName);

            // The element count must be written before the elements so read() can size its array;
            // a null parameters array throws here.
            _out.write_long(_v.parameters.length);

            for (int _i = 0; _i < _v.parameters.length; ++_i) {
                NamedTypedValueHelper.write(_out, _v.parameters[_i]);
            }
    }

}
