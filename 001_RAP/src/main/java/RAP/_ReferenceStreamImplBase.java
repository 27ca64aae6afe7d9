/*
 * Serves the RAP ReferenceStream interface on the server through the dynamic skeleton API. The ORB
 * passes each incoming call to invoke as a ServerRequest. invoke looks up the operation name in a
 * static table, declares and unpacks the expected in-arguments, and calls the matching abstract
 * operation that a subclass supplies. It then packs either the return value or a
 * RepositorySystemError into the request. Within each case, params is called before any argument
 * is read, and the case sets a result or an exception, never both.
 */
package RAP;

public abstract class _ReferenceStreamImplBase extends org.omg.CORBA.DynamicImplementation implements ReferenceStream
{
    // Constructor
    public _ReferenceStreamImplBase() {
        super();
    }

    // Type strings for this class and its superclases
    private static final String _type_ids[] = {
        "IDL:RAP/ReferenceStream:1.0",
        "IDL:RAP/DataStreamBase:1.0"
    };

    /**
     * Returns a copy, so callers cannot change the shared static array; the most derived interface
     * comes first, followed by the base interface it inherits from.
     */
    public String[] _ids() { return (String[]) _type_ids.clone(); }

    /**
     * Maps each operation name to the case number used by the switch in invoke. It is filled once
     * in the static block and only read after that, so every name and number here must match a
     * case label below.
     */
    private static java.util.Dictionary _methods = new java.util.Hashtable();
    static
        {
            _methods.put("GetDataStreamID", new java.lang.Integer(0));
            _methods.put("GetMIMEType", new java.lang.Integer(1));
            _methods.put("GetKeyMetadata", new java.lang.Integer(2));
            _methods.put("GetStreamBytes", new java.lang.Integer(3));
            _methods.put("SetReadRequest", new java.lang.Integer(4));
            _methods.put("GetReadRequest", new java.lang.Integer(5));
        }
    // DSI Dispatch call
    public void invoke(org.omg.CORBA.ServerRequest r) {
        // op_name is the operation the client asked for; for example, "GetStreamBytes" maps to 3,
        // which selects the case that reads two long arguments.
        java.lang.Integer __method = (java.lang.Integer) _methods.get( r.op_name() );
        // Unknown operation names are rejected like the default case
        if (__method == null)
            throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
        switch (__method.intValue())
            {
            case 0: // GetDataStreamID
                {
                    // The dynamic skeleton API requires params to be called once before result or
                    // except, even for an operation that takes no arguments, so an empty list is
                    // passed.
                    org.omg.CORBA.NVList _params = _orb().create_list(0);
                    r.params ( _params );
                    java.lang.String __result = null;
                    try
                        {
                            __result = this.GetDataStreamID();
                        }
                    catch (RepositorySystemError __ex)
                        {
                            // A RepositorySystemError is sent back as a user exception wrapped in
                            // an Any. The return skips setting a result, because a reply carries
                            // either a result or an exception. Any other exception thrown by the
                            // operation propagates out of invoke uncaught.
                            org.omg.CORBA.Any __ex_any = _orb().create_any();
                            RepositorySystemErrorHelper.insert(__ex_any, __ex);
                            r.except( __ex_any );
                            return;
                        }
                    // The value is wrapped with the same helper the stub uses to extract it, so
                    // the type codes match on both ends.
                    org.omg.CORBA.Any __result_any = _orb().create_any();
                    DataStreamIDHelper.insert(__result_any, __result);
                    r.result(__result_any);
                }
                break;
            case 1: // GetMIMEType
                {
                    org.omg.CORBA.NVList _params = _orb().create_list(0);
                    r.params ( _params );
                    java.lang.String __result = null;
                    try
                        {
                            __result = this.GetMIMEType();
                        }
                    catch (RepositorySystemError __ex)
                        {
                            org.omg.CORBA.Any __ex_any = _orb().create_any();
                            RepositorySystemErrorHelper.insert(__ex_any, __ex);
                            r.except( __ex_any );
                            return;
                        }
                    org.omg.CORBA.Any __result_any = _orb().create_any();
                    // The MIME string goes out through MIMEHelper, the same helper the stub's
                    // GetMIMEType extracts with.
                    MIMEHelper.insert(__result_any, __result);
                    r.result(__result_any);
                }
                break;
            case 2: // GetKeyMetadata
                {
                    org.omg.CORBA.NVList _params = _orb().create_list(0);
                    r.params ( _params );
                    DSKeyMetadata __result = null;
                    try
                        {
                            __result = this.GetKeyMetadata();
                        }
                    catch (RepositorySystemError __ex)
                        {
                            org.omg.CORBA.Any __ex_any = _orb().create_any();
                            RepositorySystemErrorHelper.insert(__ex_any, __ex);
                            r.except( __ex_any );
                            return;
                        }
                    org.omg.CORBA.Any __result_any = _orb().create_any();
                    // The metadata structure is marshalled by DSKeyMetadataHelper, matching the
                    // stub's extract for this operation.
                    DSKeyMetadataHelper.insert(__result_any, __result);
                    r.result(__result_any);
                }
                break;
            case 3: // GetStreamBytes
                {
                    org.omg.CORBA.NVList _params = _orb().create_list(0);
                    // Each argument Any gets its type code before params is called, so the ORB
                    // knows how to decode it. "length" is added before "offset", matching the
                    // order in which the stub adds its in-arguments.
                    org.omg.CORBA.Any _length = _orb().create_any();
                    _length.type(org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
                    _params.add_value("length", _length, org.omg.CORBA.ARG_IN.value);
                    org.omg.CORBA.Any _offset = _orb().create_any();
                    _offset.type(org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
                    _params.add_value("offset", _offset, org.omg.CORBA.ARG_IN.value);
                    r.params ( _params );
                    // The Anys only hold the client's values after params has filled them; reading
                    // them earlier would find them empty.
                    int length = _length.extract_long();
                    int offset = _offset.extract_long();
                    byte[] __result = null;
                    try
                        {
                            // The arguments are passed as length, then offset, the same order the
                            // abstract method declares and the stub sends.
                            __result = this.GetStreamBytes(length, offset);
                        }
                    catch (RepositorySystemError __ex)
                        {
                            org.omg.CORBA.Any __ex_any = _orb().create_any();
                            RepositorySystemErrorHelper.insert(__ex_any, __ex);
                            r.except( __ex_any );
                            return;
                        }
                    org.omg.CORBA.Any __result_any = _orb().create_any();
                    ByteStreamHelper.insert(__result_any, __result);
                    r.result(__result_any);
                }
                break;
            case 4: // SetReadRequest
                {
                    org.omg.CORBA.NVList _params = _orb().create_list(0);
                    org.omg.CORBA.Any _readRequest = _orb().create_any();
                    // The struct type code from StreamRequestHelper must be set so the ORB can
                    // decode the incoming readRequest before extract reads it.
                    _readRequest.type(StreamRequestHelper.type());
                    _params.add_value("readRequest", _readRequest, org.omg.CORBA.ARG_IN.value);
                    r.params ( _params );
                    StreamRequest readRequest = StreamRequestHelper.extract(_readRequest);
                    try
                        {
                            this.SetReadRequest(readRequest);
                        }
                    catch (RepositorySystemError __ex)
                        {
                            org.omg.CORBA.Any __ex_any = _orb().create_any();
                            RepositorySystemErrorHelper.insert(__ex_any, __ex);
                            r.except( __ex_any );
                            return;
                        }
                    // A void operation still needs a result, given as an Any whose type is
                    // tk_void.
                    org.omg.CORBA.Any __return_any = _orb().create_any();
                    __return_any.type( _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_void ) );
                    r.result( __return_any );
                }
                break;
            case 5: // GetReadRequest
                {
                    org.omg.CORBA.NVList _params = _orb().create_list(0);
                    r.params ( _params );
                    StreamRequest __result = null;
                    try
                        {
                            __result = this.GetReadRequest();
                        }
                    catch (RepositorySystemError __ex)
                        {
                            org.omg.CORBA.Any __ex_any = _orb().create_any();
                            RepositorySystemErrorHelper.insert(__ex_any, __ex);
                            r.except( __ex_any );
                            return;
                        }
                    org.omg.CORBA.Any __result_any = _orb().create_any();
                    StreamRequestHelper.insert(__result_any, __result);
                    r.result(__result_any);
                }
                break;
            default:
                // Reached only if the table holds a number that has no case here.
                throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
            }
    }

    // Operations
	public abstract String GetDataStreamID() throws RepositorySystemError;
	public abstract DSKeyMetadata GetKeyMetadata() throws RepositorySystemError;
	public abstract String GetMIMEType() throws RepositorySystemError;
	public abstract StreamRequest GetReadRequest() throws RepositorySystemError;
	public abstract byte[] GetStreamBytes(int length, int offset) throws RepositorySystemError;
	public abstract void SetReadRequest(StreamRequest readRequest) throws RepositorySystemError;
};
