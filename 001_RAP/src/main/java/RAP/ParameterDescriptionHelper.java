package RAP;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Marshals ParameterDescription as name, TypeCode, descriptor, then a length-prefixed domain
 * sequence.
 */
public class ParameterDescriptionHelper {

    // Private internal constructor prevents our creating instances
    // of this class.
    private ParameterDescriptionHelper()
    {
    }

    // This routine is used to convert an Any to an instance of our
    // "ParameterDescription" IDL structure.
    static public ParameterDescription extract(Any a)
    {
        InputStream _in = a.create_input_stream();
        return ParameterDescriptionHelper.read(_in);
    }

    // The "repository ID" for our "ParameterDescription" IDL structure.
    static public String id()
    {
        return "IDL:RAP/ParameterDescription:1.0";
    }

    // This routine is used to insert an instance of the
    // ParameterDescription structure into an "Any".
    static public void insert(Any a, ParameterDescription that)
    {
        OutputStream _out = a.create_output_stream();

        ParameterDescriptionHelper.write(_out, that);
        // Copies the written bytes into the Any under the struct TypeCode.
        a.read_value(_out.create_input_stream(), ParameterDescriptionHelper.type());
    }

    // Read our "ParameterDescription" IDL structure from the stream "_in".
    static public ParameterDescription read(InputStream _in)
    {
        ParameterDescription _result = new ParameterDescription();
 
        _result.name = _in.read_string();

        // The TypeCode is carried inline in the stream, between the two strings.
        _result.type = _in.read_TypeCode();

        _result.descriptor = _in.read_string();

        // The domain count sizes the array; a negative value throws NegativeArraySizeException.
        int _domain_len2 = _in.read_long();

        _result.domain
            = new Domain[_domain_len2];

        for (int _i = 0; _i < _result.domain.length; ++_i) {
            _result.domain[_i] = DomainHelper.read(_in);
        }

        return _result;
    }

    // Type descriptor for our ParameterDescription IDL structure.
    private static TypeCode _tc = null;
    /**
     * Lazily built and cached; member order must match read() and write().
     */
    synchronized public static TypeCode type()
    {
        if (_tc == null) {

            int _memberCount = 4;
            StructMember[] _members = null;
            _members = new StructMember[4];
            _members[0] = new StructMember();
            _members[0].name = "name";
            _members[0].type = ORB.init().get_primitive_tc(TCKind.tk_string);
            _members[0].type_def = null;
            _members[1] = new StructMember();
            _members[1].name = "type";
            // The member is itself a TypeCode, described by the tk_TypeCode primitive.
            _members[1].type = ORB.init().get_primitive_tc(TCKind.tk_TypeCode);
            _members[1].type_def = null;
            _members[2] = new StructMember();
            _members[2].name = "descriptor";
            _members[2].type = ORB.init().get_primitive_tc(TCKind.tk_string);
            _members[2].type_def = null;
            _members[3] = new StructMember();
            _members[3].name = "domain";
            _members[3].type = ORB.init().create_sequence_tc(0, DomainHelper.type());
            _members[3].type_def = null;
            _tc = ORB.init().create_struct_tc(id(),
                "ParameterDescription", _members);
        }
        return _tc;
    }

    // Write the object (stored in _v) into the stream.
    static public void write(OutputStream _out, ParameterDescription _v)
    {
            _out.write_string(_v.name);

            _out.write_TypeCode(_v.type);

            _out.write_string(_v.descriptor);

            // A null domain array throws NullPointerException before anything after it is written.
            _out.write_long(_v.domain.length);

            for (int _i = 0; _i < _v.domain.length; ++_i) {
                DomainHelper.write(_out, _v.domain[_i]);
            }
    }

}
