/*
 * Client-side proxy for a remote StandardDisseminator: each method builds a dynamic invocation
 * Request through the delegate set in the constructor, then marshals its in-arguments or declares
 * the return TypeCode, and invokes the request synchronously. After the call, each method checks
 * the request environment. A RepositorySystemError comes back wrapped in an UnknownUserException
 * and is rethrown as itself, a CORBA system exception is rethrown as is, and anything else becomes
 * UNKNOWN. The return value is extracted only when no exception is present.
 */
package RAP;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.UnknownUserException;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.ObjectImpl;

public class _StandardDisseminatorStub extends ObjectImpl
  implements RAP.StandardDisseminator
{
	// Constructors
	
	public _StandardDisseminatorStub(Delegate _orbix_delegate)
	{
		// _request and the rest of ObjectImpl go through this delegate, so a stub built with a
		// null delegate fails on its first call.
		_set_delegate(_orbix_delegate);
	}
	
	// Type strings for this class and its superclases
	
	private static final String _type_ids[] = {
		"IDL:RAP/StandardDisseminator:1.0", 
		"IDL:RAP/DisseminatorBase:1.0"
	};
	
	/**
	 * Same ids as the skeleton, cloned so callers cannot alter the shared array.
	 */
	public String[] _ids() { return (String[])_type_ids.clone(); }
	
	// Methods for interface StandardDisseminator
	
	public void DeleteAttachedDataStreams(AttachedDataStream[] _attachmentList) throws RAP.RepositorySystemError
	{
		// The string names the operation on the wire and must match a key in the skeleton's
		// _methods table.
		org.omg.CORBA.Request _orbix_r = _request("DeleteAttachedDataStreams");
		
		// add_in_arg returns an empty Any already attached to the request; the helper insert then
		// sets both the sequence TypeCode and the value.
		org.omg.CORBA.Any __attachmentList = _orbix_r.add_in_arg();
		RAP.AttachedDataStreamListHelper.insert(__attachmentList, _attachmentList);
		
		// Registering the exception's TypeCode lets the ORB recognise a RepositorySystemError
		// reply, which it reports as an UnknownUserException whose except Any holds the data.
		_orbix_r.exceptions().add(RAP.RepositorySystemErrorHelper.type());
		
		_orbix_r.invoke();
		// invoke does not throw for remote errors; they are left in the request's environment, so
		// they must be checked here before any result is used.
		Exception _orbix_ex = _orbix_r.env().exception();
		
		// Any other exception in the environment, including an unexpected user exception, is
		// raised as a system exception below.
		if (_orbix_ex instanceof org.omg.CORBA.UnknownUserException)
		{
			UnknownUserException _orbix_uuex = (org.omg.CORBA.UnknownUserException) _orbix_ex;
			
			// The TypeCode comparison makes sure the Any holds this exception before the helper
			// extracts it.
			if (_orbix_uuex.except.type().equals(RAP.RepositorySystemErrorHelper.type()))
				throw RAP.RepositorySystemErrorHelper.extract(_orbix_uuex.except);
		}
		if (_orbix_ex instanceof org.omg.CORBA.SystemException) throw (org.omg.CORBA.SystemException) _orbix_ex;
		// The exception's text is kept as the UNKNOWN message.
		if (_orbix_ex != null) throw new org.omg.CORBA.UNKNOWN(_orbix_ex.toString());
		return;
	}
	
	public RAP.AttachedDataStream[] GetAttachedDataStreams() throws RAP.RepositorySystemError
	{
		org.omg.CORBA.Request _orbix_r = _request("GetAttachedDataStreams");
		
		// Declaring the return TypeCode before invoke tells the ORB how to unmarshal the reply
		// into return_value.
		_orbix_r.set_return_type(RAP.AttachedDataStreamListHelper.type());
		
		_orbix_r.exceptions().add(RAP.RepositorySystemErrorHelper.type());
		
		_orbix_r.invoke();
		Exception _orbix_ex = _orbix_r.env().exception();
		
		if (_orbix_ex instanceof org.omg.CORBA.UnknownUserException)
		{
			UnknownUserException _orbix_uuex = (org.omg.CORBA.UnknownUserException) _orbix_ex;
			
			if (_orbix_uuex.except.type().equals(RAP.RepositorySystemErrorHelper.type()))
				throw RAP.RepositorySystemErrorHelper.extract(_orbix_uuex.except);
		}
		if (_orbix_ex instanceof org.omg.CORBA.SystemException) throw (org.omg.CORBA.SystemException) _orbix_ex;
		if (_orbix_ex != null) throw new org.omg.CORBA.UNKNOWN(_orbix_ex.toString());
		// Extracted only after the checks, since a failed call leaves no usable return value.
		AttachedDataStream[] _orbix__result = RAP.AttachedDataStreamListHelper.extract(_orbix_r.return_value());
		return _orbix__result;
	}
	
	public String GetDescriptor() throws RAP.RepositorySystemError
	{
		org.omg.CORBA.Request _orbix_r = _request("GetDescriptor");
		
		// ORB.init() with no arguments gives the singleton ORB, used here only to build the
		// tk_string TypeCode, which matches the plain insert_string on the skeleton side.
		_orbix_r.set_return_type(ORB.init().get_primitive_tc(TCKind.tk_string));
		
		_orbix_r.exceptions().add(RAP.RepositorySystemErrorHelper.type());
		
		_orbix_r.invoke();
		Exception _orbix_ex = _orbix_r.env().exception();
		
		if (_orbix_ex instanceof org.omg.CORBA.UnknownUserException)
		{
			UnknownUserException _orbix_uuex = (org.omg.CORBA.UnknownUserException) _orbix_ex;
			
			if (_orbix_uuex.except.type().equals(RAP.RepositorySystemErrorHelper.type()))
				throw RAP.RepositorySystemErrorHelper.extract(_orbix_uuex.except);
		}
		if (_orbix_ex instanceof org.omg.CORBA.SystemException) throw (org.omg.CORBA.SystemException) _orbix_ex;
		if (_orbix_ex != null) throw new org.omg.CORBA.UNKNOWN(_orbix_ex.toString());
		// Read with extract_string rather than a helper, which matches the tk_string return type
		// set above.
		String _orbix__result = _orbix_r.return_value().extract_string();
		return _orbix__result;
	}
	
	public String GetDisseminatorID() throws RAP.RepositorySystemError
	{
		org.omg.CORBA.Request _orbix_r = _request("GetDisseminatorID");
		
		_orbix_r.set_return_type(RAP.DisseminatorIDHelper.type());
		
		_orbix_r.exceptions().add(RAP.RepositorySystemErrorHelper.type());
		
		_orbix_r.invoke();
		Exception _orbix_ex = _orbix_r.env().exception();
		
		if (_orbix_ex instanceof org.omg.CORBA.UnknownUserException)
		{
			UnknownUserException _orbix_uuex = (org.omg.CORBA.UnknownUserException) _orbix_ex;
			
			if (_orbix_uuex.except.type().equals(RAP.RepositorySystemErrorHelper.type()))
				throw RAP.RepositorySystemErrorHelper.extract(_orbix_uuex.except);
		}
		if (_orbix_ex instanceof org.omg.CORBA.SystemException) throw (org.omg.CORBA.SystemException) _orbix_ex;
		if (_orbix_ex != null) throw new org.omg.CORBA.UNKNOWN(_orbix_ex.toString());
		String _orbix__result = RAP.DisseminatorIDHelper.extract(_orbix_r.return_value());
		return _orbix__result;
	}
	
	public String GetServletID() throws RAP.RepositorySystemError
	{
		org.omg.CORBA.Request _orbix_r = _request("GetServletID");
		
		_orbix_r.set_return_type(RAP.ServletIDHelper.type());
		
		_orbix_r.exceptions().add(RAP.RepositorySystemErrorHelper.type());
		
		_orbix_r.invoke();
		Exception _orbix_ex = _orbix_r.env().exception();
		
		if (_orbix_ex instanceof org.omg.CORBA.UnknownUserException)
		{
			UnknownUserException _orbix_uuex = (org.omg.CORBA.UnknownUserException) _orbix_ex;
			
			if (_orbix_uuex.except.type().equals(RAP.RepositorySystemErrorHelper.type()))
				throw RAP.RepositorySystemErrorHelper.extract(_orbix_uuex.except);
		}
		if (_orbix_ex instanceof org.omg.CORBA.SystemException) throw (org.omg.CORBA.SystemException) _orbix_ex;
		if (_orbix_ex != null) throw new org.omg.CORBA.UNKNOWN(_orbix_ex.toString());
		String _orbix__result = RAP.ServletIDHelper.extract(_orbix_r.return_value());
		return _orbix__result;
	}
	
	public String GetTypeSignatureID() throws RAP.RepositorySystemError
	{
		org.omg.CORBA.Request _orbix_r = _request("GetTypeSignatureID");
		
		_orbix_r.set_return_type(RAP.TypeSignatureIDHelper.type());
		
		_orbix_r.exceptions().add(RAP.RepositorySystemErrorHelper.type());
		
		_orbix_r.invoke();
		Exception _orbix_ex = _orbix_r.env().exception();
		
		if (_orbix_ex instanceof org.omg.CORBA.UnknownUserException)
		{
			UnknownUserException _orbix_uuex = (org.omg.CORBA.UnknownUserException) _orbix_ex;
			
			if (_orbix_uuex.except.type().equals(RAP.RepositorySystemErrorHelper.type()))
				throw RAP.RepositorySystemErrorHelper.extract(_orbix_uuex.except);
		}
		if (_orbix_ex instanceof org.omg.CORBA.SystemException) throw (org.omg.CORBA.SystemException) _orbix_ex;
		if (_orbix_ex != null) throw new org.omg.CORBA.UNKNOWN(_orbix_ex.toString());
		String _orbix__result = RAP.TypeSignatureIDHelper.extract(_orbix_r.return_value());
		return _orbix__result;
	}
	
	public void SetAttachedDataStreams(AttachedDataStream[] _attachmentList) throws RAP.RepositorySystemError
	{
		// Same shape as DeleteAttachedDataStreams: the list goes out as the only in-argument, and
		// the void reply carries nothing to extract.
		org.omg.CORBA.Request _orbix_r = _request("SetAttachedDataStreams");
		
		org.omg.CORBA.Any __attachmentList = _orbix_r.add_in_arg();
		RAP.AttachedDataStreamListHelper.insert(__attachmentList, _attachmentList);
		
		_orbix_r.exceptions().add(RAP.RepositorySystemErrorHelper.type());
		
		_orbix_r.invoke();
		Exception _orbix_ex = _orbix_r.env().exception();
		
		if (_orbix_ex instanceof org.omg.CORBA.UnknownUserException)
		{
			UnknownUserException _orbix_uuex = (org.omg.CORBA.UnknownUserException) _orbix_ex;
			
			if (_orbix_uuex.except.type().equals(RAP.RepositorySystemErrorHelper.type()))
				throw RAP.RepositorySystemErrorHelper.extract(_orbix_uuex.except);
		}
		if (_orbix_ex instanceof org.omg.CORBA.SystemException) throw (org.omg.CORBA.SystemException) _orbix_ex;
		if (_orbix_ex != null) throw new org.omg.CORBA.UNKNOWN(_orbix_ex.toString());
		return;
	}
	

}
