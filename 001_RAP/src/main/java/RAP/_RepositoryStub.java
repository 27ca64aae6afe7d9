/*
 * Each operation follows the same steps. It builds a Request named after the IDL operation,
 * declares the return TypeCode, and marshals the in-arguments into Anys through their helpers. It
 * registers RepositorySystemError as the only expected user exception and invokes the call. It
 * then turns whatever exception the environment holds into a Java throw, or extracts the result
 * from the return Any.
 */
package RAP;

/**
 * Repository ( in idl ): the client proxy adds the repository operations to those of
 * _DigitalObjectStub, each sent as a dynamic request.
 */
public class _RepositoryStub extends RAP._DigitalObjectStub implements RAP.Repository
{
  /**
   * The Delegate holds the object reference and ORB that _request and _orb rely on.
   */
  public _RepositoryStub (org.omg.CORBA.portable.Delegate d)
  {
    super (d);
  }
  /**
   * The ID goes out under its DigitalObjectID alias TypeCode, and the reply is read back as a
   * DigitalObject reference.
   */
  public RAP.DigitalObject CreateDigitalObject (String digitalObjectID) throws RAP.RepositorySystemError
  {
    // The server dispatches on this name, so it must match the IDL operation exactly.
    org.omg.CORBA.Request r = _request ("CreateDigitalObject");
    r.set_return_type (RAP.DigitalObjectHelper.type ());
    org.omg.CORBA.Any _digitalObjectID = r.add_in_arg ();
    RAP.DigitalObjectIDHelper.insert (_digitalObjectID, digitalObjectID);
    // Listing this TypeCode lets the ORB report a RepositorySystemError reply as an
    // UnknownUserException whose Any carries the exception data.
    r.exceptions ().add (RAP.RepositorySystemErrorHelper.type ());
    // Failures are not thrown by invoke but stored in r.env(), which is why the exception is
    // inspected afterwards.
    r.invoke ();
    java.lang.Exception __ex = r.env ().exception ();
    // A user exception whose TypeCode is not RepositorySystemError is not a SystemException
    // either, so it falls through to the UNKNOWN wrap below, with its toString as the message.
    if (__ex instanceof org.omg.CORBA.UnknownUserException)
      {
        org.omg.CORBA.UnknownUserException __userEx  = (org.omg.CORBA.UnknownUserException) __ex;
        if (__userEx.except.type ().equals (RAP.RepositorySystemErrorHelper.type ()))
          throw RAP.RepositorySystemErrorHelper.extract (__userEx.except);
      }
    // This must run after the user-exception check and before the UNKNOWN wrap, so that ORB
    // failures keep their own exception type.
    if (__ex instanceof org.omg.CORBA.SystemException) throw (org.omg.CORBA.SystemException) __ex;
    // After these checks a caller receives only a result, a RepositorySystemError or a
    // SystemException.
    if (__ex != null) throw new org.omg.CORBA.UNKNOWN (__ex.toString ());
    // Reached only when no exception was recorded, so the return Any holds a value of the declared
    // return type.
    RAP.DigitalObject __result = RAP.DigitalObjectHelper.extract (
    r.return_value ());
    return __result;
  }

  /**
   * No return type is set and no result is read; only the exception checks decide the outcome.
   */
  public void DeleteDigitalObject (String digitalObjectID) throws RAP.RepositorySystemError
  {
    org.omg.CORBA.Request r = _request ("DeleteDigitalObject");
    org.omg.CORBA.Any _digitalObjectID = r.add_in_arg ();
    RAP.DigitalObjectIDHelper.insert (_digitalObjectID, digitalObjectID);
    r.exceptions ().add (RAP.RepositorySystemErrorHelper.type ());
    r.invoke ();
    java.lang.Exception __ex = r.env ().exception ();
    if (__ex instanceof org.omg.CORBA.UnknownUserException)
      {
        org.omg.CORBA.UnknownUserException __userEx  = (org.omg.CORBA.UnknownUserException) __ex;
        if (__userEx.except.type ().equals (RAP.RepositorySystemErrorHelper.type ()))
          throw RAP.RepositorySystemErrorHelper.extract (__userEx.except);
      }
    if (__ex instanceof org.omg.CORBA.SystemException) throw (org.omg.CORBA.SystemException) __ex;
    if (__ex != null) throw new org.omg.CORBA.UNKNOWN (__ex.toString ());
  }

  /**
   * The session ID bytes are sent under the SessionID TypeCode, and the reply is read as a
   * CurrentContext structure.
   */
  public RAP.CurrentContext GetCurrentContext (byte[] sessionID) throws RAP.RepositorySystemError
  {
    org.omg.CORBA.Request r = _request ("GetCurrentContext");
    r.set_return_type (RAP.CurrentContextHelper.type ());
    org.omg.CORBA.Any _sessionID = r.add_in_arg ();
    RAP.SessionIDHelper.insert (_sessionID, sessionID);
    r.exceptions ().add (RAP.RepositorySystemErrorHelper.type ());
    r.invoke ();
    java.lang.Exception __ex = r.env ().exception ();
    if (__ex instanceof org.omg.CORBA.UnknownUserException)
      {
        org.omg.CORBA.UnknownUserException __userEx  = (org.omg.CORBA.UnknownUserException) __ex;
        if (__userEx.except.type ().equals (RAP.RepositorySystemErrorHelper.type ()))
          throw RAP.RepositorySystemErrorHelper.extract (__userEx.except);
      }
    if (__ex instanceof org.omg.CORBA.SystemException) throw (org.omg.CORBA.SystemException) __ex;
    if (__ex != null) throw new org.omg.CORBA.UNKNOWN (__ex.toString ());
    RAP.CurrentContext __result = RAP.CurrentContextHelper.extract (
    r.return_value ());
    return __result;
  }

  public RAP.DigitalObject GetDigitalObject (String digitalObjectID) throws RAP.RepositorySystemError
  {
    org.omg.CORBA.Request r = _request ("GetDigitalObject");
    r.set_return_type (RAP.DigitalObjectHelper.type ());
    org.omg.CORBA.Any _digitalObjectID = r.add_in_arg ();
    RAP.DigitalObjectIDHelper.insert (_digitalObjectID, digitalObjectID);
    r.exceptions ().add (RAP.RepositorySystemErrorHelper.type ());
    r.invoke ();
    java.lang.Exception __ex = r.env ().exception ();
    if (__ex instanceof org.omg.CORBA.UnknownUserException)
      {
        org.omg.CORBA.UnknownUserException __userEx  = (org.omg.CORBA.UnknownUserException) __ex;
        if (__userEx.except.type ().equals (RAP.RepositorySystemErrorHelper.type ()))
          throw RAP.RepositorySystemErrorHelper.extract (__userEx.except);
      }
    if (__ex instanceof org.omg.CORBA.SystemException) throw (org.omg.CORBA.SystemException) __ex;
    if (__ex != null) throw new org.omg.CORBA.UNKNOWN (__ex.toString ());
    RAP.DigitalObject __result = RAP.DigitalObjectHelper.extract (
    r.return_value ());
    return __result;
  }

  /**
   * The user ID goes out as a plain string Any rather than through an alias helper, while the
   * reply is read as a SessionID byte array.
   */
  public byte[] GetSessionID (String userID) throws RAP.RepositorySystemError
  {
    org.omg.CORBA.Request r = _request ("GetSessionID");
    r.set_return_type (RAP.SessionIDHelper.type ());
    org.omg.CORBA.Any _userID = r.add_in_arg ();
    _userID.insert_string (userID);
    r.exceptions ().add (RAP.RepositorySystemErrorHelper.type ());
    r.invoke ();
    java.lang.Exception __ex = r.env ().exception ();
    if (__ex instanceof org.omg.CORBA.UnknownUserException)
      {
        org.omg.CORBA.UnknownUserException __userEx  = (org.omg.CORBA.UnknownUserException) __ex;
        if (__userEx.except.type ().equals (RAP.RepositorySystemErrorHelper.type ()))
          throw RAP.RepositorySystemErrorHelper.extract (__userEx.except);
      }
    if (__ex instanceof org.omg.CORBA.SystemException) throw (org.omg.CORBA.SystemException) __ex;
    if (__ex != null) throw new org.omg.CORBA.UNKNOWN (__ex.toString ());
    byte[] __result = RAP.SessionIDHelper.extract (
    r.return_value ());
    return __result;
  }

  /**
   * Takes no arguments; the reply is a bare string read back with extract_string.
   */
  public String GetVersion () throws RAP.RepositorySystemError
  {
    org.omg.CORBA.Request r = _request ("GetVersion");
    r.set_return_type (_orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
    r.exceptions ().add (RAP.RepositorySystemErrorHelper.type ());
    r.invoke ();
    java.lang.Exception __ex = r.env ().exception ();
    if (__ex instanceof org.omg.CORBA.UnknownUserException)
      {
        org.omg.CORBA.UnknownUserException __userEx  = (org.omg.CORBA.UnknownUserException) __ex;
        if (__userEx.except.type ().equals (RAP.RepositorySystemErrorHelper.type ()))
          throw RAP.RepositorySystemErrorHelper.extract (__userEx.except);
      }
    if (__ex instanceof org.omg.CORBA.SystemException) throw (org.omg.CORBA.SystemException) __ex;
    if (__ex != null) throw new org.omg.CORBA.UNKNOWN (__ex.toString ());
    return r.return_value ().extract_string ();
  }

  /**
   * The filter goes out as a plain string Any; the reply is read through DigitalObjectIDListHelper
   * into an array of object ID strings.
   */
  public String[] ListDigitalObjectIDs (String filter) throws RAP.RepositorySystemError
  {
    org.omg.CORBA.Request r = _request ("ListDigitalObjectIDs");
    r.set_return_type (RAP.DigitalObjectIDListHelper.type ());
    org.omg.CORBA.Any _filter = r.add_in_arg ();
    _filter.insert_string (filter);
    r.exceptions ().add (RAP.RepositorySystemErrorHelper.type ());
    r.invoke ();
    java.lang.Exception __ex = r.env ().exception ();
    if (__ex instanceof org.omg.CORBA.UnknownUserException)
      {
        org.omg.CORBA.UnknownUserException __userEx  = (org.omg.CORBA.UnknownUserException) __ex;
        if (__userEx.except.type ().equals (RAP.RepositorySystemErrorHelper.type ()))
          throw RAP.RepositorySystemErrorHelper.extract (__userEx.except);
      }
    if (__ex instanceof org.omg.CORBA.SystemException) throw (org.omg.CORBA.SystemException) __ex;
    if (__ex != null) throw new org.omg.CORBA.UNKNOWN (__ex.toString ());
    String[] __result = RAP.DigitalObjectIDListHelper.extract (
    r.return_value ());
    return __result;
  }

  public int VerifyDigitalObject (String digitalObjectID) throws RAP.RepositorySystemError
  {
    org.omg.CORBA.Request r = _request ("VerifyDigitalObject");
    // The tk_long result maps to a Java int, which extract_long returns.
    r.set_return_type (_orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long));
    org.omg.CORBA.Any _digitalObjectID = r.add_in_arg ();
    RAP.DigitalObjectIDHelper.insert (_digitalObjectID, digitalObjectID);
    r.exceptions ().add (RAP.RepositorySystemErrorHelper.type ());
    r.invoke ();
    java.lang.Exception __ex = r.env ().exception ();
    if (__ex instanceof org.omg.CORBA.UnknownUserException)
      {
        org.omg.CORBA.UnknownUserException __userEx  = (org.omg.CORBA.UnknownUserException) __ex;
        if (__userEx.except.type ().equals (RAP.RepositorySystemErrorHelper.type ()))
          throw RAP.RepositorySystemErrorHelper.extract (__userEx.except);
      }
    if (__ex instanceof org.omg.CORBA.SystemException) throw (org.omg.CORBA.SystemException) __ex;
    if (__ex != null) throw new org.omg.CORBA.UNKNOWN (__ex.toString ());
    return r.return_value ().extract_long ();
  }

  // Type-specific CORBA::Object operations
  private static final String[] __ids = {
    "IDL:RAP/Repository:1.0",
    "IDL:RAP/DigitalObject:1.0"};

  /**
   * The repository ID comes first, followed by the inherited DigitalObject ID. A clone is returned
   * so callers cannot alter the shared static array.
   */
  public String[] _ids ()
  { return (String[])__ids.clone ();
  }
} // class _RepositoryStub
