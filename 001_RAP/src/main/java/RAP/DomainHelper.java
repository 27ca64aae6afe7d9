package RAP;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Marshals Domain as two strings, the encoding then the value.
 */
public class DomainHelper {

    // Private internal constructor prevents our creating instances
    // of this class.
    private DomainHelper()
    {
    }

    // This routine is used to convert an Any to an instance of our
    // "Domain" IDL structure.
    static public Domain extract(Any a)
    {
        // The Any's TypeCode is not compared with type() before decoding.
        InputStream _in = a.create_input_stream();
        return DomainHelper.read(_in);
    }

    // The "repository ID" for our "Domain" IDL structure.
    static public String id()
    {
        return "IDL:RAP/Domain:1.0";
    }

    // This routine is used to insert an instance of the
    // Domain structure into an "Any".
    static public void insert(Any a, Domain that)
    {
        // The type is not set on the Any before writing; read_value below supplies it.
        OutputStream _out = a.create_output_stream();

        DomainHelper.write(_out, that);
        // Stores the marshalled bytes plus the struct TypeCode in the target Any.
        a.read_value(_out.create_input_stream(), DomainHelper.type());
    }

    // Read our "Domain" IDL structure from the stream "_in".
    static public Domain read(InputStream _in)
    {
        // Returned only after both strings are read, so no half-filled Domain escapes.
        Domain _result = new Domain();
 
        // Order must match write(): encoding first, then value; swapping one side silently
        // exchanges the two fields.
        _result.encoding = _in.read_string();

        _result.value = _in.read_string();

        return _result;
    }

    // Type descriptor for our Domain IDL structure.
    private static TypeCode _tc = null;
    /**
     * Caches the TypeCode after the first call; synchronized so initialisation runs once.
     */
    synchronized public static TypeCode type()
    {
        if (_tc == null) {

            int _memberCount = 2;
            StructMember[] _members = null;
            // Member order here must follow the read/write order, since the TypeCode describes the
            // same layout.
            _members = new StructMember[2];
            _members[0] = new StructMember();
            _members[0].name = "encoding";
            _members[0].type = ORB.init().get_primitive_tc(TCKind.tk_string);
            // type_def stays null; the member's type field carries its TypeCode.
            _members[0].type_def = null;
            _members[1] = new StructMember();
            _members[1].name = "value";
            _members[1].type = ORB.init().get_primitive_tc(TCKind.tk_string);
            _members[1].type_def = null;
            _tc = ORB.init().create_struct_tc(id(),
                "Domain", _members);
        }
        return _tc;
    }

    // Write the object (stored in _v) into the stream.
    static public void write(OutputStream _out, Domain _v)
    {
            _out.write_string(_v.encoding);

            _out.write_string(_v.value);
    }

}
