/*
 * Wraps one StandardDisseminator in a public, mutable field so it can be passed where CORBA
 * expects a Streamable, such as an out or inout argument. Reading, writing and type lookup all
 * forward to StandardDisseminatorHelper, so the wire format is defined in one place.
 */
package RAP;

// --------------------------------------------------------
// Holder class for : StandardDisseminator
// 
// Generated from IDL definition of struct "StandardDisseminator"
// --------------------------------------------------------

public final class StandardDisseminatorHolder
    implements org.omg.CORBA.portable.Streamable
{
    // instance variable : Wrapped struct value
    public StandardDisseminator value;
    
    public StandardDisseminatorHolder()
    {
        // The held value stays null until a caller assigns it or _read fills it.
        this(null);
    }
    
    public StandardDisseminatorHolder(final StandardDisseminator __arg)
    {
        value = __arg;
    }
    
    public void _read(final org.omg.CORBA.portable.InputStream in)
    {
        value = StandardDisseminatorHelper.read(in);
    }
    
    public org.omg.CORBA.TypeCode _type()
    {
        return StandardDisseminatorHelper.type();
    }
    
    public void _write(final org.omg.CORBA.portable.OutputStream out)
    {
        StandardDisseminatorHelper.write(out, value);
    }
    
}  // class StandardDisseminatorHolder
