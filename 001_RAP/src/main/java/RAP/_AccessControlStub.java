package RAP;

// --------------------------------------------------------
// Stub class for : AccessControl
// 
// Generated from IDL definition of interface "AccessControl"
// --------------------------------------------------------

public class _AccessControlStub
    extends org.omg.CORBA.portable.ObjectImpl
    implements AccessControl
{
    // Type strings for this class and its superclases
    private static final String _type_ids[] = {
        "IDL:RAP/AccessControl:1.0"
    };
    
    // Stub constructor
    public _AccessControlStub(final org.omg.CORBA.portable.Delegate d) {
        // Every call goes through the delegate set here.
        super();
        _set_delegate(d);
    }
    
    public String GetAccessControlType()
       throws RepositorySystemError          
    {
        final org.omg.CORBA.Request r = _request("GetAccessControlType");
        r.set_return_type(org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        // Registering the exception type lets the ORB report it as a user exception rather than an
        // unknown one.
        r.exceptions().add(RepositorySystemErrorHelper.type());
        r.invoke();
        {
            final Exception __ex = r.env().exception();
            // The declared RepositorySystemError is rethrown as itself; any other exception is raised
            // as a system exception.
            if (__ex instanceof org.omg.CORBA.UnknownUserException) {
                final org.omg.CORBA.UnknownUserException __userEx = (org.omg.CORBA.UnknownUserException) __ex;
                if (__userEx.except.type().equals(RepositorySystemErrorHelper.type())) {
                    throw RepositorySystemErrorHelper.extract(__userEx.except);
                }
            }
            if (__ex instanceof org.omg.CORBA.SystemException) throw (org.omg.CORBA.SystemException) __ex;
            if (__ex != null) throw new org.omg.CORBA.UNKNOWN(__ex.toString());
        }
        String __result = null;
        __result = r.return_value().extract_string();
        return __result;
    } // GetAccessControlType
    
    /**
     * Returns a copy so the shared id array stays unchanged.
     */
    public String[] _ids() { return (String[]) _type_ids.clone(); }
    
}  // class _AccessControlStub
