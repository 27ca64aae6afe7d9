/*
 * Receives remote calls for a signature generator through CORBA's dynamic skeleton interface. Each
 * operation name maps to a case that calls the abstract method a subclass supplies and packs its
 * return value into the reply. None of the five operations takes arguments, so every case
 * registers an empty parameter list before calling the method. A RepositorySystemError is sent
 * back as a user exception, and an unknown name raises BAD_OPERATION.
 */
package RAP;

public abstract class _SignatureGeneratorImplBase extends org.omg.CORBA.DynamicImplementation implements RAP.SignatureGenerator
{

  // Constructor
  public _SignatureGeneratorImplBase() {
    super();
  }

  // Type strings for this class and its superclases
  private static final String _type_ids[] = {
    "IDL:RAP/SignatureGenerator:1.0", 
    "IDL:RAP/Executable:1.0"
  };

  public String[] _ids() { return (String[]) _type_ids.clone(); }

  /**
   * Filled once in the static block and only read afterwards; for example, GetTypeSignature maps
   * to case 4.
   */
  private static java.util.Dictionary _methods = new java.util.Hashtable ();

  static {
    _methods.put ("GetExecutableName", new java.lang.Integer (0));
    _methods.put ("GetMIMEType", new java.lang.Integer (1));
    _methods.put ("GetExecutable", new java.lang.Integer (2));
    _methods.put ("GetTypeSignatureDescriptor", new java.lang.Integer (3));
    _methods.put ("GetTypeSignature", new java.lang.Integer (4));
  }

  // DSI Dispatch call
  public void invoke (org.omg.CORBA.ServerRequest r) {
    java.lang.Integer method = (java.lang.Integer) _methods.get (r.op_name ());
    // unknown operations go to the BAD_OPERATION default
    switch (method == null ? -1 : method.intValue ()) {
       case 0:
       {
         org.omg.CORBA.NVList _list = _orb ().create_list (0);
         // params must run once, before result or except, even when there are no arguments to
         // read.
         r.params (_list);
         String $result = null;
         // call servant
         try {
           $result = this.GetExecutableName ();
         } catch (RAP.RepositorySystemError ex) {
           org.omg.CORBA.Any _except = _orb ().create_any ();
           RepositorySystemErrorHelper.insert (_except, ex);
           r.except (_except);
           // Returning here skips result, so a reply carries either the exception or a value,
           // never both.
           return;
         }
         org.omg.CORBA.Any _result = _orb ().create_any ();
         _result.insert_string ($result);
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
           $result = this.GetMIMEType ();
         } catch (RAP.RepositorySystemError ex) {
           org.omg.CORBA.Any _except = _orb ().create_any ();
           RepositorySystemErrorHelper.insert (_except, ex);
           r.except (_except);
           return;
         }
         org.omg.CORBA.Any _result = _orb ().create_any ();
         // The MIME type is inserted under the MIME type code, while the name and the descriptor
         // go out as plain strings; the stub declares the same type codes.
         RAP.MIMEHelper.insert (_result, $result);
         r.result (_result);
         break;
       }

       case 2:
       {
         org.omg.CORBA.NVList _list = _orb ().create_list (0);
         r.params (_list);
         byte $result[] = null;
         // call servant
         try {
           $result = this.GetExecutable ();
         } catch (RAP.RepositorySystemError ex) {
           org.omg.CORBA.Any _except = _orb ().create_any ();
           RepositorySystemErrorHelper.insert (_except, ex);
           r.except (_except);
           return;
         }
         org.omg.CORBA.Any _result = _orb ().create_any ();
         // The byte array is wrapped with ByteStreamHelper, so the client receives the bytes as
         // that sequence type.
         RAP.ByteStreamHelper.insert (_result, $result);
         r.result (_result);
         break;
       }

       case 3:
       {
         org.omg.CORBA.NVList _list = _orb ().create_list (0);
         r.params (_list);
         String $result = null;
         // call servant
         try {
           $result = this.GetTypeSignatureDescriptor ();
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

       case 4:
       {
         org.omg.CORBA.NVList _list = _orb ().create_list (0);
         r.params (_list);
         RAP.MethodSignature $result[] = null;
         // call servant
         try {
           $result = this.GetTypeSignature ();
         } catch (RAP.RepositorySystemError ex) {
           org.omg.CORBA.Any _except = _orb ().create_any ();
           RepositorySystemErrorHelper.insert (_except, ex);
           r.except (_except);
           return;
         }
         org.omg.CORBA.Any _result = _orb ().create_any ();
         // The whole array of method signatures is sent as a single TypeSignature value; an empty
         // array becomes an empty sequence.
         RAP.TypeSignatureHelper.insert (_result, $result);
         r.result (_result);
         break;
       }

       default:
         // Propagates out of invoke, so the ORB returns it to the caller as a system exception.
         throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    }
  }

} // class _SignatureGeneratorImplBase
