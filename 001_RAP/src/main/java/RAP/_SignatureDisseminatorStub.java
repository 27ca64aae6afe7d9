/*
 * Client-side proxy for a remote signature disseminator. Each method builds a dynamic invocation
 * request named after the operation, declares its return type code and RepositorySystemError as
 * the one user exception it may receive, invokes it synchronously and then maps the outcome. A
 * matching user exception is rethrown as RepositorySystemError, ORB system exceptions are rethrown
 * unchanged and any other exception becomes UNKNOWN. Otherwise the reply value is extracted with
 * the matching helper. All remote work goes through the delegate set in the constructor.
 */
package RAP;

import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.Delegate;

public class _SignatureDisseminatorStub extends org.omg.CORBA.portable.ObjectImpl implements RAP.SignatureDisseminator
{

  /**
   * The delegate binds this proxy to an ORB object reference; _request and every remote call go
   * through it, so it has to be in place before any method is used.
   */
  public _SignatureDisseminatorStub (Delegate d)
  {
    _set_delegate (d);
  }

  public AttachedExecutableDS GetAttachedExecutableDS () throws RAP.RepositorySystemError
  {
    org.omg.CORBA.Request _request = this._request ("GetAttachedExecutableDS");
    // The declared return type code has to match the type the server inserts into its result, here
    // the AttachedExecutableDS type.
    _request.set_return_type (AttachedExecutableDSHelper.type ());
    // Registering this type code lets the ORB report a RepositorySystemError reply as an
    // UnknownUserException that holds it.
    _request.exceptions ().add (RepositorySystemErrorHelper.type ());
    // Waits for the reply; the code reads any failure from the request's environment afterwards
    // rather than catching it here.
    _request.invoke ();
    java.lang.Exception _ex = _request.env ().exception ();
    if (_ex != null)
    {
      if (_ex instanceof org.omg.CORBA.UnknownUserException)
      {
        org.omg.CORBA.UnknownUserException _userEx = (org.omg.CORBA.UnknownUserException)_ex;
        org.omg.CORBA.Any _any = _userEx.except;
        // Only an exception whose type code equals RepositorySystemError is unpacked. A user
        // exception of any other type skips this and, not being a SystemException, is wrapped in
        // UNKNOWN below with its text.
        if (_any.type ().equals (RepositorySystemErrorHelper.type ()))
          throw RepositorySystemErrorHelper.extract (_any);
      }
    }
    if (_ex instanceof org.omg.CORBA.SystemException) throw (org.omg.CORBA.SystemException) _ex;
    if (_ex != null) throw new org.omg.CORBA.UNKNOWN (_ex.toString ());
    // Reached only when no exception was recorded; the result is unpacked with the same helper
    // whose type code was declared for the reply.
    AttachedExecutableDS $result = null;
    $result = AttachedExecutableDSHelper.extract (_request.return_value ());
    return $result;
  }

  public String GetDescriptor () throws RAP.RepositorySystemError
  {
    org.omg.CORBA.Request _request = this._request ("GetDescriptor");
    // The no-argument ORB.init returns the process-wide singleton ORB, used here only to build the
    // plain string type code the server replies with.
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
    // Read with extract_string because the server inserts this value as an unaliased string.
    $result = _request.return_value ().extract_string ();
    return $result;
  }

  public String GetDisseminatorID () throws RAP.RepositorySystemError
  {
    org.omg.CORBA.Request _request = this._request ("GetDisseminatorID");
    // Uses the DisseminatorID type code, matching what the server inserts for this operation.
    _request.set_return_type (DisseminatorIDHelper.type ());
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
    $result = DisseminatorIDHelper.extract (_request.return_value ());
    return $result;
  }

  public SignatureGenerator GetSignatureGenerator () throws RAP.RepositorySystemError
  {
    org.omg.CORBA.Request _request = this._request ("GetSignatureGenerator");
    _request.set_return_type (SignatureGeneratorHelper.type ());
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
    SignatureGenerator $result = null;
    $result = SignatureGeneratorHelper.extract (_request.return_value ());
    return $result;
  }

  public void SetSignatureGeneratorExecutable (AttachedExecutableDS attachedExecutable) throws RAP.RepositorySystemError
  {
    // No return type is declared because the server replies with void, so after the error checks
    // the method simply returns.
    org.omg.CORBA.Request _request = this._request ("SetSignatureGeneratorExecutable");
    // add_in_arg appends an empty Any for the single in argument; the helper fills it with the
    // value and its type before invoke marshals it.
    org.omg.CORBA.Any _attachedExecutable = _request.add_in_arg ();
    AttachedExecutableDSHelper.insert (_attachedExecutable, attachedExecutable);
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
  }

  // Type strings for this class and its superclases
  private static final String _type_ids[] = {
    "IDL:RAP/SignatureDisseminator:1.0", 
    "IDL:RAP/DisseminatorBase:1.0"
  };

  /**
   * Same repository IDs as the server base class, returned as a copy so callers cannot alter the
   * shared array.
   */
  public String[] _ids() { return (String[]) _type_ids.clone(); }

} // class _SignatureDisseminatorStub
