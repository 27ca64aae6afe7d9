/*
 * Client proxy for a remote signature generator. Each of the five getters sends a no-argument
 * dynamic request named after its operation and tells the ORB which return type and which single
 * user exception to expect. It then waits for the reply and either throws or unpacks the result.
 * The order of the checks matters: the RepositorySystemError test runs first, then ORB system
 * exceptions pass through unchanged, and any exception still left is wrapped in UNKNOWN. Callers
 * therefore see only the declared checked exception or runtime CORBA exceptions.
 */
package RAP;

import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.Delegate;

public class _SignatureGeneratorStub extends org.omg.CORBA.portable.ObjectImpl implements RAP.SignatureGenerator
{

  /**
   * Every remote call goes through this delegate, which binds the proxy to the ORB's reference for
   * the target object.
   */
  public _SignatureGeneratorStub (Delegate d)
  {
    _set_delegate (d);
  }

  public byte[] GetExecutable () throws RAP.RepositorySystemError
  {
    org.omg.CORBA.Request _request = this._request ("GetExecutable");
    // ByteStream matches the type the server inserts for this reply.
    _request.set_return_type (ByteStreamHelper.type ());
    _request.exceptions ().add (RepositorySystemErrorHelper.type ());
    // Any failure is read back from the request environment after this call rather than caught
    // here.
    _request.invoke ();
    java.lang.Exception _ex = _request.env ().exception ();
    if (_ex != null)
    {
      if (_ex instanceof org.omg.CORBA.UnknownUserException)
      {
        org.omg.CORBA.UnknownUserException _userEx = (org.omg.CORBA.UnknownUserException)_ex;
        org.omg.CORBA.Any _any = _userEx.except;
        // RepositorySystemError is rethrown as itself; any other exception is raised as a system
        // exception below.
        if (_any.type ().equals (RepositorySystemErrorHelper.type ()))
          throw RepositorySystemErrorHelper.extract (_any);
      }
    }
    // A system exception raised by the ORB or the transport, such as a communication failure,
    // reaches the caller unchanged.
    if (_ex instanceof org.omg.CORBA.SystemException) throw (org.omg.CORBA.SystemException) _ex;
    // For example, an UnknownUserException carrying some other exception type ends up here and is
    // reported as UNKNOWN with its text.
    if (_ex != null) throw new org.omg.CORBA.UNKNOWN (_ex.toString ());
    byte $result[] = null;
    // Reached only when the environment held no exception.
    $result = ByteStreamHelper.extract (_request.return_value ());
    return $result;
  }

  public String GetExecutableName () throws RAP.RepositorySystemError
  {
    org.omg.CORBA.Request _request = this._request ("GetExecutableName");
    // ORB.init with no arguments returns the singleton ORB, which is enough to create the
    // primitive string type code; the server sends the name as a plain string.
    _request.set_return_type (ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
    _request.exceptions ().add (RepositorySystemErrorHelper.type ());
    _request.invoke ();
    java.lang.Exception _ex = _request.env ().exception ();
    if (_ex != null)
    {
      if (_ex instanceof org.omg.CORBA.UnknownUserException)
      {
        org.omg.CORBA.UnknownUserException _userEx = (org.omg.CORBA.UnknownUserException)_ex;
        org.omg.CORBA.Any _any = _userEx.except;
        if (_any.type ().equals (RepositorySystemErrorHelper.type ()))
          throw RepositorySystemErrorHelper.extract (_any);
      }
    }
    if (_ex instanceof org.omg.CORBA.SystemException) throw (org.omg.CORBA.SystemException) _ex;
    if (_ex != null) throw new org.omg.CORBA.UNKNOWN (_ex.toString ());
    String $result = null;
    $result = _request.return_value ().extract_string ();
    return $result;
  }

  public String GetMIMEType () throws RAP.RepositorySystemError
  {
    org.omg.CORBA.Request _request = this._request ("GetMIMEType");
    // MIME type code, matching the server's reply for this operation.
    _request.set_return_type (MIMEHelper.type ());
    _request.exceptions ().add (RepositorySystemErrorHelper.type ());
    _request.invoke ();
    java.lang.Exception _ex = _request.env ().exception ();
    if (_ex != null)
    {
      if (_ex instanceof org.omg.CORBA.UnknownUserException)
      {
        org.omg.CORBA.UnknownUserException _userEx = (org.omg.CORBA.UnknownUserException)_ex;
        org.omg.CORBA.Any _any = _userEx.except;
        if (_any.type ().equals (RepositorySystemErrorHelper.type ()))
          throw RepositorySystemErrorHelper.extract (_any);
      }
    }
    if (_ex instanceof org.omg.CORBA.SystemException) throw (org.omg.CORBA.SystemException) _ex;
    if (_ex != null) throw new org.omg.CORBA.UNKNOWN (_ex.toString ());
    String $result = null;
    $result = MIMEHelper.extract (_request.return_value ());
    return $result;
  }

  public MethodSignature[] GetTypeSignature () throws RAP.RepositorySystemError
  {
    org.omg.CORBA.Request _request = this._request ("GetTypeSignature");
    // TypeSignature is the sequence type the server uses for the array of method signatures.
    _request.set_return_type (TypeSignatureHelper.type ());
    _request.exceptions ().add (RepositorySystemErrorHelper.type ());
    _request.invoke ();
    java.lang.Exception _ex = _request.env ().exception ();
    if (_ex != null)
    {
      if (_ex instanceof org.omg.CORBA.UnknownUserException)
      {
        org.omg.CORBA.UnknownUserException _userEx = (org.omg.CORBA.UnknownUserException)_ex;
        org.omg.CORBA.Any _any = _userEx.except;
        if (_any.type ().equals (RepositorySystemErrorHelper.type ()))
          throw RepositorySystemErrorHelper.extract (_any);
      }
    }
    if (_ex instanceof org.omg.CORBA.SystemException) throw (org.omg.CORBA.SystemException) _ex;
    if (_ex != null) throw new org.omg.CORBA.UNKNOWN (_ex.toString ());
    MethodSignature $result[] = null;
    // The helper rebuilds the MethodSignature array from the reply sequence.
    $result = TypeSignatureHelper.extract (_request.return_value ());
    return $result;
  }

  public String GetTypeSignatureDescriptor () throws RAP.RepositorySystemError
  {
    org.omg.CORBA.Request _request = this._request ("GetTypeSignatureDescriptor");
    // The descriptor is declared as a plain string, the same as the executable name.
    _request.set_return_type (ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
    _request.exceptions ().add (RepositorySystemErrorHelper.type ());
    _request.invoke ();
    java.lang.Exception _ex = _request.env ().exception ();
    if (_ex != null)
    {
      if (_ex instanceof org.omg.CORBA.UnknownUserException)
      {
        org.omg.CORBA.UnknownUserException _userEx = (org.omg.CORBA.UnknownUserException)_ex;
        org.omg.CORBA.Any _any = _userEx.except;
        if (_any.type ().equals (RepositorySystemErrorHelper.type ()))
          throw RepositorySystemErrorHelper.extract (_any);
      }
    }
    if (_ex instanceof org.omg.CORBA.SystemException) throw (org.omg.CORBA.SystemException) _ex;
    if (_ex != null) throw new org.omg.CORBA.UNKNOWN (_ex.toString ());
    String $result = null;
    $result = _request.return_value ().extract_string ();
    return $result;
  }

  // Type strings for this class and its superclases
  private static final String _type_ids[] = {
    "IDL:RAP/SignatureGenerator:1.0", 
    "IDL:RAP/Executable:1.0"
  };

  /**
   * Copy of the repository IDs, so callers cannot change the shared list.
   */
  public String[] _ids() { return (String[]) _type_ids.clone(); }

} // class _SignatureGeneratorStub
