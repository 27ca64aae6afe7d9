/*
 * Acts as a client-side proxy for a remote DataStreamBase. Each method builds a dynamic invocation
 * Request through the delegate, sets the expected return type code and the one user exception it
 * may raise, adds any in arguments and invokes synchronously. A failure is recorded in the
 * request's environment rather than thrown, so each method checks that environment first. It
 * rethrows RepositorySystemError as itself, system exceptions unchanged, and anything else as
 * UNKNOWN, and only then extracts the return value.
 */
package RAP;

public class _DataStreamBaseStub extends org.omg.CORBA.portable.ObjectImpl implements DataStreamBase {
    // Constructor
    public _DataStreamBaseStub (org.omg.CORBA.portable.Delegate d) {
        super();
        _set_delegate( d);
    }

    public String GetDataStreamID() throws RepositorySystemError
    {
        org.omg.CORBA.Request r = _request( "GetDataStreamID");
        r.set_return_type( DataStreamIDHelper.type());
        // Registering this type code lets the ORB recognise a RepositorySystemError in the reply.
        // It still arrives wrapped in an UnknownUserException and is unwrapped below.
        r.exceptions().add( RepositorySystemErrorHelper.type());
        r.invoke();
        java.lang.Exception __ex = r.env().exception();
        if (__ex != null) {
            if ( __ex instanceof org.omg.CORBA.UnknownUserException) {
                org.omg.CORBA.UnknownUserException __userEx = (org.omg.CORBA.UnknownUserException) __ex;
                // Only a user exception whose type code equals RepositorySystemError is rethrown
                // with its own type. Any other user exception falls through and becomes UNKNOWN.
                if ( __userEx.except.type().equals( RepositorySystemErrorHelper.type())) {
                    throw RepositorySystemErrorHelper.extract( __userEx.except);
                }
            }
        }
        if (__ex instanceof org.omg.CORBA.SystemException) throw (org.omg.CORBA.SystemException) __ex;
        // After this step a caller sees only the declared error or a CORBA system exception, with
        // the original text kept in UNKNOWN's message.
        if (__ex != null) throw new org.omg.CORBA.UNKNOWN(__ex.toString());
        // Reached only when no exception was recorded. The helper reads the DataStreamID-typed
        // string from the returned Any.
        String __result = DataStreamIDHelper.extract( r.return_value());
        return __result;
    } // GetDataStreamID

    public DSKeyMetadata GetKeyMetadata() throws RepositorySystemError
    {
        org.omg.CORBA.Request r = _request( "GetKeyMetadata");
        r.set_return_type( DSKeyMetadataHelper.type());
        r.exceptions().add( RepositorySystemErrorHelper.type());
        r.invoke();
        java.lang.Exception __ex = r.env().exception();
        if (__ex != null) {
            if ( __ex instanceof org.omg.CORBA.UnknownUserException) {
                org.omg.CORBA.UnknownUserException __userEx = (org.omg.CORBA.UnknownUserException) __ex;
                if ( __userEx.except.type().equals( RepositorySystemErrorHelper.type())) {
                    throw RepositorySystemErrorHelper.extract( __userEx.except);
                }
            }
        }
        if (__ex instanceof org.omg.CORBA.SystemException) throw (org.omg.CORBA.SystemException) __ex;
        if (__ex != null) throw new org.omg.CORBA.UNKNOWN(__ex.toString());
        DSKeyMetadata __result = DSKeyMetadataHelper.extract( r.return_value());
        return __result;
    } // GetKeyMetadata

    public String GetMIMEType() throws RepositorySystemError
    {
        org.omg.CORBA.Request r = _request( "GetMIMEType");
        r.set_return_type( MIMEHelper.type());
        r.exceptions().add( RepositorySystemErrorHelper.type());
        r.invoke();
        java.lang.Exception __ex = r.env().exception();
        if (__ex != null) {
            if ( __ex instanceof org.omg.CORBA.UnknownUserException) {
                org.omg.CORBA.UnknownUserException __userEx = (org.omg.CORBA.UnknownUserException) __ex;
                if ( __userEx.except.type().equals( RepositorySystemErrorHelper.type())) {
                    throw RepositorySystemErrorHelper.extract( __userEx.except);
                }
            }
        }
        if (__ex instanceof org.omg.CORBA.SystemException) throw (org.omg.CORBA.SystemException) __ex;
        if (__ex != null) throw new org.omg.CORBA.UNKNOWN(__ex.toString());
        String __result = MIMEHelper.extract( r.return_value());
        return __result;
    } // GetMIMEType

    public byte[] GetStreamBytes(int length, int offset) throws RepositorySystemError
    {
        org.omg.CORBA.Request r = _request( "GetStreamBytes");
        r.set_return_type( ByteStreamHelper.type());
        // In arguments are added by position, length then offset, the same order the server base
        // declares them. Swapping the two lines would swap the values the implementation receives.
        org.omg.CORBA.Any _length = r.add_in_arg();
        _length.insert_long( length);
        org.omg.CORBA.Any _offset = r.add_in_arg();
        _offset.insert_long( offset);
        r.exceptions().add( RepositorySystemErrorHelper.type());
        r.invoke();
        java.lang.Exception __ex = r.env().exception();
        if (__ex != null) {
            if ( __ex instanceof org.omg.CORBA.UnknownUserException) {
                org.omg.CORBA.UnknownUserException __userEx = (org.omg.CORBA.UnknownUserException) __ex;
                if ( __userEx.except.type().equals( RepositorySystemErrorHelper.type())) {
                    throw RepositorySystemErrorHelper.extract( __userEx.except);
                }
            }
        }
        if (__ex instanceof org.omg.CORBA.SystemException) throw (org.omg.CORBA.SystemException) __ex;
        if (__ex != null) throw new org.omg.CORBA.UNKNOWN(__ex.toString());
        byte[] __result = ByteStreamHelper.extract( r.return_value());
        return __result;
    } // GetStreamBytes

    // Type-specific CORBA::Object operations
    private static final String[] _type_ids = new String[] {
        "IDL:RAP/DataStreamBase:1.0",
    };

    /**
     * Reports the one repository ID this proxy stands for, and the clone keeps the shared array
     * unchanged.
     */
    public String[] _ids() { return (String[])_type_ids.clone(); }

} // class _DataStreamBaseStub
