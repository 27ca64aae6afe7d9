/*
 * Encodes a TypeSignature, a sequence of MethodSignature, as a CORBA long count followed by each
 * element written by MethodSignatureHelper, and decodes that layout back into an array. type()
 * builds and caches an alias TypeCode over an unbounded sequence, and insert and extract move the
 * same encoding through an Any.
 */
package RAP;

// --------------------------------------------------------
// Helper class for : TypeSignature
// 
// Generated from IDL definition of alias "TypeSignature"
// --------------------------------------------------------

public class TypeSignatureHelper
{
    private static org.omg.CORBA.TypeCode _tc;
    
    // default constructor (prevent instanciation)
    private TypeSignatureHelper() {}
    
    public static MethodSignature[] extract(final org.omg.CORBA.Any a)
    {
        final org.omg.CORBA.portable.InputStream in = a.create_input_stream();
        return TypeSignatureHelper.read(in);
    }
    
    public static String id()
    {
        return "IDL:RAP/TypeSignature:1.0";
    }
    
    public static void insert(final org.omg.CORBA.Any a, final MethodSignature[] that)
    {
        final org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        // The Any's type is set before the value is written, and read_value then sets it again
        // with the same TypeCode.
        a.type(type());
        TypeSignatureHelper.write(out, that);
        a.read_value(out.create_input_stream(), type());
    }
    
    public static MethodSignature[] read(final org.omg.CORBA.portable.InputStream in)
    {
        MethodSignature[] that = null;
        // The array is sized directly from the count on the stream: a count of 0 yields an empty
        // array, and a negative count makes the allocation throw. Elements are then read in order,
        // one MethodSignatureHelper.read per slot.
        final int __length = in.read_long();
        that = new MethodSignature[__length];
        for (int __index = 0; __index < that.length; ++__index) {
            that[__index] = MethodSignatureHelper.read(in);
        }
        return that;
    }
    
    public static synchronized org.omg.CORBA.TypeCode type()
    {
        if (_tc == null) {
            // Bound 0 in create_sequence_tc marks the sequence as unbounded.
            _tc = org.omg.CORBA.ORB.init().create_alias_tc(id(), "TypeSignature", org.omg.CORBA.ORB.init().create_sequence_tc(0, MethodSignatureHelper.type()));
        }
        return _tc;
    }
    
    public static void write(final org.omg.CORBA.portable.OutputStream out, final MethodSignature[] that)
    {
        out.write_long(that.length);
        for (int __index = 0; __index < that.length; ++__index) {
            MethodSignatureHelper.write(out, that[__index]);
        }
    }
    
}  // class TypeSignatureHelper
