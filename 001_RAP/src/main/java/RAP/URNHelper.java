/*
 * Serializes a URN as a plain CORBA string by calling the stream's string operations directly.
 * type() builds once, under the class lock, an alias TypeCode tagged with the URN repository id
 * over the primitive string type. insert and extract use the same read and write to move values
 * through an Any.
 */
package RAP;

// --------------------------------------------------------
// Helper class for : URN
// 
// Generated from IDL definition of alias "URN"
// --------------------------------------------------------

public class URNHelper
{
    /**
     * Null until the first type() call, then reused by every later call, including the ones insert
     * makes.
     */
    private static org.omg.CORBA.TypeCode _tc;
    
    // default constructor (prevent instanciation)
    private URNHelper() {}
    
    public static String extract(final org.omg.CORBA.Any a)
    {
        final org.omg.CORBA.portable.InputStream in = a.create_input_stream();
        return URNHelper.read(in);
    }
    
    public static String id()
    {
        return "IDL:RAP/URN:1.0";
    }
    
    public static void insert(final org.omg.CORBA.Any a, final String that)
    {
        final org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        a.type(type());
        URNHelper.write(out, that);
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
            _tc = org.omg.CORBA.ORB.init().create_alias_tc(id(), "URN", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        }
        return _tc;
    }
    
    public static void write(final org.omg.CORBA.portable.OutputStream out, final String that)
    {
        out.write_string(that);
    }
    
}  // class URNHelper
