/*
 * Treats a TypeSignatureID as an alias for a plain CORBA string: read and write pass it straight
 * through the stream's string calls, so its encoding is identical to a string's. type() lazily
 * builds an alias TypeCode around the primitive string type, and insert and extract carry the
 * value through an Any under that TypeCode.
 */
package RAP;

// --------------------------------------------------------
// Helper class for : TypeSignatureID
// 
// Generated from IDL definition of alias "TypeSignatureID"
// --------------------------------------------------------

public class TypeSignatureIDHelper
{
    /**
     * Alias TypeCode, null until type() first runs; because type() is synchronized, concurrent
     * first calls build it only once.
     */
    private static org.omg.CORBA.TypeCode _tc;
    
    // default constructor (prevent instanciation)
    private TypeSignatureIDHelper() {}
    
    public static String extract(final org.omg.CORBA.Any a)
    {
        final org.omg.CORBA.portable.InputStream in = a.create_input_stream();
        return TypeSignatureIDHelper.read(in);
    }
    
    public static String id()
    {
        return "IDL:RAP/TypeSignatureID:1.0";
    }
    
    public static void insert(final org.omg.CORBA.Any a, final String that)
    {
        final org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        a.type(type());
        TypeSignatureIDHelper.write(out, that);
        a.read_value(out.create_input_stream(), type());
    }
    
    public static String read(final org.omg.CORBA.portable.InputStream in)
    {
        String that = null;
        that = in.read_string();
        return that;
    }
    
    public static synchronized org.omg.CORBA.TypeCode type()
    {
        if (_tc == null) {
            _tc = org.omg.CORBA.ORB.init().create_alias_tc(id(), "TypeSignatureID", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        }
        return _tc;
    }
    
    public static void write(final org.omg.CORBA.portable.OutputStream out, final String that)
    {
        out.write_string(that);
    }
    
}  // class TypeSignatureIDHelper
