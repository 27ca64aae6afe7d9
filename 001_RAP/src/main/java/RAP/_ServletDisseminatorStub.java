/*
 * Client-side proxy for a remote ServletDisseminator, reached through the delegate set in the
 * constructor. Each method builds a dynamic invocation request named after the operation and
 * declares the expected return type, with RepositorySystemError as its only user exception. It
 * sends the request with invoke and then checks the request's environment. A declared
 * RepositorySystemError is rethrown as itself, a CORBA system exception is rethrown unchanged, and
 * any other exception becomes UNKNOWN; the return value is decoded only when none occurred. The
 * names passed to _request must match the keys in the dispatch table of
 * _ServletDisseminatorImplBase.
 */
package RAP;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.Request;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.UnknownUserException;

public class _ServletDisseminatorStub extends org.omg.CORBA.portable.ObjectImpl
	implements ServletDisseminator
{

	  // Constructors
	  public _ServletDisseminatorStub(org.omg.CORBA.portable.Delegate d) { _set_delegate(d); }

	  // Type strings for this class and its superclases
	  private static final String _type_ids[] = {
	    "IDL:RAP/ServletDisseminator:1.0",
	    "IDL:RAP/DisseminatorBase:1.0"
	  };

	  /**
	   * Returns a copy of the static id array, so callers cannot change what every stub reports.
	   */
	  public String[] _ids() { return (String[]) _type_ids.clone(); }

	  // IDL operations
	  // Methods from RAP::DisseminatorBase

	  /* RAP/DisseminatorBase/GetDisseminatorID */
	  public String GetDisseminatorID() throws RepositorySystemError 
	  {
	    // This string is the operation name the server matches; the skeleton refuses an unknown
	    // name with BAD_OPERATION, which reaches this stub as a system exception and is rethrown
	    // by the system-exception check.
	    Request r = _request("GetDisseminatorID");
	    // Set return type
	    r.set_return_type(DisseminatorIDHelper.type());

	    // Set exceptions
	    r.exceptions().add(RepositorySystemErrorHelper.type());
	    // invoke waits for the reply, and an exception the reply carries is recorded in the
	    // request's environment, which is read next.
	    r.invoke();

	    // RepositorySystemError is rethrown as itself. Any other exception left in the environment
	    // is raised as a system exception.
	    Exception __ex = r.env().exception();
	    if (__ex != null) {
	      // Example: a reply carrying a user exception whose type code differs from
	      // RepositorySystemError's skips this branch, and since it is a UserException rather than
	      // a SystemException, it falls through to the UNKNOWN wrap below.
	      if (__ex instanceof UnknownUserException) {
	      UnknownUserException __userEx = (UnknownUserException)__ex;
	        if (__userEx.except.type().equals(RepositorySystemErrorHelper.type()))
	            throw RepositorySystemErrorHelper.extract(__userEx.except);
	      }
	    }
	    if (__ex instanceof org.omg.CORBA.SystemException) throw (org.omg.CORBA.SystemException) __ex;
	    if (__ex != null) throw new org.omg.CORBA.UNKNOWN(__ex.toString());

	    // Reached only when the environment held no exception, so the return value can be decoded
	    // with the same helper that declared its type.
	    String __result = DisseminatorIDHelper.extract(r.return_value());
	    return __result;
	  }

	  /* RAP/DisseminatorBase/GetDescriptor */
	  public String GetDescriptor() throws RepositorySystemError 
	  {
	    // The return is declared as a plain string type code, matching the skeleton's
	    // insert_string, so extraction below uses extract_string rather than a helper.
	    Request r = _request("GetDescriptor");
	    // Set return type
	    r.set_return_type(ORB.init().get_primitive_tc(TCKind.tk_string));

	    // Set exceptions
	    r.exceptions().add(RepositorySystemErrorHelper.type());
	    r.invoke();

	    Exception __ex = r.env().exception();
	    if (__ex != null) {
	      if (__ex instanceof UnknownUserException) {
	      UnknownUserException __userEx = (UnknownUserException)__ex;
	        if (__userEx.except.type().equals(RepositorySystemErrorHelper.type()))
	            throw RepositorySystemErrorHelper.extract(__userEx.except);
	      }
	    }
	    if (__ex instanceof org.omg.CORBA.SystemException) throw (org.omg.CORBA.SystemException) __ex;
	    if (__ex != null) throw new org.omg.CORBA.UNKNOWN(__ex.toString());

	    String __result = r.return_value().extract_string();
	    return __result;
	  }

	  // Methods from RAP::ServletDisseminator

	  /* RAP/ServletDisseminator/GetAttachedExecutableDS */
	  public AttachedExecutableDS GetAttachedExecutableDS() throws RepositorySystemError 
	  {
	    // The return type comes from AttachedExecutableDSHelper, the same type the skeleton
	    // inserts for this operation, and the same helper decodes the reply below.
	    Request r = _request("GetAttachedExecutableDS");
	    // Set return type
	    r.set_return_type(AttachedExecutableDSHelper.type());

	    // Set exceptions
	    r.exceptions().add(RepositorySystemErrorHelper.type());
	    r.invoke();

	    Exception __ex = r.env().exception();
	    if (__ex != null) {
	      if (__ex instanceof UnknownUserException) {
	      UnknownUserException __userEx = (UnknownUserException)__ex;
	        if (__userEx.except.type().equals(RepositorySystemErrorHelper.type()))
	            throw RepositorySystemErrorHelper.extract(__userEx.except);
	      }
	    }
	    if (__ex instanceof org.omg.CORBA.SystemException) throw (org.omg.CORBA.SystemException) __ex;
	    if (__ex != null) throw new org.omg.CORBA.UNKNOWN(__ex.toString());

	    AttachedExecutableDS __result = AttachedExecutableDSHelper.extract(r.return_value());
	    return __result;
	  }

	  /* RAP/ServletDisseminator/GetServlet */
	  public Servlet GetServlet() throws RepositorySystemError 
	  {
	    // The result is a Servlet object reference; ServletHelper both declares its type here and
	    // extracts it after the call.
	    Request r = _request("GetServlet");
	    // Set return type
	    r.set_return_type(ServletHelper.type());

	    // Set exceptions
	    r.exceptions().add(RepositorySystemErrorHelper.type());
	    r.invoke();

	    Exception __ex = r.env().exception();
	    if (__ex != null) {
	      if (__ex instanceof UnknownUserException) {
	      UnknownUserException __userEx = (UnknownUserException)__ex;
	        if (__userEx.except.type().equals(RepositorySystemErrorHelper.type()))
	            throw RepositorySystemErrorHelper.extract(__userEx.except);
	      }
	    }
	    if (__ex instanceof org.omg.CORBA.SystemException) throw (org.omg.CORBA.SystemException) __ex;
	    if (__ex != null) throw new org.omg.CORBA.UNKNOWN(__ex.toString());

	    Servlet __result = ServletHelper.extract(r.return_value());
	    return __result;
	  }

	  /* RAP/ServletDisseminator/SetServletExecutable */
	  public void SetServletExecutable(AttachedExecutableDS attachedExecutable) throws RepositorySystemError 
	  {
	    // Unlike the getters, this request declares no return type and adds one in argument, which
	    // the helper fills so it is marshalled as an AttachedExecutableDS.
	    Request r = _request("SetServletExecutable");
	    // Add in and inout parameters
	    Any _attachedExecutable = r.add_in_arg();
	    AttachedExecutableDSHelper.insert(_attachedExecutable, attachedExecutable);

	    // Set exceptions
	    r.exceptions().add(RepositorySystemErrorHelper.type());
	    r.invoke();

	    Exception __ex = r.env().exception();
	    if (__ex != null) {
	      if (__ex instanceof UnknownUserException) {
	      UnknownUserException __userEx = (UnknownUserException)__ex;
	        if (__userEx.except.type().equals(RepositorySystemErrorHelper.type()))
	            throw RepositorySystemErrorHelper.extract(__userEx.except);
	      }
	    }
	    if (__ex instanceof org.omg.CORBA.SystemException) throw (org.omg.CORBA.SystemException) __ex;
	    if (__ex != null) throw new org.omg.CORBA.UNKNOWN(__ex.toString());

	    // There is nothing to decode on success; the method only surfaces failures, so it ends
	    // once the exception checks pass.
	    return;
	  }

	}
