/*
 * Serves Servlet requests through the dynamic skeleton interface for seven operations, three
 * listed under Executable and four under Servlet. invoke maps the request's operation name to a
 * case number through a static table shared by all instances and reads the argument list, which is
 * empty in every case. It then calls the abstract method a subclass supplies and writes the result
 * into an Any, either with the matching helper or as a plain string. A RepositorySystemError from
 * the call is sent back as the request's exception instead of a result; any other exception is not
 * caught by invoke.
 */
package RAP;

import java.util.Dictionary;
import java.util.Hashtable;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.DynamicImplementation;
import org.omg.CORBA.NVList;
import org.omg.CORBA.ServerRequest;

/**
 * Abstract because the seven dispatched methods come from the Servlet interface and must be
 * written by a subclass such as _ServletTie.
 */
abstract public class _ServletImplBase extends DynamicImplementation
	implements Servlet
{

	  // Constructor
	  public _ServletImplBase() {
	    super();
	  }

	  // Type strings for this class and its superclases
	  private static final String _type_ids[] = {
	    "IDL:RAP/Servlet:1.0",
	    "IDL:RAP/Executable:1.0"
	  };

	  /**
	   * Returns a copy of the static array, most derived id first, so the shared list cannot be
	   * altered through the returned reference.
	   */
	  public String[] _ids() { return (String[]) _type_ids.clone(); }

	  /**
	   * Name-to-case table: a new operation needs both an entry here and a matching case in
	   * invoke, and two names given the same number would run the same case.
	   */
	  private static Dictionary _methods = new Hashtable();
	  static
	  {
	    _methods.put("GetExecutableName", new java.lang.Integer(0));
	    _methods.put("GetMIMEType", new java.lang.Integer(1));
	    _methods.put("GetExecutable", new java.lang.Integer(2));
	    _methods.put("GetServletDescriptor", new java.lang.Integer(3));
	    _methods.put("GetTypeSignatureID", new java.lang.Integer(4));
	    _methods.put("GetAttachmentSpecification", new java.lang.Integer(5));
	    _methods.put("GetAttachmentDefinition", new java.lang.Integer(6));
	  }

	  // DSI method invocation
	  public void invoke(ServerRequest r) {
	    // Names are matched exactly through String equality; for example "GetMIMEType" gives 1,
	    // while any name absent from the table ends in BAD_OPERATION.
	    java.lang.Integer __method = (java.lang.Integer) _methods.get(r.op_name());
	    if (__method == null)
	      throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
	    switch (__method.intValue()) {
	      case 0 : // RAP/Executable/GetExecutableName
	      {
	        // No operation here takes arguments, yet params is still called with an empty list
	        // before a result is set on the request.
	        NVList _list = _orb().create_list(0);
	        r.params(_list);
	        String ___result;
	        try {
	           		___result = GetExecutableName();
	        } catch(RepositorySystemError e0) {
	           		// On RepositorySystemError the exception is packed into an Any and set with
	           		// except, then invoke returns so no result is written for the same request.
	           		Any _except = _orb().create_any();
	           		RepositorySystemErrorHelper.insert(_except, e0);
	           		r.except(_except);
	           		return;
	        }
	        Any __result = _orb().create_any();
	        // Written as a plain string, matching the string type code the stub declares for
	        // GetExecutableName.
	        __result.insert_string(___result);
	        r.result(__result);
	      }
	      break;

	      case 1 : // RAP/Executable/GetMIMEType
	      {
	        NVList _list = _orb().create_list(0);
	        r.params(_list);
	        String ___result;
	        try {
	           		___result = GetMIMEType();
	        } catch(RepositorySystemError e0) {
	           		Any _except = _orb().create_any();
	           		RepositorySystemErrorHelper.insert(_except, e0);
	           		r.except(_except);
	           		return;
	        }
	        Any __result = _orb().create_any();
	        // Inserted as the MIME type through MIMEHelper, which the stub also names as its
	        // return type, even though the Java value is an ordinary String.
	        MIMEHelper.insert(__result, ___result);
	        r.result(__result);
	      }
	      break;

	      case 2 : // RAP/Executable/GetExecutable
	      {
	        NVList _list = _orb().create_list(0);
	        r.params(_list);
	        byte[] ___result;
	        try {
	           		___result = GetExecutable();
	        } catch(RepositorySystemError e0) {
	           		Any _except = _orb().create_any();
	           		RepositorySystemErrorHelper.insert(_except, e0);
	           		r.except(_except);
	           		return;
	        }
	        Any __result = _orb().create_any();
	        // The byte array goes out as the ByteStream type via its helper, matching the type the
	        // stub declares and extracts.
	        ByteStreamHelper.insert(__result, ___result);
	        r.result(__result);
	      }
	      break;

	      case 3 : // RAP/Servlet/GetServletDescriptor
	      {
	        NVList _list = _orb().create_list(0);
	        r.params(_list);
	        String ___result;
	        try {
	           		___result = GetServletDescriptor();
	        } catch(RepositorySystemError e0) {
	           		Any _except = _orb().create_any();
	           		RepositorySystemErrorHelper.insert(_except, e0);
	           		r.except(_except);
	           		return;
	        }
	        Any __result = _orb().create_any();
	        // Plain string again, unlike GetTypeSignatureID below, which goes through its own
	        // helper.
	        __result.insert_string(___result);
	        r.result(__result);
	      }
	      break;

	      case 4 : // RAP/Servlet/GetTypeSignatureID
	      {
	        NVList _list = _orb().create_list(0);
	        r.params(_list);
	        String ___result;
	        try {
	           		___result = GetTypeSignatureID();
	        } catch(RepositorySystemError e0) {
	           		Any _except = _orb().create_any();
	           		RepositorySystemErrorHelper.insert(_except, e0);
	           		r.except(_except);
	           		return;
	        }
	        Any __result = _orb().create_any();
	        TypeSignatureIDHelper.insert(__result, ___result);
	        r.result(__result);
	      }
	      break;

	      case 5 : // RAP/Servlet/GetAttachmentSpecification
	      {
	        NVList _list = _orb().create_list(0);
	        r.params(_list);
	        AttachmentRoleSpec[] ___result;
	        try {
	           		___result = GetAttachmentSpecification();
	        } catch(RepositorySystemError e0) {
	           		Any _except = _orb().create_any();
	           		RepositorySystemErrorHelper.insert(_except, e0);
	           		r.except(_except);
	           		return;
	        }
	        Any __result = _orb().create_any();
	        // The AttachmentRoleSpec array is written as the AttachmentSpec type, the same helper
	        // the stub uses to read it back.
	        AttachmentSpecHelper.insert(__result, ___result);
	        r.result(__result);
	      }
	      break;

	      case 6 : // RAP/Servlet/GetAttachmentDefinition
	      {
	        NVList _list = _orb().create_list(0);
	        r.params(_list);
	        AttachmentDef ___result;
	        try {
	           		___result = GetAttachmentDefinition();
	        } catch(RepositorySystemError e0) {
	           		Any _except = _orb().create_any();
	           		RepositorySystemErrorHelper.insert(_except, e0);
	           		r.except(_except);
	           		return;
	        }
	        Any __result = _orb().create_any();
	        AttachmentDefHelper.insert(__result, ___result);
	        r.result(__result);
	      }
	      break;

	      default :
	        throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
	    }
	  }

	}
