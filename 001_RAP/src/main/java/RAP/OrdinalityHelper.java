package RAP;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Marshals Ordinality as two longs, min then max.
 */
public class OrdinalityHelper {

    // Private internal constructor prevents our creating instances
    // of this class.
    private OrdinalityHelper()
    {
    }

    // This routine is used to convert an Any to an instance of our
    // "Ordinality" IDL structure.
    static public Ordinality extract(Any a)
    {
        InputStream _in = a.create_input_stream();
        return OrdinalityHelper.read(_in);
    }

    // The "repository ID" for our "Ordinality" IDL structure.
    static public String id()
    {
        return "IDL:RAP/Ordinality:1.0";
    }

    // This routine is used to insert an instance of the
    // Ordinality structure into an "Any".
    static public void insert(Any a, Ordinality that)
    {
        OutputStream _out = a.create_output_stream();

        OrdinalityHelper.write(_out, that);
        // Stores the written bytes together with the struct TypeCode in the Any.
        a.read_value(_out.create_input_stream(), OrdinalityHelper.type());
    }

    // Read our "Ordinality" IDL structure from the stream "_in".
    static public Ordinality read(InputStream _in)
    {
        Ordinality _result = new Ordinality();
 
        // min must be read before max to match write().
        _result.min = _in.read_long();

        _result.max = _in.read_long();

        return _result;
    }

    // Type descriptor for our Ordinality IDL structure.
    private static TypeCode _tc = null;
    /**
     * Builds the struct TypeCode once and reuses it; synchronized to keep initialisation single.
     */
    synchronized public static TypeCode type()
    {
        if (_tc == null) {

            int _memberCount = 2;
            StructMember[] _members = null;
            _members = new StructMember[2];
            _members[0] = new StructMember();
            _members[0].name = "min";
            _members[0].type = ORB.init().get_primitive_tc(TCKind.tk_long);
            _members[0].type_def = null;
            _members[1] = new StructMember();
            _members[1].name = "max";
            _members[1].type = ORB.init().get_primitive_tc(TCKind.tk_long);
            _members[1].type_def = null;
            _tc = ORB.init().create_struct_tc(id(),
                "Ordinality", _members);
        }
        return _tc;
    }

    // Write the object (stored in _v) into the stream.
    static public void write(OutputStream _out, Ordinality _v)
    {
            // Swapping these writes would silently swap min and max for readers.
            _out.write_long(_v.min);

            _out.write_long(_v.max);
    }

}
