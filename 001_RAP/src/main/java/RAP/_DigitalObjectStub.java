/*
 * Client-side proxy that turns each DigitalObject call into a dynamic CORBA request on the remote
 * object. Every method follows the same sequence: create a Request named after the operation,
 * declare the result TypeCode, and append in-arguments in parameter order through the matching
 * Helper. It then registers RepositorySystemError as the one expected user exception, invokes, and
 * translates whatever exception the request's environment holds before extracting the result. The
 * delegate given to the constructor is the only per-instance state, and each call builds and
 * discards its own Request.
 */
package RAP;

/**
 * DigitalObject ( in idl )
 */
public class _DigitalObjectStub extends org.omg.CORBA.portable.ObjectImpl implements RAP.DigitalObject
{
  /**
   * Binds the stub to its remote target by storing the delegate in the ObjectImpl base; every
   * _request call below reaches the server through it.
   */
  public _DigitalObjectStub (org.omg.CORBA.portable.Delegate d)
  {
    _set_delegate (d);
  }

  /**
   * Sends three in-arguments and returns the DataStream the server reports back. The result is
   * read with DataStreamHelper, the same helper whose TypeCode is declared as the return type.
   */
  public RAP.DataStream CreateDataStream (String MIMEType, String descriptor, RAP.DataStreamKind dsKind) throws RAP.RepositorySystemError
  {
    // The string must match the server's operation name exactly, since it is the only thing that
    // tells the server which operation to run.
    org.omg.CORBA.Request r = _request ("CreateDataStream");
    // Declaring the result TypeCode before invoking is what lets return_value() later hold a value
    // that DataStreamHelper.extract can read.
    r.set_return_type (RAP.DataStreamHelper.type ());
    // Arguments are positional: add_in_arg appends, so MIMEType, descriptor and dsKind must be
    // added in this order; swapping two steps would send values to the wrong parameters.
    org.omg.CORBA.Any _MIMEType = r.add_in_arg ();
    RAP.MIMEHelper.insert (_MIMEType, MIMEType);
    org.omg.CORBA.Any _descriptor = r.add_in_arg ();
    // descriptor is a plain string, so it is inserted directly rather than through a Helper.
    _descriptor.insert_string (descriptor);
    org.omg.CORBA.Any _dsKind = r.add_in_arg ();
    RAP.DataStreamKindHelper.insert (_dsKind, dsKind);
    // Registering this TypeCode lists RepositorySystemError as a user exception the request may
    // receive, so it can arrive as an UnknownUserException carrying it.
    r.exceptions ().add (RAP.RepositorySystemErrorHelper.type ());
    // The outcome is read afterwards from the request's environment, which is why the exception
    // checks follow the call.
    r.invoke ();
    // Example: if the server raises RepositorySystemError, __ex is an UnknownUserException whose
    // except Any has RepositorySystemErrorHelper's TypeCode, so the next branch extracts and
    // throws it. A COMM_FAILURE is a SystemException and is rethrown by the first check after the
    // block.
    java.lang.Exception __ex = r.env ().exception ();
    if (__ex instanceof org.omg.CORBA.UnknownUserException)
      {
        org.omg.CORBA.UnknownUserException __userEx  = (org.omg.CORBA.UnknownUserException) __ex;
        // RepositorySystemError is rethrown as itself; any other exception in the environment is
        // raised as a system exception below.
        if (__userEx.except.type ().equals (RAP.RepositorySystemErrorHelper.type ()))
          throw RAP.RepositorySystemErrorHelper.extract (__userEx.except);
      }
    // CORBA system exceptions are unchecked and pass through as the same object, keeping their
    // minor code and completion status.
    if (__ex instanceof org.omg.CORBA.SystemException) throw (org.omg.CORBA.SystemException) __ex;
    // Anything else left in the environment, including an UnknownUserException of another type,
    // becomes UNKNOWN carrying only its toString text, so the caller never sees the original
    // exception object.
    if (__ex != null) throw new org.omg.CORBA.UNKNOWN (__ex.toString ());
    // This extraction is reached only when the environment holds no exception.
    RAP.DataStream __result = RAP.DataStreamHelper.extract (
    r.return_value ());
    return __result;
  }

  /**
   * Five in-arguments go out in this order: the disseminator ID, the descriptor as a plain string,
   * the type signature and servlet IDs through their own Helpers, then the kind enum. The created
   * Disseminator comes back through DisseminatorHelper.
   */
  public RAP.Disseminator CreateDisseminator (String disseminatorID, String descriptor, String typeSignatureID, String servletID, RAP.DisseminatorKind enumKind) throws RAP.RepositorySystemError
  {
    org.omg.CORBA.Request r = _request ("CreateDisseminator");
    r.set_return_type (RAP.DisseminatorHelper.type ());
    org.omg.CORBA.Any _disseminatorID = r.add_in_arg ();
    RAP.DisseminatorIDHelper.insert (_disseminatorID, disseminatorID);
    org.omg.CORBA.Any _descriptor = r.add_in_arg ();
    _descriptor.insert_string (descriptor);
    org.omg.CORBA.Any _typeSignatureID = r.add_in_arg ();
    RAP.TypeSignatureIDHelper.insert (_typeSignatureID, typeSignatureID);
    org.omg.CORBA.Any _servletID = r.add_in_arg ();
    RAP.ServletIDHelper.insert (_servletID, servletID);
    org.omg.CORBA.Any _enumKind = r.add_in_arg ();
    RAP.DisseminatorKindHelper.insert (_enumKind, enumKind);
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
    RAP.Disseminator __result = RAP.DisseminatorHelper.extract (
    r.return_value ());
    return __result;
  }

  /**
   * Void operation: no return type is declared and no result is extracted, so success is simply
   * the absence of an exception in the environment after invoke.
   */
  public void DeleteDataStream (String dataStreamID) throws RAP.RepositorySystemError
  {
    org.omg.CORBA.Request r = _request ("DeleteDataStream");
    org.omg.CORBA.Any _dataStreamID = r.add_in_arg ();
    RAP.DataStreamIDHelper.insert (_dataStreamID, dataStreamID);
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

  public void DeleteDisseminator (String disseminatorID) throws RAP.RepositorySystemError
  {
    org.omg.CORBA.Request r = _request ("DeleteDisseminator");
    org.omg.CORBA.Any _disseminatorID = r.add_in_arg ();
    RAP.DisseminatorIDHelper.insert (_disseminatorID, disseminatorID);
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
   * Looks up one data stream by ID. The argument is marshalled with DataStreamIDHelper, the same
   * helper DeleteDataStream uses for its argument.
   */
  public RAP.DataStream GetDataStream (String dataStreamID) throws RAP.RepositorySystemError
  {
    org.omg.CORBA.Request r = _request ("GetDataStream");
    r.set_return_type (RAP.DataStreamHelper.type ());
    org.omg.CORBA.Any _dataStreamID = r.add_in_arg ();
    RAP.DataStreamIDHelper.insert (_dataStreamID, dataStreamID);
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
    RAP.DataStream __result = RAP.DataStreamHelper.extract (
    r.return_value ());
    return __result;
  }

  /**
   * Takes no in-arguments. DataStreamListHelper decodes the whole sequence at once, so the array
   * length is whatever the server sent, possibly zero.
   */
  public RAP.DataStream[] GetDataStreams () throws RAP.RepositorySystemError
  {
    org.omg.CORBA.Request r = _request ("GetDataStreams");
    r.set_return_type (RAP.DataStreamListHelper.type ());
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
    RAP.DataStream[] __result = RAP.DataStreamListHelper.extract (
    r.return_value ());
    return __result;
  }

  /**
   * Returns the object's ID as a String decoded by DigitalObjectIDHelper rather than
   * extract_string, matching the TypeCode declared for the result.
   */
  public String GetDigitalObjectID () throws RAP.RepositorySystemError
  {
    org.omg.CORBA.Request r = _request ("GetDigitalObjectID");
    r.set_return_type (RAP.DigitalObjectIDHelper.type ());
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
    String __result = RAP.DigitalObjectIDHelper.extract (
    r.return_value ());
    return __result;
  }

  /**
   * Sends the disseminator ID and the MethodRequest as two in-arguments and returns the
   * MIMETypedStream array decoded by DisseminationHelper.
   */
  public RAP.MIMETypedStream[] GetDissemination (String disseminatorID, RAP.MethodRequest request) throws RAP.RepositorySystemError
  {
    org.omg.CORBA.Request r = _request ("GetDissemination");
    r.set_return_type (RAP.DisseminationHelper.type ());
    org.omg.CORBA.Any _disseminatorID = r.add_in_arg ();
    RAP.DisseminatorIDHelper.insert (_disseminatorID, disseminatorID);
    // A local variable named _request does not hide the inherited _request method, because Java
    // keeps method and variable names apart; r was already created above in any case.
    org.omg.CORBA.Any _request = r.add_in_arg ();
    RAP.MethodRequestHelper.insert (_request, request);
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
    RAP.MIMETypedStream[] __result = RAP.DisseminationHelper.extract (
    r.return_value ());
    return __result;
  }

  /**
   * Fetches one Disseminator by ID, pairing DisseminatorIDHelper for the argument with
   * DisseminatorHelper for the result, as CreateDisseminator does.
   */
  public RAP.Disseminator GetDisseminator (String disseminatorID) throws RAP.RepositorySystemError
  {
    org.omg.CORBA.Request r = _request ("GetDisseminator");
    r.set_return_type (RAP.DisseminatorHelper.type ());
    org.omg.CORBA.Any _disseminatorID = r.add_in_arg ();
    RAP.DisseminatorIDHelper.insert (_disseminatorID, disseminatorID);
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
    RAP.Disseminator __result = RAP.DisseminatorHelper.extract (
    r.return_value ());
    return __result;
  }

  /**
   * The result TypeCode comes from TypeSignatureHelper, and the same helper decodes the reply into
   * an array of MethodSignature.
   */
  public RAP.MethodSignature[] GetDisseminatorTypeSignature (String disseminatorID) throws RAP.RepositorySystemError
  {
    org.omg.CORBA.Request r = _request ("GetDisseminatorTypeSignature");
    r.set_return_type (RAP.TypeSignatureHelper.type ());
    org.omg.CORBA.Any _disseminatorID = r.add_in_arg ();
    RAP.DisseminatorIDHelper.insert (_disseminatorID, disseminatorID);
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
    RAP.MethodSignature[] __result = RAP.TypeSignatureHelper.extract (
    r.return_value ());
    return __result;
  }

  /**
   * Like GetDataStreams but for disseminators: no arguments, and DisseminatorListHelper decodes
   * the full sequence.
   */
  public RAP.Disseminator[] GetDisseminators () throws RAP.RepositorySystemError
  {
    org.omg.CORBA.Request r = _request ("GetDisseminators");
    r.set_return_type (RAP.DisseminatorListHelper.type ());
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
    RAP.Disseminator[] __result = RAP.DisseminatorListHelper.extract (
    r.return_value ());
    return __result;
  }

  /**
   * Returns the object's DOKeyMetadata, decoded by DOKeyMetadataHelper after the usual exception
   * checks.
   */
  public RAP.DOKeyMetadata GetKeyMetadata () throws RAP.RepositorySystemError
  {
    org.omg.CORBA.Request r = _request ("GetKeyMetadata");
    r.set_return_type (RAP.DOKeyMetadataHelper.type ());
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
    RAP.DOKeyMetadata __result = RAP.DOKeyMetadataHelper.extract (
    r.return_value ());
    return __result;
  }

  /**
   * Returns only the data stream IDs as strings, decoded by DataStreamIDListHelper.
   */
  public String[] ListDataStreamIDs () throws RAP.RepositorySystemError
  {
    org.omg.CORBA.Request r = _request ("ListDataStreamIDs");
    r.set_return_type (RAP.DataStreamIDListHelper.type ());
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
    String[] __result = RAP.DataStreamIDListHelper.extract (
    r.return_value ());
    return __result;
  }

  /**
   * Returns disseminator IDs as strings decoded by DisseminatorIDListHelper.
   */
  public String[] ListDisseminatorIDs () throws RAP.RepositorySystemError
  {
    org.omg.CORBA.Request r = _request ("ListDisseminatorIDs");
    r.set_return_type (RAP.DisseminatorIDListHelper.type ());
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
    String[] __result = RAP.DisseminatorIDListHelper.extract (
    r.return_value ());
    return __result;
  }

  /**
   * The result is declared and decoded with TypeSignatureIDListHelper.
   */
  public String[] ListDisseminatorTypes () throws RAP.RepositorySystemError
  {
    org.omg.CORBA.Request r = _request ("ListDisseminatorTypes");
    r.set_return_type (RAP.TypeSignatureIDListHelper.type ());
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
    String[] __result = RAP.TypeSignatureIDListHelper.extract (
    r.return_value ());
    return __result;
  }

  // Type-specific CORBA::Object operations
  private static final String[] __ids = {
    "IDL:RAP/DigitalObject:1.0"};

  /**
   * Returns a copy of the repository ID list, so a caller that changes the returned array cannot
   * alter the static __ids shared by every stub instance.
   */
  public String[] _ids ()
  { return (String[])__ids.clone ();
  }
} // class _DigitalObjectStub
