package RAP;

// --------------------------------------------------------
// Holder class for : TypeSignature
// 
// Generated from IDL definition of alias "TypeSignature"
// --------------------------------------------------------

public final class TypeSignatureHolder
    implements org.omg.CORBA.portable.Streamable
{
    // instance variable : Wrapped alias value
    public MethodSignature[] value;
    
    /**
     * Starts with a null array; writing before setting a value throws in the helper.
     */
    public TypeSignatureHolder()
    {
        this(null);
    }
    
    public TypeSignatureHolder(final MethodSignature[] __arg)
    {
        value = __arg;
    }
    
    public void _read(final org.omg.CORBA.portable.InputStream in)
    {
        // Replaces the held array with a newly decoded one.
        value = TypeSignatureHelper.read(in);
    }
    
    public org.omg.CORBA.TypeCode _type()
    {
        return TypeSignatureHelper.type();
    }
    
    public void _write(final org.omg.CORBA.portable.OutputStream out)
    {
        TypeSignatureHelper.write(out, value);
    }
    
}  // class TypeSignatureHolder
