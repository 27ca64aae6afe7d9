/*
 * Carries a String array typed as TypeSignatureIDList in a public field so it can act as a CORBA
 * Streamable, for example as an out or inout argument. _read, _write and _type all forward to
 * TypeSignatureIDListHelper.
 */
package RAP;

// --------------------------------------------------------
// Holder class for : TypeSignatureIDList
// 
// Generated from IDL definition of alias "TypeSignatureIDList"
// --------------------------------------------------------

public final class TypeSignatureIDListHolder
    implements org.omg.CORBA.portable.Streamable
{
    // instance variable : Wrapped alias value
    public String[] value;
    
    public TypeSignatureIDListHolder()
    {
        // The held array stays null until it is assigned or filled by _read.
        this(null);
    }
    
    public TypeSignatureIDListHolder(final String[] __arg)
    {
        value = __arg;
    }
    
    public void _read(final org.omg.CORBA.portable.InputStream in)
    {
        value = TypeSignatureIDListHelper.read(in);
    }
    
    public org.omg.CORBA.TypeCode _type()
    {
        return TypeSignatureIDListHelper.type();
    }
    
    public void _write(final org.omg.CORBA.portable.OutputStream out)
    {
        TypeSignatureIDListHelper.write(out, value);
    }
    
}  // class TypeSignatureIDListHolder
