/*
 * Client-side proxy for DisseminatorBase that issues both of its calls as dynamic CORBA requests
 * and translates the outcome the same way as the DigitalObject stub. Neither operation takes
 * arguments; they differ only in how the result is typed.
 */
package RAP;

/**
 * DisseminatorBase (in idl)
 */
public class _DisseminatorBaseStub extends org.omg.CORBA.portable.ObjectImpl implements RAP.DisseminatorBase
{
  /**
   * Binds the stub to its target by storing the delegate that _request uses.
   */
  public _DisseminatorBaseStub (org.omg.CORBA.portable.Delegate d)
  {
    _set_delegate (d);
  }

  /**
   * GetDescriptor takes no arguments. It should return the Descriptor.
   */
  public String GetDescriptor () throws RAP.RepositorySystemError
  {
    org.omg.CORBA.Request r = _request ("GetDescriptor");
    // The descriptor is a plain string, so its TypeCode comes from the ORB's primitive table.
    // ORB.init() with no arguments returns the singleton ORB, which serves as a TypeCode factory
    // for this lookup.
    r.set_return_type (org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
    r.exceptions ().add (RAP.RepositorySystemErrorHelper.type ());
    r.invoke ();
    java.lang.Exception __ex = r.env ().exception ();
    if (__ex instanceof org.omg.CORBA.UnknownUserException)
      {
        org.omg.CORBA.UnknownUserException __userEx  = (org.omg.CORBA.UnknownUserException) __ex;
        // A RepositorySystemError is rethrown. Any other exception recorded in the environment
        // is raised as a system exception below.
        if (__userEx.except.type ().equals (RAP.RepositorySystemErrorHelper.type ()))
          throw RAP.RepositorySystemErrorHelper.extract (__userEx.except);
      }
    if (__ex instanceof org.omg.CORBA.SystemException) throw (org.omg.CORBA.SystemException) __ex;
    if (__ex != null) throw new org.omg.CORBA.UNKNOWN (__ex.toString ());
    // Read with extract_string to match the primitive string TypeCode declared above.
    String __result = r.return_value ().extract_string ();
    return __result;
  }

  /**
   * GetDisseminatorID takes no arguments. It should return the disseminator
   * ID.
   */
  public String GetDisseminatorID () throws RAP.RepositorySystemError
  {
    org.omg.CORBA.Request r = _request ("GetDisseminatorID");
    // Unlike GetDescriptor, the result uses DisseminatorIDHelper's TypeCode, and that same helper
    // decodes it below.
    r.set_return_type (RAP.DisseminatorIDHelper.type ());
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
    String __result = RAP.DisseminatorIDHelper.extract (
    r.return_value ());
    return __result;
  }

  // Type-specific CORBA::Object operations
  private static final String[] __ids = {
    "IDL:RAP/DisseminatorBase:1.0"};

  /**
   * Returns a copy, so callers cannot modify the shared static __ids.
   */
  public String[] _ids ()
  { return (String[])__ids.clone ();
  }
} // class _DisseminatorBaseStub
