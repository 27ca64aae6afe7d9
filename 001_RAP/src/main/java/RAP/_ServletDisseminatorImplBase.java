/*
 * Serves ServletDisseminator calls through the dynamic skeleton interface. The ORB hands each
 * incoming request to invoke. invoke looks the operation name up in a static table, unpacks any
 * argument from an NVList, calls the matching abstract method, and packs the return value or a
 * RepositorySystemError into an Any on the request. The name table and the repository ids are
 * static and shared by every instance. A subclass such as the tie supplies the five dispatched
 * operations, and this class keeps no per-instance state.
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
 * Declared abstract because the five operations dispatched by invoke come from the
 * ServletDisseminator interface and are left to subclasses to implement.
 */
abstract public class _ServletDisseminatorImplBase extends DynamicImplementation
	implements ServletDisseminator
{

	  // Constructor
	  public _ServletDisseminatorImplBase() {
	    super();
	  }

	  // Type strings for this class and its superclases
	  private static final String _type_ids[] = {
	    "IDL:RAP/ServletDisseminator:1.0",
	    "IDL:RAP/DisseminatorBase:1.0"
	  };

	  /**
	   * Returns a clone so a caller that changes the array cannot alter the shared static ids; the
	   * most derived id comes first, then the inherited DisseminatorBase id.
	   */
	  public String[] _ids() { return (String[]) _type_ids.clone(); }

	  /**
	   * Maps each operation name to the case number used in invoke's switch; it is filled once in
	   * the static block below, so names and case numbers must be changed together.
	   */
	  private static Dictionary _methods = new Hashtable();
	  static
	  {
	    _methods.put("GetDisseminatorID", new java.lang.Integer(0));
	    _methods.put("GetDescriptor", new java.lang.Integer(1));
	    _methods.put("SetServletExecutable", new java.lang.Integer(2));
	    _methods.put("GetAttachedExecutableDS", new java.lang.Integer(3));
	    _methods.put("GetServlet", new java.lang.Integer(4));
	  }

	  // DSI method invocation
	  public void invoke(ServerRequest r) {
	    // Names are matched exactly through String equality, so "GetServlet" gives 4 while a name
	    // such as "getServlet" finds no entry and is refused with BAD_OPERATION before any
	    // parameters are read.
	    java.lang.Integer __method = (java.lang.Integer) _methods.get(r.op_name());
	    if (__method == null)
	      throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
	    switch (__method.intValue()) {
	      case 0 : // RAP/DisseminatorBase/GetDisseminatorID
	      {
	        // Even an operation without arguments passes an empty list to params, so the request's
	        // arguments are consumed before a result or exception is set on it.
	        org.omg.CORBA.NVList _list = _orb().create_list(0);
	        r.params(_list);
	        String ___result;
	        try {
	           		___result = GetDisseminatorID();
	        } catch(RepositorySystemError e0) {
	           		// A RepositorySystemError is wrapped in an Any and reported through except,
	           		// and returning straight away keeps result from also being set on the same
	           		// request.
	           		Any _except = _orb().create_any();
	           		RepositorySystemErrorHelper.insert(_except, e0);
	           		r.except(_except);
	           		return;
	        }
	        Any __result = _orb().create_any();
	        // The id is written with DisseminatorIDHelper, matching the DisseminatorIDHelper type
	        // the stub declares as its return type, whereas GetDescriptor below uses a plain
	        // string.
	        DisseminatorIDHelper.insert(__result, ___result);
	        r.result(__result);
	      }
	      break;

	      case 1 : // RAP/DisseminatorBase/GetDescriptor
	      {
	        NVList _list = _orb().create_list(0);
	        r.params(_list);
	        String ___result;
	        try {
	           		___result = GetDescriptor();
	        } catch(RepositorySystemError e0) {
	           		Any _except = _orb().create_any();
	           		RepositorySystemErrorHelper.insert(_except, e0);
	           		r.except(_except);
	           		return;
	        }
	        Any __result = _orb().create_any();
	        __result.insert_string(___result);
	        r.result(__result);
	      }
	      break;

	      case 2 : // RAP/ServletDisseminator/SetServletExecutable
	      {
	        NVList _list = _orb().create_list(0);
	        // The Any must carry the AttachedExecutableDS type code before params is called so the
	        // ORB knows how to decode the incoming value into it; the flag 1 on the next line
	        // marks it as an in argument.
	        Any _attachedExecutable = _orb().create_any();
	        _attachedExecutable.type(AttachedExecutableDSHelper.type());
	        _list.add_value( "attachedExecutable", _attachedExecutable, 1 );
	        r.params(_list);
	        // Extraction only works once params has filled the Any, which is why it follows the
	        // params call.
	        AttachedExecutableDS attachedExecutable = AttachedExecutableDSHelper.extract(_attachedExecutable);
	        try {
	           		SetServletExecutable(attachedExecutable);
	        } catch(RepositorySystemError e0) {
	           		Any _except = _orb().create_any();
	           		RepositorySystemErrorHelper.insert(_except, e0);
	           		r.except(_except);
	           		return;
	        }
	        Any __return = _orb().create_any();
	        // The operation returns nothing, so the result is an Any typed as void rather than
	        // left unset.
	        __return.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_void));
	        r.result(__return);
	      }
	      break;

	      case 3 : // RAP/ServletDisseminator/GetAttachedExecutableDS
	      {
	        NVList _list = _orb().create_list(0);
	        r.params(_list);
	        AttachedExecutableDS ___result;
	        try {
	           		___result = GetAttachedExecutableDS();
	        } catch(RepositorySystemError e0) {
	           		Any _except = _orb().create_any();
	           		RepositorySystemErrorHelper.insert(_except, e0);
	           		r.except(_except);
	           		return;
	        }
	        Any __result = _orb().create_any();
	        AttachedExecutableDSHelper.insert(__result, ___result);
	        r.result(__result);
	      }
	      break;

	      case 4 : // RAP/ServletDisseminator/GetServlet
	      {
	        NVList _list = _orb().create_list(0);
	        r.params(_list);
	        Servlet ___result;
	        try {
	           		___result = GetServlet();
	        } catch(RepositorySystemError e0) {
	           		Any _except = _orb().create_any();
	           		RepositorySystemErrorHelper.insert(_except, e0);
	           		r.except(_except);
	           		return;
	        }
	        Any __result = _orb().create_any();
	        ServletHelper.insert(__result, ___result);
	        r.result(__result);
	      }
	      break;

	      default :
	        throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
	    }
	  }

	}
