/*
 * Client-side proxy for a remote Executable object that issues each call through the CORBA Dynamic
 * Invocation Interface. Each method builds a Request on the object's delegate, declares the
 * expected return TypeCode and the one user exception it may receive, and invokes synchronously.
 * It then turns any reported exception into a typed throw or extracts the reply value. The three
 * methods follow the same sequence and share no state beyond the delegate set in the constructor.
 */
package RAP;

public class _ExecutableStub extends org.omg.CORBA.portable.ObjectImpl implements RAP.Executable
{

  // Constructor
  public _ExecutableStub(org.omg.CORBA.portable.Delegate d) {
    super();
    // Every _request call below relies on this delegate to reach the remote object.
    _set_delegate(d);
  }

  // Type strings for this class and its superclases
  private static final String _type_ids[] = {
    "IDL:RAP/Executable:1.0"
  };

  public String[] _ids() { return (String[]) _type_ids.clone(); }

  // IDL operations
  // Implementation of IDL operation: RAP::Executable::GetExecutable
  public byte[] GetExecutable() throws RAP.RepositorySystemError
  {
    org.omg.CORBA.Request _request = _request("GetExecutable");
    _request.set_return_type(RAP.ByteStreamHelper.type());
    // Registering the exception TypeCode lets the ORB hand a RepositorySystemError reply back as
    // an UnknownUserException holding an Any, which is checked below.
    _request.exceptions().add(RAP.RepositorySystemErrorHelper.type());
    _request.invoke();
    Exception _except = _request.env().exception();
    if (_except instanceof org.omg.CORBA.UnknownUserException) {
      org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException) _except;
      // Matches by TypeCode; a user exception of any other type is not a SystemException, so it
      // ends up wrapped in UNKNOWN two checks below.
      if (_userException.except.type().equals(RAP.RepositorySystemErrorHelper.type())) {
        throw RAP.RepositorySystemErrorHelper.extract(_userException.except);
      }
    }
    if (_except instanceof org.omg.CORBA.SystemException) throw (org.omg.CORBA.SystemException) _except;
    if (_except != null) throw new org.omg.CORBA.UNKNOWN(_except.toString());
    byte[] _result;
    // Reached only when env() held no exception, so the return value is a filled ByteStream Any.
    _result = RAP.ByteStreamHelper.extract(_request.return_value());
    return _result;
  } // GetExecutable

  // Implementation of IDL operation: RAP::Executable::GetExecutableName
  public String GetExecutableName() throws RAP.RepositorySystemError
  {
    org.omg.CORBA.Request _request = _request("GetExecutableName");
    // A plain IDL string has no helper, so the return type is the ORB's primitive string TypeCode.
    _request.set_return_type(org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
    _request.exceptions().add(RAP.RepositorySystemErrorHelper.type());
    _request.invoke();
    Exception _except = _request.env().exception();
    if (_except instanceof org.omg.CORBA.UnknownUserException) {
      org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException) _except;
      if (_userException.except.type().equals(RAP.RepositorySystemErrorHelper.type())) {
        throw RAP.RepositorySystemErrorHelper.extract(_userException.except);
      }
    }
    if (_except instanceof org.omg.CORBA.SystemException) throw (org.omg.CORBA.SystemException) _except;
    if (_except != null) throw new org.omg.CORBA.UNKNOWN(_except.toString());
    String _result;
    // otherwise, return value should be in the reply
    _result = _request.return_value().extract_string();
    return _result;
  } // GetExecutableName

  // Implementation of IDL operation: RAP::Executable::GetMIMEType
  public String GetMIMEType() throws RAP.RepositorySystemError
  {
    org.omg.CORBA.Request _request = _request("GetMIMEType");
    // The return type is the MIME alias TypeCode, matching what the skeleton inserts with
    // MIMEHelper.
    _request.set_return_type(RAP.MIMEHelper.type());
    _request.exceptions().add(RAP.RepositorySystemErrorHelper.type());
    _request.invoke();
    Exception _except = _request.env().exception();
    if (_except instanceof org.omg.CORBA.UnknownUserException) {
      org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException) _except;
      if (_userException.except.type().equals(RAP.RepositorySystemErrorHelper.type())) {
        throw RAP.RepositorySystemErrorHelper.extract(_userException.except);
      }
    }
    if (_except instanceof org.omg.CORBA.SystemException) throw (org.omg.CORBA.SystemException) _except;
    if (_except != null) throw new org.omg.CORBA.UNKNOWN(_except.toString());
    String _result;
    _result = RAP.MIMEHelper.extract(_request.return_value());
    return _result;
  } // GetMIMEType

} // class _ExecutableStub
