package RAP;

// --------------------------------------------------------
// Interface  : AccessControl
// Implementation template : Tie
// 
// Generated from IDL definition of interface "AccessControl"
// --------------------------------------------------------

public class _AccessControlTie
    extends _AccessControlImplBase
{
    /**
     * Every call is forwarded to this object, which must be set before any request arrives.
     */
    public _AccessControlOperations servant;
    
    public _AccessControlTie( final _AccessControlOperations servant)
    {
        this.servant = servant;
    }
    
    public String GetAccessControlType()
       throws RepositorySystemError          
    {
        // Exceptions from the servant pass through unchanged to the dispatch code.
        return servant.GetAccessControlType();
    }
    
}  // class _AccessControlTie
