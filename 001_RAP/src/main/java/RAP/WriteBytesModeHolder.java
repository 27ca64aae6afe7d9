package RAP;

// --------------------------------------------------------
// Holder class for : WriteBytesMode
// 
// Generated from IDL definition of enum "WriteBytesMode"
// --------------------------------------------------------

public final class WriteBytesModeHolder
    implements org.omg.CORBA.portable.Streamable
{
    // instance variable : Wrapped enum value
    public WriteBytesMode value;
    
    /**
     * Starts with a null value; writing it before setting one throws in the helper.
     */
    public WriteBytesModeHolder()
    {
        this(null);
    }
    
    public WriteBytesModeHolder(final WriteBytesMode __arg)
    {
        value = __arg;
    }
    
    public void _read(final org.omg.CORBA.portable.InputStream in)
    {
        // Returns one of the shared constants, not a new object.
        value = WriteBytesModeHelper.read(in);
    }
    
    public org.omg.CORBA.TypeCode _type()
    {
        return WriteBytesModeHelper.type();
    }
    
    public void _write(final org.omg.CORBA.portable.OutputStream out)
    {
        WriteBytesModeHelper.write(out, value);
    }
    
}  // class WriteBytesModeHolder
