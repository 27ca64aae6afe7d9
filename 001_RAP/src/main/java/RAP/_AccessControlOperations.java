package RAP;

// --------------------------------------------------------
// Java interface wrapper for : AccessControl
// 
// Generated from IDL definition of interface "AccessControl"
// --------------------------------------------------------

public interface _AccessControlOperations
{

    // IDL operations
    public String GetAccessControlType()
       throws RepositorySystemError;
    
}  // interface _AccessControlOperations
