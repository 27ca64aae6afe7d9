/*
 * Serves StandardDisseminator requests through the CORBA dynamic skeleton: the ORB hands each
 * incoming call to invoke, which maps the operation name to a number through the static _methods
 * table and switches on it. Each case declares the call's parameters to the ServerRequest, calls
 * the matching abstract method that a subclass supplies, and packs either the result or a
 * RepositorySystemError into an Any for the reply. The keys in _methods and the case numbers in
 * the switch must stay in step. _ids lists the repository ids this servant answers to.
 */
package RAP;

public abstract class _StandardDisseminatorImplBase
	extends org.omg.CORBA.DynamicImplementation
	implements RAP.StandardDisseminator
{
	// Type strings for this class and its superclases
	
	private static final String _type_ids[] = {
		"IDL:RAP/StandardDisseminator:1.0", 
		"IDL:RAP/DisseminatorBase:1.0"
	};
	
	/**
	 * Returns a clone so a caller that edits the array cannot change the shared static list; the
	 * most derived id comes first, followed by the base interface id.
	 */
	public String[] _ids() { return (String[])_type_ids.clone(); }
	
	
	// Methods for interface StandardDisseminator
	
	public abstract void DeleteAttachedDataStreams(RAP.AttachedDataStream[] _attachmentList) throws RAP.RepositorySystemError;
	public abstract RAP.AttachedDataStream[] GetAttachedDataStreams() throws RAP.RepositorySystemError;
	public abstract String GetServletID() throws RAP.RepositorySystemError;
	public abstract String GetTypeSignatureID() throws RAP.RepositorySystemError;
	public abstract void SetAttachedDataStreams(RAP.AttachedDataStream[] _attachmentList) throws RAP.RepositorySystemError;
	
	
	// Methods for interface DisseminatorBase
	
	public abstract String GetDisseminatorID() throws RAP.RepositorySystemError;
	public abstract String GetDescriptor() throws RAP.RepositorySystemError;
	
	public void invoke(org.omg.CORBA.ServerRequest _orbix_r)
	{
		Integer _method = (Integer) _methods.get(_orbix_r.op_name());
		// An operation name missing from _methods fails here with BAD_OPERATION and
		// COMPLETED_MAYBE, before any parameter is read or any method is called.
		if (_method == null)
			throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
		
		switch (_method.intValue())
		{
			case 0:  // RAP/DisseminatorBase/GetDisseminatorID
			{
				org.omg.CORBA.NVList _list = _orb().create_list(0);
				// Even with no arguments, params must be called with an empty list before result
				// or except, as the dynamic skeleton interface requires; every case below keeps
				// this order.
				_orbix_r.params(_list);
				
				String result;
				
				try
				{
					result = this.GetDisseminatorID();
				}
				catch (RAP.RepositorySystemError _exception)
				{
					// A RepositorySystemError goes back to the client as a user exception inside
					// an Any, and the return skips the result call, which must not follow except.
					org.omg.CORBA.Any _except = _orb().create_any();
					RAP.RepositorySystemErrorHelper.insert(_except, _exception);
					_orbix_r.except(_except);
					return;
				}
				
				org.omg.CORBA.Any __result = _orb().create_any();
				RAP.DisseminatorIDHelper.insert(__result, result);
				_orbix_r.result(__result);
			}
			break;
			
			case 1:  // RAP/DisseminatorBase/GetDescriptor
			{
				org.omg.CORBA.NVList _list = _orb().create_list(0);
				_orbix_r.params(_list);
				
				String result;
				
				try
				{
					result = this.GetDescriptor();
				}
				catch (RAP.RepositorySystemError _exception)
				{
					org.omg.CORBA.Any _except = _orb().create_any();
					RAP.RepositorySystemErrorHelper.insert(_except, _exception);
					_orbix_r.except(_except);
					return;
				}
				
				org.omg.CORBA.Any __result = _orb().create_any();
				// Unlike the other getters, the descriptor goes out as a plain IDL string rather
				// than through a helper, which matches the tk_string return type the stub sets for
				// GetDescriptor.
				__result.insert_string(result);
				_orbix_r.result(__result);
			}
			break;
			
			case 2:  // RAP/StandardDisseminator/GetTypeSignatureID
			{
				org.omg.CORBA.NVList _list = _orb().create_list(0);
				_orbix_r.params(_list);
				
				String result;
				
				try
				{
					result = this.GetTypeSignatureID();
				}
				catch (RAP.RepositorySystemError _exception)
				{
					org.omg.CORBA.Any _except = _orb().create_any();
					RAP.RepositorySystemErrorHelper.insert(_except, _exception);
					_orbix_r.except(_except);
					return;
				}
				
				org.omg.CORBA.Any __result = _orb().create_any();
				RAP.TypeSignatureIDHelper.insert(__result, result);
				_orbix_r.result(__result);
			}
			break;
			
			case 3:  // RAP/StandardDisseminator/GetServletID
			{
				org.omg.CORBA.NVList _list = _orb().create_list(0);
				_orbix_r.params(_list);
				
				String result;
				
				try
				{
					result = this.GetServletID();
				}
				catch (RAP.RepositorySystemError _exception)
				{
					org.omg.CORBA.Any _except = _orb().create_any();
					RAP.RepositorySystemErrorHelper.insert(_except, _exception);
					_orbix_r.except(_except);
					return;
				}
				
				org.omg.CORBA.Any __result = _orb().create_any();
				RAP.ServletIDHelper.insert(__result, result);
				_orbix_r.result(__result);
			}
			break;
			
			case 4:  // RAP/StandardDisseminator/GetAttachedDataStreams
			{
				org.omg.CORBA.NVList _list = _orb().create_list(0);
				_orbix_r.params(_list);
				
				RAP.AttachedDataStream[] result;
				
				try
				{
					result = this.GetAttachedDataStreams();
				}
				catch (RAP.RepositorySystemError _exception)
				{
					org.omg.CORBA.Any _except = _orb().create_any();
					RAP.RepositorySystemErrorHelper.insert(_except, _exception);
					_orbix_r.except(_except);
					return;
				}
				
				org.omg.CORBA.Any __result = _orb().create_any();
				RAP.AttachedDataStreamListHelper.insert(__result, result);
				_orbix_r.result(__result);
			}
			break;
			
			case 5:  // RAP/StandardDisseminator/SetAttachedDataStreams
			{
				org.omg.CORBA.NVList _list = _orb().create_list(0);
				
				org.omg.CORBA.Any _attachmentList = _orb().create_any();
				// The Any needs its TypeCode before params is called so the ORB knows how to
				// unmarshal the sequence into it; its value can only be read after params has
				// filled it.
				_attachmentList.type(RAP.AttachedDataStreamListHelper.type());
				_list.add_value("attachmentList", _attachmentList, org.omg.CORBA.ARG_IN.value);
				
				_orbix_r.params(_list);
				
				RAP.AttachedDataStream[] attachmentList = RAP.AttachedDataStreamListHelper.extract(_attachmentList);
				
				try
				{
					this.SetAttachedDataStreams(attachmentList);
				}
				catch (RAP.RepositorySystemError _exception)
				{
					org.omg.CORBA.Any _except = _orb().create_any();
					RAP.RepositorySystemErrorHelper.insert(_except, _exception);
					_orbix_r.except(_except);
					return;
				}
				
				org.omg.CORBA.Any __return = _orb().create_any();
				// A void operation still answers through result, here with an Any typed tk_void,
				// so the reply carries no value.
				__return.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_void));
				_orbix_r.result(__return);
			}
			break;
			
			case 6:  // RAP/StandardDisseminator/DeleteAttachedDataStreams
			{
				org.omg.CORBA.NVList _list = _orb().create_list(0);
				
				org.omg.CORBA.Any _attachmentList = _orb().create_any();
				_attachmentList.type(RAP.AttachedDataStreamListHelper.type());
				_list.add_value("attachmentList", _attachmentList, org.omg.CORBA.ARG_IN.value);
				
				_orbix_r.params(_list);
				
				// As in SetAttachedDataStreams, the list is read from the Any only after params
				// has filled it.
				RAP.AttachedDataStream[] attachmentList = RAP.AttachedDataStreamListHelper.extract(_attachmentList);
				
				try
				{
					this.DeleteAttachedDataStreams(attachmentList);
				}
				catch (RAP.RepositorySystemError _exception)
				{
					org.omg.CORBA.Any _except = _orb().create_any();
					RAP.RepositorySystemErrorHelper.insert(_except, _exception);
					_orbix_r.except(_except);
					return;
				}
				
				org.omg.CORBA.Any __return = _orb().create_any();
				__return.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_void));
				_orbix_r.result(__return);
			}
			break;
			
			default:
				// Reached only if a number in _methods has no case here.
				throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
		}
	}
	
	/**
	 * Maps each operation name, spelled exactly as the client sends it, to its case number in
	 * invoke; a name added here needs a matching case, and a new case needs an entry here, or
	 * calls fail with BAD_OPERATION.
	 */
	private static java.util.Dictionary _methods = new java.util.Hashtable();
	static
	{
		_methods.put("GetDisseminatorID", new java.lang.Integer(0));
		_methods.put("GetDescriptor", new java.lang.Integer(1));
		_methods.put("GetTypeSignatureID", new java.lang.Integer(2));
		_methods.put("GetServletID", new java.lang.Integer(3));
		_methods.put("GetAttachedDataStreams", new java.lang.Integer(4));
		_methods.put("SetAttachedDataStreams", new java.lang.Integer(5));
		_methods.put("DeleteAttachedDataStreams", new java.lang.Integer(6));
	}
}
