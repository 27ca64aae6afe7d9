/*
 * Serves the AccessControl interface through CORBA's dynamic skeleton. The ORB calls invoke for
 * each incoming request; the operation name is looked up in a static table to get an index, and
 * the matching case runs the abstract GetAccessControlType that a subclass supplies. The string
 * result, or a thrown RepositorySystemError, is packed into an Any and returned on the
 * ServerRequest.
 */
package RAP;

// --------------------------------------------------------
// Interface  : AccessControl
// 
// Generated from IDL definition of interface "AccessControl"
// --------------------------------------------------------

public abstract class _AccessControlImplBase
    extends org.omg.CORBA.DynamicImplementation
    implements AccessControl
{
    // Type strings for this class and its superclases
    private static final String _type_ids[] = {
        "IDL:RAP/AccessControl:1.0"
    };
    
    public String[] _ids() { return (String[]) _type_ids.clone(); }
    
    // IDL operations
    public abstract String GetAccessControlType()
       throws RepositorySystemError;         
    
    
    // Invoke operation
    private static java.util.Dictionary _methods = new java.util.Hashtable();
    static 
    {
        _methods.put("GetAccessControlType", new java.lang.Integer(0));
    }
    
    public void invoke( final org.omg.CORBA.ServerRequest r)
    {
        // An unknown operation name finds no index and is rejected with BAD_OPERATION, completion
        // status COMPLETED_MAYBE.
        final Integer __methodIndex = (Integer) _methods.get(r.op_name());
        if (__methodIndex == null) {
            throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
        }
        switch( __methodIndex.intValue()) {
            case 0:
            {
                // The operation takes no arguments, but an empty list must still be passed to
                // params before a result or exception is set on the request.
                final org.omg.CORBA.NVList _list = _orb().create_list(0);
                r.params(_list);
                String ___result;
                try {
                    ___result = GetAccessControlType();
                } catch(final RepositorySystemError e) {
                    final org.omg.CORBA.Any _except = _orb().create_any();
                    RepositorySystemErrorHelper.insert(_except, e);
                    r.except(_except);
                    return;
                }
                final org.omg.CORBA.Any __result = _orb().create_any();
                __result.insert_string(___result);
                r.result(__result);
                break;
            }
            default:
                throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
        }
    }
    
}  // class _AccessControlImplBase
