/*
 * Serves DigitalObject calls through the CORBA dynamic skeleton interface. invoke looks the
 * operation name up in a static table of fifteen entries. The matching case declares the in
 * parameters with their type codes, lets the ServerRequest fill them and calls the abstract
 * operation a subclass implements. It then replies with the return value or a
 * RepositorySystemError packed into an Any. The operations read the object's ID and metadata, list
 * or fetch its data streams and disseminators, and create or delete them; the two deletes return
 * void.
 */
package RAP;

/**
 * Concrete subclasses supply the fifteen abstract operations, and invoke is the only route from a
 * remote caller to them.
 */
public abstract class _DigitalObjectImplBase extends org.omg.CORBA.DynamicImplementation implements DigitalObject {
    
    // Constructor
    public _DigitalObjectImplBase () {
        super();
    }
    
    /**
     * Arguments arrive in the order MIMEType, descriptor, dsKind, the order in which case 11 adds
     * them to its NVList.
     */
    public abstract DataStream CreateDataStream(String MIMEType, String descriptor, DataStreamKind dsKind) throws RepositorySystemError;

    /**
     * The five arguments follow the order case 13 declares them in, so changing this signature
     * means changing that case too.
     */
    public abstract Disseminator CreateDisseminator(String disseminatorID, String descriptor, String typeSignatureID, String servletID, DisseminatorKind enumKind) throws RepositorySystemError;

    public abstract void DeleteDataStream(String dataStreamID) throws RepositorySystemError;

    public abstract void DeleteDisseminator(String disseminatorID) throws RepositorySystemError;

    public abstract DataStream GetDataStream(String dataStreamID) throws RepositorySystemError;

    public abstract DataStream[] GetDataStreams() throws RepositorySystemError;

    public abstract String GetDigitalObjectID() throws RepositorySystemError;

    public abstract MIMETypedStream[] GetDissemination(String disseminatorID, MethodRequest request) throws RepositorySystemError;

    public abstract Disseminator GetDisseminator(String disseminatorID) throws RepositorySystemError;

    public abstract MethodSignature[] GetDisseminatorTypeSignature(String disseminatorID) throws RepositorySystemError;

    public abstract Disseminator[] GetDisseminators() throws RepositorySystemError;

    public abstract DOKeyMetadata GetKeyMetadata() throws RepositorySystemError;

    public abstract String[] ListDataStreamIDs() throws RepositorySystemError;

    public abstract String[] ListDisseminatorIDs() throws RepositorySystemError;

    public abstract String[] ListDisseminatorTypes() throws RepositorySystemError;

    /**
     * Lists the single repository ID, which _ids returns as a fresh clone so this static array
     * stays unchanged.
     */
    private static final String[] _type_ids = {
        "IDL:RAP/DigitalObject:1.0"
    };

    public String[] _ids() { return (String[]) _type_ids.clone(); }

    /**
     * The name-to-case table is shared by all instances and written only in the static block. When
     * an operation is added, its number here and its case label in invoke must match.
     */
    private static java.util.Dictionary _methods = new java.util.Hashtable();
    static
    {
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
    }

    public void invoke(org.omg.CORBA.ServerRequest r)
    {
        org.omg.CORBA.Any _except, __return, __result;
        org.omg.CORBA.NVList _list;
        // Dispatches on the operation name. An unknown name or a number without a case reaches default.
        java.lang.Integer __method = (java.lang.Integer) _methods.get( r.op_name());
        // A name missing from the table gives null, and mapping it to -1 avoids unboxing a null
        // Integer.
        switch (__method == null ? -1 : __method.intValue()) {
        case 0: // GetDigitalObjectID
        {
            // in and inout
            _list = _orb().create_list(0 + 0);
            r.params( _list); // input

            // local variables
            String ___result;

            // invoke
            try {
                // Only RepositorySystemError is caught in each case; any other exception from an
                // implementation propagates out of invoke.
                ___result = GetDigitalObjectID();
            } catch (RepositorySystemError ___ex) {
                // The error is wrapped in an Any and passed to except. The early return keeps the
                // success path from also setting a result.
                _except = _orb().create_any();
                RepositorySystemErrorHelper.insert( _except, ___ex);
                r.except( _except);
                return; // DSI server end
            }

            // return
            __result =  _orb().create_any();
            // The typedef helper gives the reply the DigitalObjectID type code, which a client
            // sets as its expected return type.
            DigitalObjectIDHelper.insert( __result, ___result);
            r.result( __result);
            return;
        }

        case 1: // GetKeyMetadata
        {
            // in and inout
            _list = _orb().create_list(0 + 0);
            r.params( _list); // input

            // local variables
            DOKeyMetadata ___result;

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
            DOKeyMetadataHelper.insert( __result, ___result);
            r.result( __result);
            return;
        }

        case 2: // ListDisseminatorTypes
        {
            // in and inout
            _list = _orb().create_list(0 + 0);
            r.params( _list); // input

            // local variables
            String[] ___result;

            // invoke
            try {
                ___result = ListDisseminatorTypes();
            } catch (RepositorySystemError ___ex) {
                _except = _orb().create_any();
                RepositorySystemErrorHelper.insert( _except, ___ex);
                r.except( _except);
                return; // DSI server end
            }

            // return
            __result =  _orb().create_any();
            // The string array goes back under the TypeSignatureIDList type code, which differs
            // from the list helper case 3 uses for the same Java shape.
            TypeSignatureIDListHelper.insert( __result, ___result);
            r.result( __result);
            return;
        }

        case 3: // ListDisseminatorIDs
        {
            // in and inout
            _list = _orb().create_list(0 + 0);
            r.params( _list); // input

            // local variables
            String[] ___result;

            // invoke
            try {
                ___result = ListDisseminatorIDs();
            } catch (RepositorySystemError ___ex) {
                _except = _orb().create_any();
                RepositorySystemErrorHelper.insert( _except, ___ex);
                r.except( _except);
                return; // DSI server end
            }

            // return
            __result =  _orb().create_any();
            // This case has the same String[] shape as case 2 but a different list helper, so a
            // client sees a distinct type code.
            DisseminatorIDListHelper.insert( __result, ___result);
            r.result( __result);
            return;
        }

        case 4: // GetDisseminatorTypeSignature
        {
            // in and inout
            _list = _orb().create_list(0);
            org.omg.CORBA.Any _disseminatorID = _orb().create_any();
            // The Any's type code must be set before params, because the ORB uses it to decode the
            // incoming disseminatorID.
            _disseminatorID.type( DisseminatorIDHelper.type());
            _list.add_value( "disseminatorID", _disseminatorID, org.omg.CORBA.ARG_IN.value);
            r.params( _list); // input

            // retrieve parameters
            String disseminatorID = DisseminatorIDHelper.extract( _disseminatorID);

            // local variables
            MethodSignature[] ___result;

            // invoke
            try {
                ___result = GetDisseminatorTypeSignature( disseminatorID);
            } catch (RepositorySystemError ___ex) {
                _except = _orb().create_any();
                RepositorySystemErrorHelper.insert( _except, ___ex);
                r.except( _except);
                return; // DSI server end
            }

            // return
            __result =  _orb().create_any();
            // The MethodSignature array for the given disseminator goes back under the
            // TypeSignature type code.
            TypeSignatureHelper.insert( __result, ___result);
            r.result( __result);
            return;
        }

        case 5: // GetDissemination
        {
            // in and inout
            _list = _orb().create_list(0);
            org.omg.CORBA.Any _disseminatorID = _orb().create_any();
            _disseminatorID.type( DisseminatorIDHelper.type());
            _list.add_value( "disseminatorID", _disseminatorID, org.omg.CORBA.ARG_IN.value);
            org.omg.CORBA.Any _request = _orb().create_any();
            _request.type( MethodRequestHelper.type());
            _list.add_value( "request", _request, org.omg.CORBA.ARG_IN.value);
            r.params( _list); // input

            // retrieve parameters
            String disseminatorID = DisseminatorIDHelper.extract( _disseminatorID);
            // The MethodRequest is decoded by its helper from the filled Any before the operation
            // sees it.
            MethodRequest request = MethodRequestHelper.extract( _request);

            // local variables
            MIMETypedStream[] ___result;

            // invoke
            try {
                ___result = GetDissemination( disseminatorID, request);
            } catch (RepositorySystemError ___ex) {
                _except = _orb().create_any();
                RepositorySystemErrorHelper.insert( _except, ___ex);
                r.except( _except);
                return; // DSI server end
            }

            // return
            __result =  _orb().create_any();
            // The array of MIMETypedStream values is marshalled as one Dissemination sequence.
            DisseminationHelper.insert( __result, ___result);
            r.result( __result);
            return;
        }

        case 6: // GetDisseminator
        {
            // in and inout
            _list = _orb().create_list(0);
            org.omg.CORBA.Any _disseminatorID = _orb().create_any();
            _disseminatorID.type( DisseminatorIDHelper.type());
            _list.add_value( "disseminatorID", _disseminatorID, org.omg.CORBA.ARG_IN.value);
            r.params( _list); // input

            // retrieve parameters
            String disseminatorID = DisseminatorIDHelper.extract( _disseminatorID);

            // local variables
            Disseminator ___result;

            // invoke
            try {
                ___result = GetDisseminator( disseminatorID);
            } catch (RepositorySystemError ___ex) {
                _except = _orb().create_any();
                RepositorySystemErrorHelper.insert( _except, ___ex);
                r.except( _except);
                return; // DSI server end
            }

            // return
            __result =  _orb().create_any();
            // The single Disseminator reply uses the same helper as the result of
            // CreateDisseminator in case 13.
            DisseminatorHelper.insert( __result, ___result);
            r.result( __result);
            return;
        }

        case 7: // GetDisseminators
        {
            // in and inout
            _list = _orb().create_list(0 + 0);
            r.params( _list); // input

            // local variables
            Disseminator[] ___result;

            // invoke
            try {
                ___result = GetDisseminators();
            } catch (RepositorySystemError ___ex) {
                _except = _orb().create_any();
                RepositorySystemErrorHelper.insert( _except, ___ex);
                r.except( _except);
                return; // DSI server end
            }

            // return
            __result =  _orb().create_any();
            // A whole array uses DisseminatorListHelper, not DisseminatorHelper, so the reply
            // carries the sequence type code.
            DisseminatorListHelper.insert( __result, ___result);
            r.result( __result);
            return;
        }

        case 8: // ListDataStreamIDs
        {
            // in and inout
            _list = _orb().create_list(0 + 0);
            r.params( _list); // input

            // local variables
            String[] ___result;

            // invoke
            try {
                ___result = ListDataStreamIDs();
            } catch (RepositorySystemError ___ex) {
                _except = _orb().create_any();
                RepositorySystemErrorHelper.insert( _except, ___ex);
                r.except( _except);
                return; // DSI server end
            }

            // return
            __result =  _orb().create_any();
            // Data stream IDs go back as a string array under the DataStreamIDList type code.
            DataStreamIDListHelper.insert( __result, ___result);
            r.result( __result);
            return;
        }

        case 9: // GetDataStream
        {
            // in and inout
            _list = _orb().create_list(0);
            org.omg.CORBA.Any _dataStreamID = _orb().create_any();
            _dataStreamID.type( DataStreamIDHelper.type());
            _list.add_value( "dataStreamID", _dataStreamID, org.omg.CORBA.ARG_IN.value);
            r.params( _list); // input

            // retrieve parameters
            String dataStreamID = DataStreamIDHelper.extract( _dataStreamID);

            // local variables
            DataStream ___result;

            // invoke
            try {
                ___result = GetDataStream( dataStreamID);
            } catch (RepositorySystemError ___ex) {
                _except = _orb().create_any();
                RepositorySystemErrorHelper.insert( _except, ___ex);
                r.except( _except);
                return; // DSI server end
            }

            // return
            __result =  _orb().create_any();
            // This uses the same DataStreamHelper as CreateDataStream, so both operations give
            // clients the same result type.
            DataStreamHelper.insert( __result, ___result);
            r.result( __result);
            return;
        }

        case 10: // GetDataStreams
        {
            // in and inout
            _list = _orb().create_list(0 + 0);
            r.params( _list); // input

            // local variables
            DataStream[] ___result;

            // invoke
            try {
                ___result = GetDataStreams();
            } catch (RepositorySystemError ___ex) {
                _except = _orb().create_any();
                RepositorySystemErrorHelper.insert( _except, ___ex);
                r.except( _except);
                return; // DSI server end
            }

            // return
            __result =  _orb().create_any();
            // The array of data streams is marshalled by the list helper as one sequence.
            DataStreamListHelper.insert( __result, ___result);
            r.result( __result);
            return;
        }

        case 11: // CreateDataStream
        {
            // in and inout
            _list = _orb().create_list(0);
            org.omg.CORBA.Any _MIMEType = _orb().create_any();
            _MIMEType.type( MIMEHelper.type());
            _list.add_value( "MIMEType", _MIMEType, org.omg.CORBA.ARG_IN.value);
            org.omg.CORBA.Any _descriptor = _orb().create_any();
            _descriptor.type( org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            _list.add_value( "descriptor", _descriptor, org.omg.CORBA.ARG_IN.value);
            org.omg.CORBA.Any _dsKind = _orb().create_any();
            _dsKind.type( DataStreamKindHelper.type());
            _list.add_value( "dsKind", _dsKind, org.omg.CORBA.ARG_IN.value);
            r.params( _list); // input

            // retrieve parameters
            String MIMEType = MIMEHelper.extract( _MIMEType);
            // descriptor has no typedef, so it is read with extract_string to match its primitive
            // string type code.
            String descriptor = _descriptor.extract_string();
            // The enum helper turns the decoded value back into a DataStreamKind before the call.
            DataStreamKind dsKind = DataStreamKindHelper.extract( _dsKind);

            // local variables
            DataStream ___result;

            // invoke
            try {
                ___result = CreateDataStream( MIMEType, descriptor, dsKind);
            } catch (RepositorySystemError ___ex) {
                _except = _orb().create_any();
                RepositorySystemErrorHelper.insert( _except, ___ex);
                r.except( _except);
                return; // DSI server end
            }

            // return
            __result =  _orb().create_any();
            DataStreamHelper.insert( __result, ___result);
            r.result( __result);
            return;
        }

        case 12: // DeleteDataStream
        {
            // in and inout
            _list = _orb().create_list(0);
            org.omg.CORBA.Any _dataStreamID = _orb().create_any();
            _dataStreamID.type( DataStreamIDHelper.type());
            _list.add_value( "dataStreamID", _dataStreamID, org.omg.CORBA.ARG_IN.value);
            r.params( _list); // input

            // retrieve parameters
            String dataStreamID = DataStreamIDHelper.extract( _dataStreamID);

            // invoke
            try {
                // This is a void operation, so the only outcomes are normal completion or a
                // RepositorySystemError reply.
                DeleteDataStream( dataStreamID);
            } catch (RepositorySystemError ___ex) {
                _except = _orb().create_any();
                RepositorySystemErrorHelper.insert( _except, ___ex);
                r.except( _except);
                return; // DSI server end
            }

            // return
            __return = _orb().create_any();
            __return.type( _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_void));
            r.result( __return);
            return;
        }

        case 13: // CreateDisseminator
        {
            // in and inout
            _list = _orb().create_list(0);
            org.omg.CORBA.Any _disseminatorID = _orb().create_any();
            _disseminatorID.type( DisseminatorIDHelper.type());
            _list.add_value( "disseminatorID", _disseminatorID, org.omg.CORBA.ARG_IN.value);
            org.omg.CORBA.Any _descriptor = _orb().create_any();
            _descriptor.type( org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
            _list.add_value( "descriptor", _descriptor, org.omg.CORBA.ARG_IN.value);
            org.omg.CORBA.Any _typeSignatureID = _orb().create_any();
            _typeSignatureID.type( TypeSignatureIDHelper.type());
            _list.add_value( "typeSignatureID", _typeSignatureID, org.omg.CORBA.ARG_IN.value);
            org.omg.CORBA.Any _servletID = _orb().create_any();
            _servletID.type( ServletIDHelper.type());
            _list.add_value( "servletID", _servletID, org.omg.CORBA.ARG_IN.value);
            org.omg.CORBA.Any _enumKind = _orb().create_any();
            _enumKind.type( DisseminatorKindHelper.type());
            _list.add_value( "enumKind", _enumKind, org.omg.CORBA.ARG_IN.value);
            r.params( _list); // input

            // retrieve parameters
            String disseminatorID = DisseminatorIDHelper.extract( _disseminatorID);
            String descriptor = _descriptor.extract_string();
            String typeSignatureID = TypeSignatureIDHelper.extract( _typeSignatureID);
            String servletID = ServletIDHelper.extract( _servletID);
            DisseminatorKind enumKind = DisseminatorKindHelper.extract( _enumKind);

            // local variables
            Disseminator ___result;

            // invoke
            try {
                ___result = CreateDisseminator( disseminatorID, descriptor, typeSignatureID, servletID, enumKind);
            } catch (RepositorySystemError ___ex) {
                _except = _orb().create_any();
                RepositorySystemErrorHelper.insert( _except, ___ex);
                r.except( _except);
                return; // DSI server end
            }

            // return
            __result =  _orb().create_any();
            // The created Disseminator goes back through the same helper GetDisseminator uses.
            DisseminatorHelper.insert( __result, ___result);
            r.result( __result);
            return;
        }

        case 14: // DeleteDisseminator
        {
            // in and inout
            _list = _orb().create_list(0);
            org.omg.CORBA.Any _disseminatorID = _orb().create_any();
            _disseminatorID.type( DisseminatorIDHelper.type());
            _list.add_value( "disseminatorID", _disseminatorID, org.omg.CORBA.ARG_IN.value);
            r.params( _list); // input

            // retrieve parameters
            String disseminatorID = DisseminatorIDHelper.extract( _disseminatorID);

            // invoke
            try {
                // As with DeleteDataStream, success is signalled only by the void-typed result
                // below.
                DeleteDisseminator( disseminatorID);
            } catch (RepositorySystemError ___ex) {
                _except = _orb().create_any();
                RepositorySystemErrorHelper.insert( _except, ___ex);
                r.except( _except);
                return; // DSI server end
            }

            // return
            __return = _orb().create_any();
            __return.type( _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_void));
            r.result( __return);
            return;
        }

        default:
            // COMPLETED_MAYBE tells the caller it cannot know whether anything ran, and minor code
            // 0 adds no further detail.
            throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
        } // switch
    } // invoke

}
