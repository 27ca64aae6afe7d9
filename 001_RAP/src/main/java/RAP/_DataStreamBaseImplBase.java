/*
 * Serves DataStreamBase calls through the CORBA dynamic skeleton interface. invoke looks the
 * requested operation name up in a static name-to-number table and runs the matching case. Each
 * case describes its in parameters in an NVList and hands it to the ServerRequest to be filled. It
 * then calls one of the four abstract operations a subclass supplies, and packs the return value
 * or a RepositorySystemError into an Any for the reply. The table and the case labels must agree,
 * or an operation is rejected or unreachable.
 */
package RAP;

/**
 * Subclasses implement the four operations, and a remote caller reaches them only through invoke.
 */
public abstract class _DataStreamBaseImplBase extends org.omg.CORBA.DynamicImplementation implements DataStreamBase {
    
    // Constructor
    public _DataStreamBaseImplBase () {
        super();
    }
    
    public abstract String GetDataStreamID() throws RepositorySystemError;

    public abstract DSKeyMetadata GetKeyMetadata() throws RepositorySystemError;

    public abstract String GetMIMEType() throws RepositorySystemError;

    /**
     * Arguments come in the order length, then offset, which is the order case 3 of invoke
     * declares and extracts them.
     */
    public abstract byte[] GetStreamBytes(int length, int offset) throws RepositorySystemError;

    /**
     * Lists the single repository ID this servant answers to. _ids hands out a clone on each call,
     * so callers cannot change this shared static array.
     */
    private static final String[] _type_ids = {
        "IDL:RAP/DataStreamBase:1.0"
    };

    public String[] _ids() { return (String[]) _type_ids.clone(); }

    /**
     * Maps each operation name to its case number in invoke. The static block fills it once, and
     * after that it is only read.
     */
    private static java.util.Dictionary _methods = new java.util.Hashtable();
    static
    {
        _methods.put( "GetDataStreamID", new java.lang.Integer(0));
        _methods.put( "GetMIMEType", new java.lang.Integer(1));
        _methods.put( "GetKeyMetadata", new java.lang.Integer(2));
        _methods.put( "GetStreamBytes", new java.lang.Integer(3));
    }

    public void invoke(org.omg.CORBA.ServerRequest r)
    {
        org.omg.CORBA.Any _except, __result;
        org.omg.CORBA.NVList _list;
        // The operation name selects a case. A name not in the table, or mapped to a number with
        // no case, falls through to default.
        java.lang.Integer __method = (java.lang.Integer) _methods.get( r.op_name());
        // Mapping a null lookup to -1 keeps a null Integer from being unboxed. No case matches -1.
        switch (__method == null ? -1 : __method.intValue()) {
        case 0: // GetDataStreamID
        {
            // in and inout
            _list = _orb().create_list(0 + 0);
            r.params( _list); // input

            // local variables
            String ___result;

            // invoke
            try {
                ___result = GetDataStreamID();
            } catch (RepositorySystemError ___ex) {
                // A declared error becomes the reply by wrapping it in an Any and passing it to
                // except. The early return keeps the success path from also setting a result,
                // since a request gets one or the other.
                _except = _orb().create_any();
                RepositorySystemErrorHelper.insert( _except, ___ex);
                r.except( _except);
                return; // DSI server end
            }

            // return
            __result =  _orb().create_any();
            // The typedef helper gives the reply the DataStreamID type code, which is the return
            // type the stub sets.
            DataStreamIDHelper.insert( __result, ___result);
            r.result( __result);
            return;
        }

        case 1: // GetMIMEType
        {
            // in and inout
            _list = _orb().create_list(0 + 0);
            r.params( _list); // input

            // local variables
            String ___result;

            // invoke
            try {
                ___result = GetMIMEType();
            } catch (RepositorySystemError ___ex) {
                _except = _orb().create_any();
                RepositorySystemErrorHelper.insert( _except, ___ex);
                r.except( _except);
                return; // DSI server end
            }

            // return
            __result =  _orb().create_any();
            MIMEHelper.insert( __result, ___result);
            r.result( __result);
            return;
        }

        case 2: // GetKeyMetadata
        {
            // in and inout
            _list = _orb().create_list(0 + 0);
            r.params( _list); // input

            // local variables
            DSKeyMetadata ___result;

            // invoke
            try {
                ___result = GetKeyMetadata();
            } catch (RepositorySystemError ___ex) {
                _except = _orb().create_any();
                RepositorySystemErrorHelper.insert( _except, ___ex);
                r.except( _except);
                return; // DSI server end
            }

            // return
            __result =  _orb().create_any();
            DSKeyMetadataHelper.insert( __result, ___result);
            r.result( __result);
            return;
        }

        case 3: // GetStreamBytes
        {
            // in and inout
            _list = _orb().create_list(0);
            org.omg.CORBA.Any _length = _orb().create_any();
            _length.type( org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
            _list.add_value( "length", _length, org.omg.CORBA.ARG_IN.value);
            org.omg.CORBA.Any _offset = _orb().create_any();
            _offset.type( org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
            _list.add_value( "offset", _offset, org.omg.CORBA.ARG_IN.value);
            r.params( _list); // input

            // retrieve parameters
            int length = _length.extract_long();
            int offset = _offset.extract_long();

            // local variables
            byte[] ___result;

            // invoke
            try {
                ___result = GetStreamBytes( length, offset);
            } catch (RepositorySystemError ___ex) {
                _except = _orb().create_any();
                RepositorySystemErrorHelper.insert( _except, ___ex);
                r.except( _except);
                return; // DSI server end
            }

            // return
            __result =  _orb().create_any();
            // The byte array goes back through ByteStreamHelper, matching the return type code the
            // stub expects.
            ByteStreamHelper.insert( __result, ___result);
            r.result( __result);
            return;
        }

        default:
            // Only RepositorySystemError is caught in the cases above; any other exception
            // propagates out of invoke. COMPLETED_MAYBE tells the caller the outcome is unknown.
            throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
        } // switch
    } // invoke

}
