/*
 * Client-side proxy for a remote Servlet object, reached through the delegate passed to the
 * constructor. Each of the seven methods builds a dynamic invocation request under the operation
 * name and declares the return type, with RepositorySystemError as the one expected user
 * exception. It then invokes the request and waits for the reply. The request's environment
 * decides the outcome: a RepositorySystemError is rethrown as itself, a CORBA system exception is
 * rethrown unchanged, and anything else becomes UNKNOWN. Only a reply with no exception has its
 * return value decoded, using the same type as the declaration, and names and types agree with the
 * table and inserts in _ServletImplBase.
 */
package RAP;

import org.omg.CORBA.ORB;
import org.omg.CORBA.Request;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.UnknownUserException;

/**
 * Extends ObjectImpl so object-reference operations go through the delegate; apart from the static
 * ids the class holds no state of its own.
 */
public class _ServletStub extends org.omg.CORBA.portable.ObjectImpl
	implements Servlet
{

	  // Constructors
	  public _ServletStub(org.omg.CORBA.portable.Delegate d) { _set_delegate(d); }

	  // Type strings for this class and its superclases
	  private static final String _type_ids[] = {
	    "IDL:RAP/Servlet:1.0",
	    "IDL:RAP/Executable:1.0"
	  };

	  /**
	   * Hands back a clone, so the static id array shared by all stubs stays unchanged.
	   */
	  public String[] _ids() { return (String[]) _type_ids.clone(); }

	  // IDL operations
	  // Methods from RAP::Executable

	  /* RAP/Executable/GetExecutableName */
	  public String GetExecutableName() throws RepositorySystemError 
	  {
	    // The operation name must equal a key in the table of _ServletImplBase, where
	    // "GetExecutableName" selects case 0.
	    Request r = _request("GetExecutableName");
	    // Set return type
	    r.set_return_type(ORB.init().get_primitive_tc(TCKind.tk_string));

	    // Set exceptions
	    r.exceptions().add(RepositorySystemErrorHelper.type());
	    // The call waits for the reply, and an exception in the reply is recorded in the request's
	    // environment, which is read just below.
	    r.invoke();

	    // A RepositorySystemError is rethrown as itself. Any other exception in the environment is
	    // raised as a system exception.
	    Exception __ex = r.env().exception();
	    if (__ex != null) {
	      // Only a user exception whose type code equals RepositorySystemError's is turned back
	      // into that Java class; a user exception of any other type is neither a SystemException
	      // nor rethrown here, so it ends as UNKNOWN carrying its toString text.
	      if (__ex instanceof UnknownUserException) {
	      UnknownUserException __userEx = (UnknownUserException)__ex;
	        if (__userEx.except.type().equals(RepositorySystemErrorHelper.type()))
	            throw RepositorySystemErrorHelper.extract(__userEx.except);
	      }
	    }
	    // System exceptions, such as the BAD_OPERATION the server raises for a name it does not
	    // know, are passed on as they are.
	    if (__ex instanceof org.omg.CORBA.SystemException) throw (org.omg.CORBA.SystemException) __ex;
	    if (__ex != null) throw new org.omg.CORBA.UNKNOWN(__ex.toString());

	    // Extracted as a plain string to match the string type code declared for the return.
	    String __result = r.return_value().extract_string();
	    return __result;
	  }

	  /* RAP/Executable/GetMIMEType */
	  public String GetMIMEType() throws RepositorySystemError 
	  {
	    // MIMEHelper supplies the return type here and extracts the value below, matching what the
	    // server inserts for GetMIMEType.
	    Request r = _request("GetMIMEType");
	    // Set return type
	    r.set_return_type(MIMEHelper.type());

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

	    String __result = MIMEHelper.extract(r.return_value());
	    return __result;
	  }

	  /* RAP/Executable/GetExecutable */
	  public byte[] GetExecutable() throws RepositorySystemError 
	  {
	    // ByteStreamHelper declares the return as a byte sequence and turns the reply back into a
	    // Java byte array after the exception checks.
	    Request r = _request("GetExecutable");
	    // Set return type
	    r.set_return_type(ByteStreamHelper.type());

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

	    byte[] __result = ByteStreamHelper.extract(r.return_value());
	    return __result;
	  }

	  // Methods from RAP::Servlet

	  /* RAP/Servlet/GetAttachmentDefinition */
	  public AttachmentDef GetAttachmentDefinition() throws RepositorySystemError 
	  {
	    // These methods come in a different order from the cases in _ServletImplBase, which has no
	    // effect because requests are matched by name, not position.
	    Request r = _request("GetAttachmentDefinition");
	    // Set return type
	    r.set_return_type(AttachmentDefHelper.type());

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

	    AttachmentDef __result = AttachmentDefHelper.extract(r.return_value());
	    return __result;
	  }

	  /* RAP/Servlet/GetAttachmentSpecification */
	  public AttachmentRoleSpec[] GetAttachmentSpecification() throws RepositorySystemError 
	  {
	    // The result is an array of role specs, declared and read with AttachmentSpecHelper, the
	    // same helper the server uses to write it.
	    Request r = _request("GetAttachmentSpecification");
	    // Set return type
	    r.set_return_type(AttachmentSpecHelper.type());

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

	    AttachmentRoleSpec[] __result = AttachmentSpecHelper.extract(r.return_value());
	    return __result;
	  }

	  /* RAP/Servlet/GetServletDescriptor */
	  public String GetServletDescriptor() throws RepositorySystemError 
	  {
	    // A plain string return is declared because the server writes this descriptor with
	    // insert_string.
	    Request r = _request("GetServletDescriptor");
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

	  /* RAP/Servlet/GetTypeSignatureID */
	  public String GetTypeSignatureID() throws RepositorySystemError 
	  {
	    // Declared through TypeSignatureIDHelper rather than as a plain string; extraction below
	    // uses the same helper, in step with the server's insert.
	    Request r = _request("GetTypeSignatureID");
	    // Set return type
	    r.set_return_type(TypeSignatureIDHelper.type());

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

	    String __result = TypeSignatureIDHelper.extract(r.return_value());
	    return __result;
	  }

	}
