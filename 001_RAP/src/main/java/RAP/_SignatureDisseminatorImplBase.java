/*
 * Receives remote calls for the signature disseminator through CORBA's dynamic skeleton interface
 * and turns each into a call on the abstract servant methods a subclass supplies. invoke looks up
 * the operation name in a static table and unpacks any argument from the request. It then calls
 * the matching method and writes either its result or a RepositorySystemError back into the
 * request. The name table and the type-ID list are built once per class and shared by every
 * instance.
 */
package RAP;

public abstract class _SignatureDisseminatorImplBase extends org.omg.CORBA.DynamicImplementation implements RAP.SignatureDisseminator
{

  // Constructor
  public _SignatureDisseminatorImplBase() {
    super();
  }

  // Type strings for this class and its superclases
  private static final String _type_ids[] = {
    "IDL:RAP/SignatureDisseminator:1.0", 
    "IDL:RAP/DisseminatorBase:1.0"
  };

  /**
   * Returns a copy, so a caller that edits the array cannot change the shared static list.
   */
  public String[] _ids() { return (String[]) _type_ids.clone(); }

  /**
   * Maps each operation name to the case number used in invoke. Lookup is an exact, case-sensitive
   * string match with no fallback, so the names must equal the strings the client stubs send.
   */
  private static java.util.Dictionary _methods = new java.util.Hashtable ();

  static {
    _methods.put ("GetDescriptor", new java.lang.Integer (1));
    _methods.put ("SetSignatureGeneratorExecutable", new java.lang.Integer (2));
    _methods.put ("GetAttachedExecutableDS", new java.lang.Integer (3));
    _methods.put ("GetDisseminatorID", new java.lang.Integer (0));
    _methods.put ("GetSignatureGenerator", new java.lang.Integer (4));
  }

  // DSI Dispatch call
  public void invoke (org.omg.CORBA.ServerRequest r) {
    // For example, an op name of GetAttachedExecutableDS yields 3 and runs that case, while a name
    // missing from the table gives null.
    java.lang.Integer method = (java.lang.Integer) _methods.get (r.op_name ());
    // unknown operations go to the BAD_OPERATION default
    switch (method == null ? -1 : method.intValue ()) {
       case 0:
       {
         org.omg.CORBA.NVList _list = _orb ().create_list (0);
         // Passing an empty list tells the ORB this operation has no in arguments; params must be
         // called once, before result or except.
         r.params (_list);
         String $result = null;
         // call servant
         try {
           $result = this.GetDisseminatorID ();
         } catch (RAP.RepositorySystemError ex) {
           org.omg.CORBA.Any _except = _orb ().create_any ();
           RepositorySystemErrorHelper.insert (_except, ex);
           // Only RepositorySystemError is turned into a reply exception; any other exception
           // thrown by the servant leaves invoke unhandled and is left to the ORB.
           r.except (_except);
           return;
         }
         org.omg.CORBA.Any _result = _orb ().create_any ();
         // The ID is inserted through DisseminatorIDHelper, so the reply carries that named type,
         // whereas GetDescriptor below sends a plain string; the stub declares the same two type
         // codes.
         RAP.DisseminatorIDHelper.insert (_result, $result);
         r.result (_result);
         break;
       }

       case 1:
       {
         org.omg.CORBA.NVList _list = _orb ().create_list (0);
         r.params (_list);
         String $result = null;
         // call servant
         try {
           $result = this.GetDescriptor ();
         } catch (RAP.RepositorySystemError ex) {
           org.omg.CORBA.Any _except = _orb ().create_any ();
           RepositorySystemErrorHelper.insert (_except, ex);
           r.except (_except);
           return;
         }
         org.omg.CORBA.Any _result = _orb ().create_any ();
         _result.insert_string ($result);
         r.result (_result);
         break;
       }

       case 2:
       {
         org.omg.CORBA.NVList _list = _orb ().create_list (0);
         org.omg.CORBA.Any _attachedExecutable = _orb ().create_any ();
         // The Any must carry its type before params is called so the ORB knows how to unmarshal
         // the incoming argument into it; the value can only be extracted after params returns.
         _attachedExecutable.type (AttachedExecutableDSHelper.type ());
         _list.add_value ("attachedExecutable", _attachedExecutable, org.omg.CORBA.ARG_IN.value);
         r.params (_list);
         RAP.AttachedExecutableDS attachedExecutable = RAP.AttachedExecutableDSHelper.extract (_attachedExecutable);
         // call servant
         try {
           this.SetSignatureGeneratorExecutable (attachedExecutable);
         } catch (RAP.RepositorySystemError ex) {
           org.omg.CORBA.Any _except = _orb ().create_any ();
           RepositorySystemErrorHelper.insert (_except, ex);
           r.except (_except);
           return;
         }
         org.omg.CORBA.Any _result = _orb ().create_any ();
         // A void-typed result marks a successful reply that carries no return value.
         _result.type (_orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_void));
         r.result (_result);
         break;
       }

       case 3:
       {
         org.omg.CORBA.NVList _list = _orb ().create_list (0);
         r.params (_list);
         RAP.AttachedExecutableDS $result = null;
         // call servant
         try {
           $result = this.GetAttachedExecutableDS ();
         } catch (RAP.RepositorySystemError ex) {
           org.omg.CORBA.Any _except = _orb ().create_any ();
           RepositorySystemErrorHelper.insert (_except, ex);
           r.except (_except);
           return;
         }
         org.omg.CORBA.Any _result = _orb ().create_any ();
         RAP.AttachedExecutableDSHelper.insert (_result, $result);
         r.result (_result);
         break;
       }

       case 4:
       {
         org.omg.CORBA.NVList _list = _orb ().create_list (0);
         r.params (_list);
         RAP.SignatureGenerator $result = null;
         // call servant
         try {
           $result = this.GetSignatureGenerator ();
         } catch (RAP.RepositorySystemError ex) {
           org.omg.CORBA.Any _except = _orb ().create_any ();
           RepositorySystemErrorHelper.insert (_except, ex);
           r.except (_except);
           return;
         }
         org.omg.CORBA.Any _result = _orb ().create_any ();
         RAP.SignatureGeneratorHelper.insert (_result, $result);
         r.result (_result);
         break;
       }

       default:
         // Thrown out of invoke, so the client receives a BAD_OPERATION system exception with
         // minor code 0 and COMPLETED_MAYBE.
         throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    }
  }

} // class _SignatureDisseminatorImplBase
