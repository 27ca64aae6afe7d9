/*
 * Models a two-valued CORBA enum with one shared instance per value: APPEND for 0 and OVERWRITE
 * for 1. from_int maps an integer read from the wire back to that shared instance, so values can
 * be compared by reference.
 */
package RAP;

// --------------------------------------------------------
// Class for : WriteBytesMode
// 
// Generated from IDL definition of enum "WriteBytesMode"
// --------------------------------------------------------

public final class WriteBytesMode
    implements org.omg.CORBA.portable.IDLEntity
{
    private int _value;
    
    public static final int _APPEND = 0;
    public static final int _OVERWRITE = 1;
    
    public static final WriteBytesMode APPEND = new WriteBytesMode(_APPEND);
    public static final WriteBytesMode OVERWRITE = new WriteBytesMode(_OVERWRITE);
    
    // prevent external instantiation
    private WriteBytesMode(final int value) {
        _value = value;
    }
    
    /**
     * Any integer other than 0 or 1 throws BAD_PARAM rather than creating a new instance.
     */
    public static final WriteBytesMode from_int(final int i) throws org.omg.CORBA.BAD_PARAM
    {
        switch(i) {
            case _APPEND:
                return APPEND;
            case _OVERWRITE:
                return OVERWRITE;
            default:
                throw new org.omg.CORBA.BAD_PARAM();
        }
    }
    
    public int value()
    {
        return _value;
    }
    
}  // class WriteBytesMode
