/*
 * Server-side dispatch for the Repository interface, using the dynamic skeleton: a concrete
 * subclass implements the abstract operations, and the ORB passes every incoming call to invoke as
 * a ServerRequest. invoke maps the operation name to a case number through a static table. It
 * builds an NVList of typed in-parameter Anys and hands it to the request so the ORB can unmarshal
 * the arguments. It then extracts them into Java values and calls the matching abstract method.
 * The result comes back in an Any through result, while a RepositorySystemError goes back in an
 * Any through except.
 */
package RAP;

/**
 * Subclasses supply only the business methods; the operation table, the switch cases in invoke and
 * the abstract declarations must stay in step, because adding an operation to one without the
 * others leaves it unreachable or unanswered.
 */
public abstract class _RepositoryImplBase
	extends org.omg.CORBA.DynamicImplementation
	implements RAP.Repository {
	// Constructor
	public _RepositoryImplBase() {
		super();
	}
	/**
	 * Repository ids this servant reports: the Repository id first, then DigitalObject, whose
	 * operations Repository inherits, so the object answers as either interface.
	 */
	private static final String _type_ids[] = {
		"IDL:RAP/Repository:1.0",
		"IDL:RAP/DigitalObject:1.0"};
	public String[] _ids() {
		// The shared static array is cloned so a caller that edits the returned array cannot
		// change the ids reported for every instance.
		return (String[])_type_ids.clone();
	}
	/**
	 * Static table shared by all instances, mapping each operation name exactly as sent on the
	 * wire (case-sensitive) to the switch case in invoke that handles it.
	 */
	private static java.util.Dictionary _methods = new java.util.Hashtable();
	static {
		// Numbers 15 to 22 are the eight operations declared in _RepositoryOperations; 0 to 14 are
		// the remaining operations, which Repository inherits. Each number must be unique and must
		// match its case label.
		_methods.put( "GetDigitalObjectID", new java.lang.Integer(0));
		_methods.put( "GetKeyMetadata", new java.lang.Integer(1));
		_methods.put( "ListDisseminatorTypes", new java.lang.Integer(2));
		_methods.put( "ListDisseminatorIDs", new java.lang.Integer(3));
		_methods.put( "GetDisseminatorTypeSignature", new java.lang.Integer(4));
		_methods.put( "GetDissemination", new java.lang.Integer(5));
		_methods.put( "GetDisseminator", new java.lang.Integer(6));
		_methods.put( "GetDisseminators", new java.lang.Integer(7));
		_methods.put( "ListDataStreamIDs", new java.lang.Integer(8));
		_methods.put( "GetDataStream", new java.lang.Integer(9));
		_methods.put( "GetDataStreams", new java.lang.Integer(10));
		_methods.put( "CreateDataStream", new java.lang.Integer(11));
		_methods.put( "DeleteDataStream", new java.lang.Integer(12));
		_methods.put( "CreateDisseminator", new java.lang.Integer(13));
		_methods.put( "DeleteDisseminator", new java.lang.Integer(14));
		_methods.put( "GetVersion", new java.lang.Integer(15));
		_methods.put( "GetSessionID", new java.lang.Integer(16));
		_methods.put( "GetCurrentContext", new java.lang.Integer(17));
		_methods.put( "VerifyDigitalObject", new java.lang.Integer(18));
		_methods.put( "ListDigitalObjectIDs", new java.lang.Integer(19));
		_methods.put( "GetDigitalObject", new java.lang.Integer(20));
		_methods.put( "CreateDigitalObject", new java.lang.Integer(21));
		_methods.put( "DeleteDigitalObject", new java.lang.Integer(22));
	}
	public void invoke(org.omg.CORBA.ServerRequest r) {
		// An operation name not in the table, or mapped to a number with no case, reaches
		// BAD_OPERATION.
		java.lang.Integer __method = (java.lang.Integer) _methods.get( r.op_name());
		// For example, a request for "GetVersion" looks up 15 and runs case 15, while "getVersion"
		// finds nothing, becomes -1 and falls to default.
		switch (__method == null ? -1 : __method.intValue())
				{
			case 0:
				{
					// Even an operation without parameters passes an empty NVList to params,
					// because the dynamic skeleton requires params to be called before result or
					// except.
					org.omg.CORBA.NVList _list =
						_orb().create_list(0);
					r.params(_list);
					java.lang.String __result;
					try {
						// If the call throws, the catch returns before __result is read, so the
						// result path only runs after a normal return.
						__result = GetDigitalObjectID();
					} catch (RAP.RepositorySystemError e0) {
						// Only RepositorySystemError is turned into a user exception for the
						// client; any other exception thrown by the implementation propagates out
						// of invoke to the ORB.
						org.omg.CORBA.Any _except =
							_orb().create_any();
						RAP.RepositorySystemErrorHelper.insert(
							_except,
							e0);
						r.except(_except);
						// The return is needed because a request carries either an exception or a
						// result, never both.
						return;
					}
					org.omg.CORBA.Any __return =
						_orb().create_any();
					// The helper tags the string with the DigitalObjectID alias typecode instead
					// of a plain string typecode, so the client sees the declared IDL type.
					RAP.DigitalObjectIDHelper.insert(
						__return,
						__result);
					r.result(__return);
					break;
				}
			case 1:
				{
					org.omg.CORBA.NVList _list =
						_orb().create_list(0);
					r.params(_list);
					RAP.DOKeyMetadata __result;
					try {
						__result = GetKeyMetadata();
					} catch (RAP.RepositorySystemError e0) {
						org.omg.CORBA.Any _except =
							_orb().create_any();
						RAP.RepositorySystemErrorHelper.insert(
							_except,
							e0);
						r.except(_except);
						return;
					}
					org.omg.CORBA.Any __return =
						_orb().create_any();
					RAP.DOKeyMetadataHelper.insert(
						__return,
						__result);
					r.result(__return);
					break;
				}
			case 2:
				{
					org.omg.CORBA.NVList _list =
						_orb().create_list(0);
					r.params(_list);
					// Initialised to null only so the variable is definitely assigned; a normal
					// return always overwrites it.
					java.lang.String __result[] = null;
					try {
						__result = ListDisseminatorTypes();
					} catch (RAP.RepositorySystemError e0) {
						org.omg.CORBA.Any _except =
							_orb().create_any();
						RAP.RepositorySystemErrorHelper.insert(
							_except,
							e0);
						r.except(_except);
						return;
					}
					org.omg.CORBA.Any __return =
						_orb().create_any();
					// The disseminator type names are sent as a TypeSignatureIDList, so the
					// helper's sequence typecode, not a plain string array, describes the reply.
					RAP.TypeSignatureIDListHelper.insert(
						__return,
						__result);
					r.result(__return);
					break;
				}
			case 3:
				{
					org.omg.CORBA.NVList _list =
						_orb().create_list(0);
					r.params(_list);
					java.lang.String __result[] = null;
					try {
						__result = ListDisseminatorIDs();
					} catch (RAP.RepositorySystemError e0) {
						org.omg.CORBA.Any _except =
							_orb().create_any();
						RAP.RepositorySystemErrorHelper.insert(
							_except,
							e0);
						r.except(_except);
						return;
					}
					org.omg.CORBA.Any __return =
						_orb().create_any();
					RAP.DisseminatorIDListHelper.insert(
						__return,
						__result);
					r.result(__return);
					break;
				}
			case 4:
				{
					org.omg.CORBA.NVList _list =
						_orb().create_list(0);
					// The Any receives its typecode before it is added, so the ORB knows what to
					// unmarshal into it when params runs; ARG_IN means nothing is sent back for
					// this argument.
					org.omg.CORBA.Any _disseminatorID =
						_orb().create_any();
					_disseminatorID.type(
						RAP.DisseminatorIDHelper.type());
					_list.add_value(
						"disseminatorID",
						_disseminatorID,
						org.omg.CORBA.ARG_IN.value);
					// params fills the Anys in the list, so the extract calls that follow must
					// come after it, or they would read empty Anys.
					r.params(_list);
					java.lang.String disseminatorID =
						RAP.DisseminatorIDHelper.extract(_disseminatorID);
					RAP.MethodSignature __result[] = null;
					try {
						__result =
							GetDisseminatorTypeSignature(disseminatorID);
					} catch (RAP.RepositorySystemError e0) {
						org.omg.CORBA.Any _except =
							_orb().create_any();
						RAP.RepositorySystemErrorHelper.insert(
							_except,
							e0);
						r.except(_except);
						return;
					}
					org.omg.CORBA.Any __return =
						_orb().create_any();
					// An array of MethodSignature is sent under the TypeSignature typecode.
					RAP.TypeSignatureHelper.insert(__return, __result);
					r.result(__return);
					break;
				}
			case 5:
				{
					org.omg.CORBA.NVList _list =
						_orb().create_list(0);
					org.omg.CORBA.Any _disseminatorID =
						_orb().create_any();
					_disseminatorID.type(
						RAP.DisseminatorIDHelper.type());
					_list.add_value(
						"disseminatorID",
						_disseminatorID,
						org.omg.CORBA.ARG_IN.value);
					// The ORB fills the list by position, so entries must be added in the IDL
					// parameter order, here disseminatorID first and request second.
					org.omg.CORBA.Any _request = _orb().create_any();
					_request.type(RAP.MethodRequestHelper.type());
					_list.add_value("request", _request, org.omg.CORBA.ARG_IN.value);
					r.params(_list);
					java.lang.String disseminatorID =
						RAP.DisseminatorIDHelper.extract(_disseminatorID);
					RAP.MethodRequest request =
						RAP.MethodRequestHelper.extract(_request);
					RAP.MIMETypedStream __result[] = null;
					try {
						__result =
							GetDissemination(disseminatorID, request);
					} catch (RAP.RepositorySystemError e0) {
						org.omg.CORBA.Any _except =
							_orb().create_any();
						RAP.RepositorySystemErrorHelper.insert(
							_except,
							e0);
						r.except(_except);
						return;
					}
					org.omg.CORBA.Any __return = _orb().create_any();
					// The array of MIMETypedStream is sent under the Dissemination typecode.
					RAP.DisseminationHelper.insert(__return, __result);
					r.result(__return);
					break;
				}
			case 6:
				{
					org.omg.CORBA.NVList _list =
						_orb().create_list(0);
					org.omg.CORBA.Any _disseminatorID =
						_orb().create_any();
					_disseminatorID.type(
						RAP.DisseminatorIDHelper.type());
					_list.add_value(
						"disseminatorID",
						_disseminatorID,
						org.omg.CORBA.ARG_IN.value);
					r.params(_list);
					java.lang.String disseminatorID =
						RAP.DisseminatorIDHelper.extract(_disseminatorID);
					RAP.Disseminator __result = null;
					try {
						__result = GetDisseminator(disseminatorID);
					} catch (RAP.RepositorySystemError e0) {
						org.omg.CORBA.Any _except =
							_orb().create_any();
						RAP.RepositorySystemErrorHelper.insert(
							_except,
							e0);
						r.except(_except);
						return;
					}
					org.omg.CORBA.Any __return = _orb().create_any();
					// GetDisseminator and CreateDisseminator both send a single Disseminator under
					// the same helper.
					RAP.DisseminatorHelper.insert(__return, __result);
					r.result(__return);
					break;
				}
			case 7:
				{
					org.omg.CORBA.NVList _list =
						_orb().create_list(0);
					r.params(_list);
					RAP.Disseminator __result[] = null;
					try {
						__result = GetDisseminators();
					} catch (RAP.RepositorySystemError e0) {
						org.omg.CORBA.Any _except =
							_orb().create_any();
						RAP.RepositorySystemErrorHelper.insert(
							_except,
							e0);
						r.except(_except);
						return;
					}
					org.omg.CORBA.Any __return = _orb().create_any();
					// GetDisseminators sends the whole array as one DisseminatorList sequence; an
					// empty array gives an empty sequence.
					RAP.DisseminatorListHelper.insert(__return, __result);
					r.result(__return);
					break;
				}
			case 8:
				{
					org.omg.CORBA.NVList _list =
						_orb().create_list(0);
					r.params(_list);
					java.lang.String __result[] = null;
					try {
						__result = ListDataStreamIDs();
					} catch (RAP.RepositorySystemError e0) {
						org.omg.CORBA.Any _except =
							_orb().create_any();
						RAP.RepositorySystemErrorHelper.insert(
							_except,
							e0);
						r.except(_except);
						return;
					}
					org.omg.CORBA.Any __return = _orb().create_any();
					// Stream ids go out as a DataStreamIDList, following the same pattern as the
					// disseminator id list in case 3.
					RAP.DataStreamIDListHelper.insert(__return, __result);
					r.result(__return);
					break;
				}
			case 9:
				{
					org.omg.CORBA.NVList _list =
						_orb().create_list(0);
					org.omg.CORBA.Any _dataStreamID =
						_orb().create_any();
					_dataStreamID.type(
						RAP.DataStreamIDHelper.type());
					_list.add_value(
						"dataStreamID",
						_dataStreamID,
						org.omg.CORBA.ARG_IN.value);
					r.params(_list);
					java.lang.String dataStreamID =
						RAP.DataStreamIDHelper.extract(_dataStreamID);
					RAP.DataStream __result = null;
					try {
						__result = GetDataStream(dataStreamID);
					} catch (RAP.RepositorySystemError e0) {
						org.omg.CORBA.Any _except =
							_orb().create_any();
						RAP.RepositorySystemErrorHelper.insert(
							_except,
							e0);
						r.except(_except);
						return;
					}
					org.omg.CORBA.Any __return = _orb().create_any();
					RAP.DataStreamHelper.insert(__return, __result);
					r.result(__return);
					break;
				}
			case 10:
				{
					org.omg.CORBA.NVList _list =
						_orb().create_list(0);
					r.params(_list);
					RAP.DataStream __result[] = null;
					try {
						__result = GetDataStreams();
					} catch (RAP.RepositorySystemError e0) {
						org.omg.CORBA.Any _except =
							_orb().create_any();
						RAP.RepositorySystemErrorHelper.insert(
							_except,
							e0);
						r.except(_except);
						return;
					}
					org.omg.CORBA.Any __return = _orb().create_any();
					RAP.DataStreamListHelper.insert(__return, __result);
					r.result(__return);
					break;
				}
			case 11:
				{
					org.omg.CORBA.NVList _list =
						_orb().create_list(0);
					org.omg.CORBA.Any _MIMEType =
						_orb().create_any();
					// CreateDataStream takes three in-parameters, MIMEType, descriptor and dsKind,
					// registered in that order to match the IDL signature.
					_MIMEType.type(RAP.MIMEHelper.type());
					_list.add_value(
						"MIMEType",
						_MIMEType,
						org.omg.CORBA.ARG_IN.value);
					org.omg.CORBA.Any _descriptor =
						_orb().create_any();
					// descriptor has no alias helper, so it is typed with the primitive string
					// typecode and read below with extract_string.
					_descriptor.type(
						org
							.omg
							.CORBA
							.ORB
							.init()
							.get_primitive_tc(
							org
								.omg
								.CORBA
								.TCKind
								.tk_string));
					_list.add_value(
						"descriptor",
						_descriptor,
						org.omg.CORBA.ARG_IN.value);
					org.omg.CORBA.Any _dsKind = _orb().create_any();
					// dsKind is an IDL enum; its helper typecode lets the ORB unmarshal the enum
					// value, which the helper then turns into a DataStreamKind.
					_dsKind.type(RAP.DataStreamKindHelper.type());
					_list.add_value(
						"dsKind",
						_dsKind,
						org.omg.CORBA.ARG_IN.value);
					r.params(_list);
					java.lang.String MIMEType =
						RAP.MIMEHelper.extract(_MIMEType);
					// The arguments are extracted in list order after params; each extract reads
					// the Any the ORB filled for that name.
					java.lang.String descriptor =
						_descriptor.extract_string();
					RAP.DataStreamKind dsKind =
						RAP.DataStreamKindHelper.extract(_dsKind);
					RAP.DataStream __result = null;
					try {
						__result =
							CreateDataStream(MIMEType, descriptor, dsKind);
					} catch (RAP.RepositorySystemError e0) {
						org.omg.CORBA.Any _except =
							_orb().create_any();
						RAP.RepositorySystemErrorHelper.insert(
							_except,
							e0);
						r.except(_except);
						return;
					}
					org.omg.CORBA.Any __return = _orb().create_any();
					RAP.DataStreamHelper.insert(__return, __result);
					r.result(__return);
					break;
				}
			case 12:
				{
					org.omg.CORBA.NVList _list =
						_orb().create_list(0);
					org.omg.CORBA.Any _dataStreamID =
						_orb().create_any();
					_dataStreamID.type(
						RAP.DataStreamIDHelper.type());
					_list.add_value(
						"dataStreamID",
						_dataStreamID,
						org.omg.CORBA.ARG_IN.value);
					r.params(_list);
					java.lang.String dataStreamID =
						RAP.DataStreamIDHelper.extract(_dataStreamID);
					try {
						DeleteDataStream(dataStreamID);
					} catch (RAP.RepositorySystemError e0) {
						org.omg.CORBA.Any _except =
							_orb().create_any();
						RAP.RepositorySystemErrorHelper.insert(
							_except,
							e0);
						r.except(_except);
						return;
					}
					// A void operation still sets a result, an Any typed tk_void, so the request
					// completes without a value and is not left unanswered.
					org.omg.CORBA.Any __return = _orb().create_any();
					__return.type(
						_orb().get_primitive_tc(
							org.omg.CORBA.TCKind.tk_void));
					r.result(__return);
					break;
				}
			case 13:
				{
					org.omg.CORBA.NVList _list =
						_orb().create_list(0);
					org.omg.CORBA.Any _disseminatorID =
						_orb().create_any();
					_disseminatorID.type(
						RAP.DisseminatorIDHelper.type());
					_list.add_value(
						"disseminatorID",
						_disseminatorID,
						org.omg.CORBA.ARG_IN.value);
					org.omg.CORBA.Any _descriptor =
						_orb().create_any();
					_descriptor.type(
						org
							.omg
							.CORBA
							.ORB
							.init()
							.get_primitive_tc(
							org
								.omg
								.CORBA
								.TCKind
								.tk_string));
					_list.add_value(
						"descriptor",
						_descriptor,
						org.omg.CORBA.ARG_IN.value);
					org.omg.CORBA.Any _typeSignatureID =
						_orb().create_any();
					_typeSignatureID.type(
						RAP.TypeSignatureIDHelper.type());
					_list.add_value(
						"typeSignatureID",
						_typeSignatureID,
						org.omg.CORBA.ARG_IN.value);
					org.omg.CORBA.Any _servletID =
						_orb().create_any();
					_servletID.type(RAP.ServletIDHelper.type());
					_list.add_value(
						"servletID",
						_servletID,
						org.omg.CORBA.ARG_IN.value);
					org.omg.CORBA.Any _enumKind =
						_orb().create_any();
					// CreateDisseminator has five in-parameters; the order disseminatorID,
					// descriptor, typeSignatureID, servletID, enumKind must match both the IDL and
					// the argument order of the Java call below.
					_enumKind.type(RAP.DisseminatorKindHelper.type());
					_list.add_value(
						"enumKind",
						_enumKind,
						org.omg.CORBA.ARG_IN.value);
					r.params(_list);
					java.lang.String disseminatorID =
						RAP.DisseminatorIDHelper.extract(_disseminatorID);
					java.lang.String descriptor =
						_descriptor.extract_string();
					java.lang.String typeSignatureID =
						RAP.TypeSignatureIDHelper.extract(_typeSignatureID);
					java.lang.String servletID =
						RAP.ServletIDHelper.extract(_servletID);
					RAP.DisseminatorKind enumKind =
						RAP.DisseminatorKindHelper.extract(_enumKind);
					RAP.Disseminator __result = null;
					try {
						__result =
							CreateDisseminator(disseminatorID, descriptor, typeSignatureID, servletID, enumKind);
					} catch (RAP.RepositorySystemError e0) {
						org.omg.CORBA.Any _except =
							_orb().create_any();
						RAP.RepositorySystemErrorHelper.insert(
							_except,
							e0);
						r.except(_except);
						return;
					}
					org.omg.CORBA.Any __return = _orb().create_any();
					RAP.DisseminatorHelper.insert(__return, __result);
					r.result(__return);
					break;
				}
			case 14:
				{
					org.omg.CORBA.NVList _list =
						_orb().create_list(0);
					org.omg.CORBA.Any _disseminatorID =
						_orb().create_any();
					_disseminatorID.type(
						RAP.DisseminatorIDHelper.type());
					_list.add_value(
						"disseminatorID",
						_disseminatorID,
						org.omg.CORBA.ARG_IN.value);
					r.params(_list);
					java.lang.String disseminatorID =
						RAP.DisseminatorIDHelper.extract(_disseminatorID);
					try {
						DeleteDisseminator(disseminatorID);
					} catch (RAP.RepositorySystemError e0) {
						org.omg.CORBA.Any _except =
							_orb().create_any();
						RAP.RepositorySystemErrorHelper.insert(
							_except,
							e0);
						r.except(_except);
						return;
					}
					org.omg.CORBA.Any __return = _orb().create_any();
					__return.type(
						_orb().get_primitive_tc(
							org.omg.CORBA.TCKind.tk_void));
					r.result(__return);
					break;
				}
			case 15:
				{
					org.omg.CORBA.NVList _list =
						_orb().create_list(0);
					r.params(_list);
					java.lang.String __result;
					try {
						__result = GetVersion();
					} catch (RAP.RepositorySystemError e0) {
						org.omg.CORBA.Any _except =
							_orb().create_any();
						RAP.RepositorySystemErrorHelper.insert(
							_except,
							e0);
						r.except(_except);
						return;
					}
					org.omg.CORBA.Any __return =
						_orb().create_any();
					// GetVersion returns an unaliased IDL string, so insert_string is used instead
					// of a helper.
					__return.insert_string(__result);
					r.result(__return);
					break;
				}
			case 16:
				{
					org.omg.CORBA.NVList _list =
						_orb().create_list(0);
					org.omg.CORBA.Any _userID = _orb().create_any();
					_userID.type(
						org
							.omg
							.CORBA
							.ORB
							.init()
							.get_primitive_tc(
							org.omg.CORBA.TCKind.tk_string));
					// userID is a plain IDL string, like descriptor and filter, and is read with
					// extract_string.
					_list.add_value("userID", _userID, org.omg.CORBA.ARG_IN.value);
					r.params(_list);
					java.lang.String userID = _userID.extract_string();
					byte __result[] = null;
					try {
						__result = GetSessionID(userID);
					} catch (RAP.RepositorySystemError e0) {
						org.omg.CORBA.Any _except =
							_orb().create_any();
						RAP.RepositorySystemErrorHelper.insert(
							_except,
							e0);
						r.except(_except);
						return;
					}
					org.omg.CORBA.Any __return = _orb().create_any();
					// The session id is a byte array sent under the SessionID sequence typecode;
					// GetCurrentContext in case 17 accepts the same type back as its argument.
					RAP.SessionIDHelper.insert(__return, __result);
					r.result(__return);
					break;
				}
			case 17:
				{
					org.omg.CORBA.NVList _list =
						_orb().create_list(0);
					org.omg.CORBA.Any _sessionID = _orb().create_any();
					_sessionID.type(RAP.SessionIDHelper.type());
					_list.add_value(
						"sessionID",
						_sessionID,
						org.omg.CORBA.ARG_IN.value);
					r.params(_list);
					// The helper turns the received byte sequence into a Java byte array, which is
					// passed as is to GetCurrentContext.
					byte sessionID[] =
						RAP.SessionIDHelper.extract(_sessionID);
					RAP.CurrentContext __result = null;
					try {
						__result = GetCurrentContext(sessionID);
					} catch (RAP.RepositorySystemError e0) {
						org.omg.CORBA.Any _except =
							_orb().create_any();
						RAP.RepositorySystemErrorHelper.insert(
							_except,
							e0);
						r.except(_except);
						return;
					}
					org.omg.CORBA.Any __return = _orb().create_any();
					RAP.CurrentContextHelper.insert(__return, __result);
					r.result(__return);
					break;
				}
			case 18:
				{
					org.omg.CORBA.NVList _list =
						_orb().create_list(0);
					org.omg.CORBA.Any _digitalObjectID =
						_orb().create_any();
					_digitalObjectID.type(
						RAP.DigitalObjectIDHelper.type());
					_list.add_value(
						"digitalObjectID",
						_digitalObjectID,
						org.omg.CORBA.ARG_IN.value);
					r.params(_list);
					java.lang.String digitalObjectID =
						RAP.DigitalObjectIDHelper.extract(_digitalObjectID);
					int __result;
					try {
						__result = VerifyDigitalObject(digitalObjectID);
					} catch (RAP.RepositorySystemError e0) {
						org.omg.CORBA.Any _except =
							_orb().create_any();
						RAP.RepositorySystemErrorHelper.insert(
							_except,
							e0);
						r.except(_except);
						return;
					}
					org.omg.CORBA.Any __return = _orb().create_any();
					// The int result is sent with insert_long because an IDL long is 32 bits, the
					// same size as a Java int.
					__return.insert_long(__result);
					r.result(__return);
					break;
				}
			case 19:
				{
					org.omg.CORBA.NVList _list =
						_orb().create_list(0);
					org.omg.CORBA.Any _filter = _orb().create_any();
					_filter.type(
						org
							.omg
							.CORBA
							.ORB
							.init()
							.get_primitive_tc(
							org.omg.CORBA.TCKind.tk_string));
					_list.add_value("filter", _filter, org.omg.CORBA.ARG_IN.value);
					r.params(_list);
					// The filter string reaches ListDigitalObjectIDs as received; what it matches
					// is left to the implementation.
					java.lang.String filter = _filter.extract_string();
					java.lang.String __result[] = null;
					try {
						__result = ListDigitalObjectIDs(filter);
					} catch (RAP.RepositorySystemError e0) {
						org.omg.CORBA.Any _except =
							_orb().create_any();
						RAP.RepositorySystemErrorHelper.insert(
							_except,
							e0);
						r.except(_except);
						return;
					}
					org.omg.CORBA.Any __return =
						_orb().create_any();
					RAP.DigitalObjectIDListHelper.insert(
						__return,
						__result);
					r.result(__return);
					break;
				}
			case 20:
				{
					org.omg.CORBA.NVList _list =
						_orb().create_list(0);
					org.omg.CORBA.Any _digitalObjectID =
						_orb().create_any();
					_digitalObjectID.type(
						RAP.DigitalObjectIDHelper.type());
					_list.add_value(
						"digitalObjectID",
						_digitalObjectID,
						org.omg.CORBA.ARG_IN.value);
					r.params(_list);
					java.lang.String digitalObjectID =
						RAP.DigitalObjectIDHelper.extract(_digitalObjectID);
					RAP.DigitalObject __result = null;
					try {
						__result = GetDigitalObject(digitalObjectID);
					} catch (RAP.RepositorySystemError e0) {
						org.omg.CORBA.Any _except =
							_orb().create_any();
						RAP.RepositorySystemErrorHelper.insert(
							_except,
							e0);
						r.except(_except);
						return;
					}
					org.omg.CORBA.Any __return = _orb().create_any();
					RAP.DigitalObjectHelper.insert(__return, __result);
					r.result(__return);
					break;
				}
			case 21:
				{
					org.omg.CORBA.NVList _list =
						_orb().create_list(0);
					org.omg.CORBA.Any _digitalObjectID =
						_orb().create_any();
					_digitalObjectID.type(
						RAP.DigitalObjectIDHelper.type());
					_list.add_value(
						"digitalObjectID",
						_digitalObjectID,
						org.omg.CORBA.ARG_IN.value);
					r.params(_list);
					java.lang.String digitalObjectID =
						RAP.DigitalObjectIDHelper.extract(_digitalObjectID);
					RAP.DigitalObject __result = null;
					try {
						// CreateDigitalObject and GetDigitalObject both return a DigitalObject and
						// send it under DigitalObjectHelper.
						__result = CreateDigitalObject(digitalObjectID);
					} catch (RAP.RepositorySystemError e0) {
						org.omg.CORBA.Any _except =
							_orb().create_any();
						RAP.RepositorySystemErrorHelper.insert(
							_except,
							e0);
						r.except(_except);
						return;
					}
					org.omg.CORBA.Any __return = _orb().create_any();
					RAP.DigitalObjectHelper.insert(__return, __result);
					r.result(__return);
					break;
				}
			case 22:
				{
					org.omg.CORBA.NVList _list =
						_orb().create_list(0);
					org.omg.CORBA.Any _digitalObjectID =
						_orb().create_any();
					_digitalObjectID.type(
						RAP.DigitalObjectIDHelper.type());
					_list.add_value(
						"digitalObjectID",
						_digitalObjectID,
						org.omg.CORBA.ARG_IN.value);
					r.params(_list);
					java.lang.String digitalObjectID =
						RAP.DigitalObjectIDHelper.extract(_digitalObjectID);
					try {
						DeleteDigitalObject(digitalObjectID);
					} catch (RAP.RepositorySystemError e0) {
						org.omg.CORBA.Any _except =
							_orb().create_any();
						RAP.RepositorySystemErrorHelper.insert(
							_except,
							e0);
						r.except(_except);
						return;
					}
					org.omg.CORBA.Any __return = _orb().create_any();
					__return.type(
						_orb().get_primitive_tc(
							org.omg.CORBA.TCKind.tk_void));
					r.result(__return);
					break;
				}
			default:
				// Minor code 0 with COMPLETED_MAYBE: the exception is a system exception thrown
				// out of invoke instead of being sent through except, and it tells the client that
				// no operation matched the name.
				throw new org.omg.CORBA.BAD_OPERATION(
					0,
					org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
		}
	}
	/**
	 * Each abstract method below maps to one case in invoke; any of them may throw
	 * RepositorySystemError, which invoke sends back to the client as a user exception.
	 */
	public abstract java.lang.String GetDigitalObjectID()
		throws RAP.RepositorySystemError;
	public abstract RAP.DOKeyMetadata GetKeyMetadata()
		throws RAP.RepositorySystemError;
	public abstract java.lang.String[] ListDisseminatorTypes()
		throws RAP.RepositorySystemError;
	public abstract java.lang.String[] ListDisseminatorIDs()
		throws RAP.RepositorySystemError;
	public abstract RAP.MethodSignature[] GetDisseminatorTypeSignature(
		java.lang.String disseminatorID)
		throws RAP.RepositorySystemError;
	public abstract RAP.MIMETypedStream[] GetDissemination(
		java.lang.String disseminatorID,
		RAP.MethodRequest request)
		throws RAP.RepositorySystemError;
	public abstract RAP.Disseminator GetDisseminator(java.lang.String disseminatorID)
		throws RAP.RepositorySystemError;
	public abstract RAP.Disseminator[] GetDisseminators()
		throws RAP.RepositorySystemError;
	public abstract java.lang.String[] ListDataStreamIDs()
		throws RAP.RepositorySystemError;
	public abstract RAP.DataStream GetDataStream(java.lang.String dataStreamID)
		throws RAP.RepositorySystemError;
	public abstract RAP.DataStream[] GetDataStreams()
		throws RAP.RepositorySystemError;
	public abstract RAP.DataStream CreateDataStream(
		java.lang.String MIMEType,
		java.lang.String descriptor,
		RAP.DataStreamKind dsKind)
		throws RAP.RepositorySystemError;
	public abstract void DeleteDataStream(java.lang.String dataStreamID)
		throws RAP.RepositorySystemError;
	public abstract RAP.Disseminator CreateDisseminator(
		java.lang.String disseminatorID,
		java.lang.String descriptor,
		java.lang.String typeSignatureID,
		java.lang.String servletID,
		RAP.DisseminatorKind enumKind)
		throws RAP.RepositorySystemError;
	public abstract void DeleteDisseminator(java.lang.String disseminatorID)
		throws RAP.RepositorySystemError;
	public abstract java.lang.String GetVersion()
		throws RAP.RepositorySystemError;
	/**
	 * The byte array returned here is the value that GetCurrentContext receives back when a client
	 * passes it in.
	 */
	public abstract byte[] GetSessionID(java.lang.String userID)
		throws RAP.RepositorySystemError;
	public abstract RAP.CurrentContext GetCurrentContext(byte sessionID[])
		throws RAP.RepositorySystemError;
	public abstract int VerifyDigitalObject(
		java.lang.String digitalObjectID)
		throws RAP.RepositorySystemError;
	public abstract java.lang.String[] ListDigitalObjectIDs(
		java.lang.String filter)
		throws RAP.RepositorySystemError;
	public abstract RAP.DigitalObject GetDigitalObject(
		java.lang.String digitalObjectID)
		throws RAP.RepositorySystemError;
	public abstract RAP.DigitalObject CreateDigitalObject(
		java.lang.String digitalObjectID)
		throws RAP.RepositorySystemError;
	public abstract void DeleteDigitalObject(
		java.lang.String digitalObjectID)
		throws RAP.RepositorySystemError;
}
