/*
 * Encodes a TypeSignatureIDList, a sequence of strings, as a long element count followed by each
 * string in order, and decodes it back into a String array. Elements go through the stream's
 * string calls directly rather than through TypeSignatureIDHelper. type() caches an alias TypeCode
 * over an unbounded string sequence, and insert and extract reuse read and write through an Any.
 */
package RAP;

// --------------------------------------------------------
// Helper class for : TypeSignatureIDList
// 
// Generated from IDL definition of alias "TypeSignatureIDList"
// --------------------------------------------------------

public class TypeSignatureIDListHelper
{
    private static org.omg.CORBA.TypeCode _tc;
    
    // default constructor (prevent instanciation)
    private TypeSignatureIDListHelper() {}
    
    public static String[] extract(final org.omg.CORBA.Any a)
    {
        final org.omg.CORBA.portable.InputStream in = a.create_input_stream();
        return TypeSignatureIDListHelper.read(in);
    }
    
    public static String id()
    {
        return "IDL:RAP/TypeSignatureIDList:1.0";
    }
    
    public static void insert(final org.omg.CORBA.Any a, final String[] that)
    {
        final org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        a.type(type());
        TypeSignatureIDListHelper.write(out, that);
        a.read_value(out.create_input_stream(), type());
    }
    
    public static String[] read(final org.omg.CORBA.portable.InputStream in)
    {
        String[] that = null;
        // For a stream holding count 2 followed by "a" and "b", this returns the array {"a", "b"};
        // a count of 0 returns an empty array.
        final int __length = in.read_long();
        that = new String[__length];
        for (int __index = 0; __index < that.length; ++__index) {
            that[__index] = in.read_string();
        }
        return that;
    }
    
    public static synchronized org.omg.CORBA.TypeCode type()
    {
        if (_tc == null) {
            _tc = org.omg.CORBA.ORB.init().create_alias_tc(id(), "TypeSignatureIDList", org.omg.CORBA.ORB.init().create_sequence_tc(0, org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string)));
        }
        return _tc;
    }
    
    public static void write(final org.omg.CORBA.portable.OutputStream out, final String[] that)
    {
        // The length is written first so that read can size its array before reading any element.
        out.write_long(that.length);
        for (int __index = 0; __index < that.length; ++__index) {
            out.write_string(that[__index]);
        }
    }
    
}  // class TypeSignatureIDListHelper
