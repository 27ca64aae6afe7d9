/*
 * Server-side skeleton for the RAP Executable interface, built on the CORBA Dynamic Skeleton
 * Interface. The ORB hands each incoming request to invoke, which looks the operation name up in a
 * static name-to-number table and switches on the number. Each branch reads the empty argument
 * list and calls one of three abstract methods that a subclass implements. It then wraps either
 * the result or a RepositorySystemError in an Any for the reply.
 */
package RAP;

public abstract class _ExecutableImplBase extends org.omg.CORBA.DynamicImplementation implements RAP.Executable
{
  // Constructor
  public _ExecutableImplBase() {
    super();
  }

  // Type strings for this class and its superclases
  private static final String _type_ids[] = {
    "IDL:RAP/Executable:1.0"
  };

  /**
   * Returns a copy so that callers cannot change the shared static ID array.
   */
  public String[] _ids() { return (String[]) _type_ids.clone(); }

  /**
   * Maps each operation name to the case number used in invoke; it is filled once when the class
   * loads and is only read afterwards.
   */
  private static java.util.Dictionary _methods = new java.util.Hashtable();
  static
  {
    _methods.put("GetExecutableName", new java.lang.Integer(0));
    _methods.put("GetMIMEType", new java.lang.Integer(1));
    _methods.put("GetExecutable", new java.lang.Integer(2));
  }

  // DSI Dispatch call
  public void invoke(org.omg.CORBA.ServerRequest r)
  {
    java.lang.Integer __method = (java.lang.Integer) _methods.get(r.op_name());
    // A name absent from the table becomes -1, which falls to the default branch.
    switch (__method == null ? -1 : __method.intValue())
    {
      case 0: // GetExecutableName
      {
        org.omg.CORBA.NVList _list = _orb().create_list(0);
        // Under DSI rules params must be called once before result or except; an empty list is
        // passed because these operations take no arguments.
        r.params(_list);
        String _result;
        try {
          _result = GetExecutableName();
        } catch (RAP.RepositorySystemError e) {
          org.omg.CORBA.Any _except = _orb().create_any();
          RAP.RepositorySystemErrorHelper.insert(_except, e);
          r.except(_except);
          // Returns early so no normal result is set after the exception has been recorded.
          return;
        }
        org.omg.CORBA.Any __result = _orb().create_any();
        __result.insert_string(_result);
        r.result(__result);
        break;
      }

      case 1: // GetMIMEType
      {
        org.omg.CORBA.NVList _list = _orb().create_list(0);
        r.params(_list);
        String _result;
        try {
          _result = GetMIMEType();
        } catch (RAP.RepositorySystemError e) {
          org.omg.CORBA.Any _except = _orb().create_any();
          RAP.RepositorySystemErrorHelper.insert(_except, e);
          r.except(_except);
          return;
        }
        org.omg.CORBA.Any __result = _orb().create_any();
        RAP.MIMEHelper.insert(__result, _result);
        r.result(__result);
        break;
      }

      case 2: // GetExecutable
      {
        org.omg.CORBA.NVList _list = _orb().create_list(0);
        r.params(_list);
        byte[] _result;
        try {
          _result = GetExecutable();
        } catch (RAP.RepositorySystemError e) {
          org.omg.CORBA.Any _except = _orb().create_any();
          RAP.RepositorySystemErrorHelper.insert(_except, e);
          r.except(_except);
          return;
        }
        org.omg.CORBA.Any __result = _orb().create_any();
        RAP.ByteStreamHelper.insert(__result, _result);
        r.result(__result);
        break;
      }

      default:
        // Rejects any operation name not in the table, such as one spelled with different letter
        // case, since the Hashtable lookup is case-sensitive.
        throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    }
  }

  // IDL operations
  public abstract byte[] GetExecutable() throws RAP.RepositorySystemError;
  public abstract String GetExecutableName() throws RAP.RepositorySystemError;
  public abstract String GetMIMEType() throws RAP.RepositorySystemError;
} // class _ExecutableImplBase
