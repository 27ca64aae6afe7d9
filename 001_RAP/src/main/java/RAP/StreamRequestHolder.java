package RAP;

// --------------------------------------------------------
// Holder class for : StreamRequest
// 
// Generated from IDL definition of union  "StreamRequest"
// --------------------------------------------------------

public final class StreamRequestHolder
    implements org.omg.CORBA.portable.Streamable
{
    // instance variable : Wrapped union value
    public StreamRequest value;
    
    /**
     * Starts with a null value; writing before a value is set fails in the helper.
     */
    public StreamRequestHolder()
    {
        this(null);
    }
    
    public StreamRequestHolder(final StreamRequest __arg)
    {
        value = __arg;
    }
    
    public void _read(final org.omg.CORBA.portable.InputStream in)
    {
        // Replaces the held union with a freshly decoded one.
        value = StreamRequestHelper.read(in);
    }
    
    public org.omg.CORBA.TypeCode _type()
    {
        return StreamRequestHelper.type();
    }
    
    public void _write(final org.omg.CORBA.portable.OutputStream out)
    {
        StreamRequestHelper.write(out, value);
    }
    
}  // class StreamRequestHolder
