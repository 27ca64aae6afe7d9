/*
 * Acts as the client-side proxy for ReferenceStream. Each method builds a dynamic invocation
 * Request for its operation name through the delegate, sets the return type and in-arguments, and
 * registers RepositorySystemError as the one expected user exception. It then sends the request
 * synchronously with invoke. Afterwards it raises whatever exception the request's environment
 * recorded or extracts the return value. Operation names and argument order must match the
 * skeleton's dispatch table.
 */
package RAP;

public class _ReferenceStreamStub extends org.omg.CORBA.portable.ObjectImpl implements ReferenceStream
{

    // Constructors
    public _ReferenceStreamStub(org.omg.CORBA.portable.Delegate d) {
        super();
        // Binds this proxy to its object reference; _request builds every outgoing call through
        // this delegate.
        _set_delegate(d);
    }

    // Type strings for this class and its superclases
    private static final String _type_ids[] = {
        "IDL:RAP/ReferenceStream:1.0",
        "IDL:RAP/DataStreamBase:1.0"
    };

    /**
     * Returns a copy, so callers cannot change the shared static array of interface IDs.
     */
    public String[] _ids() { return (String[]) _type_ids.clone(); }

    // Operations
	public java.lang.String GetDataStreamID() throws RepositorySystemError
    {
        org.omg.CORBA.Request req = this._request("GetDataStreamID");
        // The return type is set before invoke so the ORB can decode the reply value.
        req.set_return_type(DataStreamIDHelper.type());
        // Registering the type lets the ORB report this server exception as an
        // UnknownUserException that holds it in an Any, which the check below turns back into the
        // typed exception.
        req.exceptions().add( RepositorySystemErrorHelper.type() );
        req.invoke();
        java.lang.Exception ex = req.env().exception();
        // The declared user exception is rethrown as itself; any other exception left in the
        // environment is raised as a system exception below.
        if (ex instanceof org.omg.CORBA.UnknownUserException)
        {
            org.omg.CORBA.UnknownUserException userEx = (org.omg.CORBA.UnknownUserException) ex;
            // The match is made by type code. Any other user exception is not a SystemException,
            // so it falls through to the UNKNOWN branch.
            if (userEx.except.type().equals(RepositorySystemErrorHelper.type())) {
                throw RepositorySystemErrorHelper.extract(userEx.except);
            }
        }
        if (ex instanceof org.omg.CORBA.SystemException) throw (org.omg.CORBA.SystemException) ex;
        if (ex != null) throw new org.omg.CORBA.UNKNOWN(ex.toString());
        java.lang.String __result;
        // Reached only when the environment recorded no exception, so return_value holds the
        // decoded reply.
        __result = DataStreamIDHelper.extract( req.return_value() );
        return ( __result );
    } // GetDataStreamID

	public DSKeyMetadata GetKeyMetadata() throws RepositorySystemError
    {
        org.omg.CORBA.Request req = this._request("GetKeyMetadata");
        req.set_return_type(DSKeyMetadataHelper.type());
        req.exceptions().add( RepositorySystemErrorHelper.type() );
        req.invoke();
        java.lang.Exception ex = req.env().exception();
        if (ex instanceof org.omg.CORBA.UnknownUserException)
        {
            org.omg.CORBA.UnknownUserException userEx = (org.omg.CORBA.UnknownUserException) ex;
            if (userEx.except.type().equals(RepositorySystemErrorHelper.type())) {
                throw RepositorySystemErrorHelper.extract(userEx.except);
            }
        }
        if (ex instanceof org.omg.CORBA.SystemException) throw (org.omg.CORBA.SystemException) ex;
        if (ex != null) throw new org.omg.CORBA.UNKNOWN(ex.toString());
        DSKeyMetadata __result;
        // DSKeyMetadataHelper reads the structure with the same layout the skeleton inserted it
        // with.
        __result = DSKeyMetadataHelper.extract( req.return_value() );
        return ( __result );
    } // GetKeyMetadata

	public java.lang.String GetMIMEType() throws RepositorySystemError
    {
        org.omg.CORBA.Request req = this._request("GetMIMEType");
        req.set_return_type(MIMEHelper.type());
        req.exceptions().add( RepositorySystemErrorHelper.type() );
        req.invoke();
        java.lang.Exception ex = req.env().exception();
        if (ex instanceof org.omg.CORBA.UnknownUserException)
        {
            org.omg.CORBA.UnknownUserException userEx = (org.omg.CORBA.UnknownUserException) ex;
            if (userEx.except.type().equals(RepositorySystemErrorHelper.type())) {
                throw RepositorySystemErrorHelper.extract(userEx.except);
            }
        }
        if (ex instanceof org.omg.CORBA.SystemException) throw (org.omg.CORBA.SystemException) ex;
        if (ex != null) throw new org.omg.CORBA.UNKNOWN(ex.toString());
        java.lang.String __result;
        // The string is read through MIMEHelper, matching the skeleton's MIMEHelper.insert.
        __result = MIMEHelper.extract( req.return_value() );
        return ( __result );
    } // GetMIMEType

	public StreamRequest GetReadRequest() throws RepositorySystemError
    {
        org.omg.CORBA.Request req = this._request("GetReadRequest");
        req.set_return_type(StreamRequestHelper.type());
        req.exceptions().add( RepositorySystemErrorHelper.type() );
        req.invoke();
        java.lang.Exception ex = req.env().exception();
        if (ex instanceof org.omg.CORBA.UnknownUserException)
        {
            org.omg.CORBA.UnknownUserException userEx = (org.omg.CORBA.UnknownUserException) ex;
            if (userEx.except.type().equals(RepositorySystemErrorHelper.type())) {
                throw RepositorySystemErrorHelper.extract(userEx.except);
            }
        }
        if (ex instanceof org.omg.CORBA.SystemException) throw (org.omg.CORBA.SystemException) ex;
        if (ex != null) throw new org.omg.CORBA.UNKNOWN(ex.toString());
        StreamRequest __result;
        // The current read request is decoded as a StreamRequest struct from the reply.
        __result = StreamRequestHelper.extract( req.return_value() );
        return ( __result );
    } // GetReadRequest

	public byte[] GetStreamBytes(int length, int offset) throws RepositorySystemError
    {
        org.omg.CORBA.Request req = this._request("GetStreamBytes");
        req.set_return_type(ByteStreamHelper.type());
        // The order of add_in_arg calls fixes argument positions: length first, then offset, as
        // the skeleton declares them. Swapping these calls would hand the server the two values
        // reversed.
        org.omg.CORBA.Any _length = req.add_in_arg();
        _length.insert_long(length);
        org.omg.CORBA.Any _offset = req.add_in_arg();
        _offset.insert_long(offset);
        // The exception type is added after the arguments; this order does not matter, as long as
        // it happens before invoke.
        req.exceptions().add( RepositorySystemErrorHelper.type() );
        req.invoke();
        java.lang.Exception ex = req.env().exception();
        if (ex instanceof org.omg.CORBA.UnknownUserException)
        {
            org.omg.CORBA.UnknownUserException userEx = (org.omg.CORBA.UnknownUserException) ex;
            if (userEx.except.type().equals(RepositorySystemErrorHelper.type())) {
                throw RepositorySystemErrorHelper.extract(userEx.except);
            }
        }
        if (ex instanceof org.omg.CORBA.SystemException) throw (org.omg.CORBA.SystemException) ex;
        if (ex != null) throw new org.omg.CORBA.UNKNOWN(ex.toString());
        byte[] __result;
        __result = ByteStreamHelper.extract( req.return_value() );
        return ( __result );
    } // GetStreamBytes

	public void SetReadRequest(StreamRequest readRequest) throws RepositorySystemError
    {
        // No return type is set because the operation is void; only the in-argument and the
        // exception type are declared.
        org.omg.CORBA.Request req = this._request("SetReadRequest");
        org.omg.CORBA.Any _readRequest = req.add_in_arg();
        // StreamRequestHelper writes the struct into the Any together with its type code, which
        // the skeleton uses to decode it.
        StreamRequestHelper.insert(_readRequest, readRequest);
        req.exceptions().add( RepositorySystemErrorHelper.type() );
        req.invoke();
        java.lang.Exception ex = req.env().exception();
        if (ex instanceof org.omg.CORBA.UnknownUserException)
        {
            org.omg.CORBA.UnknownUserException userEx = (org.omg.CORBA.UnknownUserException) ex;
            if (userEx.except.type().equals(RepositorySystemErrorHelper.type())) {
                throw RepositorySystemErrorHelper.extract(userEx.except);
            }
        }
        if (ex instanceof org.omg.CORBA.SystemException) throw (org.omg.CORBA.SystemException) ex;
        // With no exception recorded, the method simply returns, since there is no value to
        // extract.
        if (ex != null) throw new org.omg.CORBA.UNKNOWN(ex.toString());
    } // SetReadRequest
} // class _ReferenceStreamStub
