package RAP;

/**
 * DisseminatorBase (in idl)
 */
public abstract class _DisseminatorBaseImplBase extends org.omg.CORBA.DynamicImplementation implements RAP.DisseminatorBase
{
  // Constructor
  public _DisseminatorBaseImplBase ()
  {
    // The skeleton uses the dynamic skeleton interface, and dispatch happens in invoke.
    super ();
  }
  // Type strings for this class and its superclases
  private static final String _type_ids[] = {
    "IDL:RAP/DisseminatorBase:1.0"
  };

  /**
   * A clone is returned to protect the static type ID array.
   */
  public String[] _ids () { return (String[]) _type_ids.clone (); }

  /**
   * This maps each operation name to a switch index. New operations need both an entry here and a
   * matching case.
   */
  private static java.util.Dictionary _methods = new java.util.Hashtable ();
  static
  {
    _methods.put ("GetDisseminatorID", new java.lang.Integer (0));
    _methods.put ("GetDescriptor", new java.lang.Integer (1));
  }
  // DSI Dispatch call
  public void invoke (org.omg.CORBA.ServerRequest r)
  {
    // An operation name that is not in the table selects the BAD_OPERATION default case.
    java.lang.Integer __method = (java.lang.Integer) _methods.get (r.op_name ());
    switch (__method == null ? -1 : __method.intValue ())
    {
       case 0: // GetDisseminatorID
       {
         // The empty argument list is still passed to params, because the request must be given
         // its parameter list before a result or exception can be set.
         org.omg.CORBA.NVList _list = _orb().create_list(0);
         r.params(_list);
         String ___result;
         //Read	in
         try {
          ___result = this.GetDisseminatorID ();
         } catch (RAP.RepositorySystemError e0) {
          org.omg.CORBA.Any _except = _orb().create_any();
          RAP.RepositorySystemErrorHelper.insert(_except, e0);
          r.except(_except);
          // The break after except skips the result write, so a reply carries either an exception
          // or a result, never both.
          break;
         }
         //Write	back
         org.omg.CORBA.Any __result = _orb().create_any();
         RAP.DisseminatorIDHelper.insert (__result, ___result);
         r.result(__result);
         break;
       }

       case 1: // GetDescriptor
       {
         org.omg.CORBA.NVList _list = _orb().create_list(0);
         r.params(_list);
         String ___result;
         //Read	in
         try {
          ___result = this.GetDescriptor ();
         } catch (RAP.RepositorySystemError e0) {
          org.omg.CORBA.Any _except = _orb().create_any();
          RAP.RepositorySystemErrorHelper.insert(_except, e0);
          r.except(_except);
          break;
         }
         //Write	back
         org.omg.CORBA.Any __result = _orb().create_any();
         // The descriptor is a plain IDL string, so it is inserted without a typedef helper.
         __result.insert_string (___result);
         r.result(__result);
         break;
       }
       default:
         throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    }
  }

  // Methods from idl operations
  /**
   * GetDescriptor takes no arguments. It should return the Descriptor.
   */
  public abstract String GetDescriptor () throws RAP.RepositorySystemError;

  /**
   * GetDisseminatorID takes no arguments. It should return the disseminator
   * ID.
   */
  public abstract String GetDisseminatorID () throws RAP.RepositorySystemError;

}
