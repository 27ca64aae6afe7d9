/*
 * Encodes a WriteBytesMode as its integer value in a CORBA long and decodes it through
 * WriteBytesMode.from_int, so reading any value other than 0 or 1 throws BAD_PARAM. type() builds
 * an enum TypeCode from the member names once, and insert and extract carry the value through an
 * Any with the same encoding.
 */
package RAP;

// --------------------------------------------------------
// Helper class for : WriteBytesMode
// 
// Generated from IDL definition of enum "WriteBytesMode"
// --------------------------------------------------------

public class WriteBytesModeHelper
{
    private static org.omg.CORBA.TypeCode _tc;
    private static final int _memberCount = 2;
    /**
     * Names are listed in ordinal order, so APPEND is member 0 and OVERWRITE member 1, matching
     * the integers in WriteBytesMode.
     */
    private static String[] _members = {	
		"APPEND",
	"OVERWRITE"};
    
    // default constructor (prevent instanciation)
    private WriteBytesModeHelper() {}
    
    public static WriteBytesMode extract(final org.omg.CORBA.Any a)
    {
        final org.omg.CORBA.portable.InputStream in = a.create_input_stream();
        return WriteBytesModeHelper.read(in);
    }
    
    public static String id()
    {
        return "IDL:RAP/WriteBytesMode:1.0";
    }
    
    public static void insert(final org.omg.CORBA.Any a, final WriteBytesMode that)
    {
        final org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        WriteBytesModeHelper.write(out, that);
        a.read_value(out.create_input_stream(), type());
    }
    
    public static WriteBytesMode read(final org.omg.CORBA.portable.InputStream in)
    {
        return WriteBytesMode.from_int(in.read_long());
    }
    
    public static synchronized org.omg.CORBA.TypeCode type()
    {
        if (_tc == null) {
            _tc = org.omg.CORBA.ORB.init().create_enum_tc(id(), "WriteBytesMode", _members);
        }
        return _tc;
    }
    
    public static void write(final org.omg.CORBA.portable.OutputStream out, final WriteBytesMode that)
    {
        out.write_long(that.value());
    }
    
}  // class WriteBytesModeHelper
