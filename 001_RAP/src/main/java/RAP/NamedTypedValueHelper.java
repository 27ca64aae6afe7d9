package RAP;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Marshals NamedTypedValue as a string followed by an Any.
 */
public class NamedTypedValueHelper {

    // Private internal constructor prevents our creating instances
    // of this class.
    private NamedTypedValueHelper()
    {
    }

    // This routine is used to convert an Any to an instance of our
    // "NamedTypedValue" IDL structure.
    static public NamedTypedValue extract(Any a)
    {
        InputStream _in = a.create_input_stream();
        return NamedTypedValueHelper.read(_in);
    }

    // The "repository ID" for our "NamedTypedValue" IDL structure.
    static public String id()
    {
        return "IDL:RAP/NamedTypedValue:1.0";
    }

    // This routine is used to insert an instance of the
    // NamedTypedValue structure into an "Any".
    static public void insert(Any a, NamedTypedValue that)
    {
        OutputStream _out = a.create_output_stream();

        NamedTypedValueHelper.write(_out, that);
        // Stores the marshalled bytes plus the struct TypeCode in the target Any.
        a.read_value(_out.create_input_stream(), NamedTypedValueHelper.type());
    }

    // Read our "NamedTypedValue" IDL structure from the stream "_in".
    static public NamedTypedValue read(InputStream _in)
    {
        NamedTypedValue _result = new NamedTypedValue();
 
        _result.name = _in.read_string();

        // read_any reads the embedded TypeCode before the value, so any value type can be
        // received.
        _result.typedValue = _in.read_any();

        return _result;
    }

    // Type descriptor for our NamedTypedValue IDL structure.
    private static TypeCode _tc = null;
    /**
     * Caches the TypeCode after the first call; synchronized so initialisation runs once.
     */
    synchronized public static TypeCode type()
    {
        if (_tc == null) {

            int _memberCount = 2;
            StructMember[] _members = null;
            _members = new StructMember[2];
            _members[0] = new StructMember();
            _members[0].name = "name";
            _members[0].type = ORB.init().get_primitive_tc(TCKind.tk_string);
            _members[0].type_def = null;
            _members[1] = new StructMember();
            _members[1].name = "typedValue";
            _members[1].type = ORB.init().get_primitive_tc(TCKind.tk_any);
            _members[1].type_def = null;
            _tc = ORB.init().create_struct_tc(id(),
                "NamedTypedValue", _members);
        }
        return _tc;
    }

    // Write the object (stored in _v) into the stream.
    static public void write(OutputStream _out, NamedTypedValue _v)
    {
            _out.write_string(_v.name);

            // Order matches read(): the name first, then the Any.
            _out.write_any(_v.typedValue);
    }

}
