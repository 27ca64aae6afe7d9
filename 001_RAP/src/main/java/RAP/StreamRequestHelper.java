/*
 * Converts StreamRequest unions to and from CORBA streams and Any values, and builds their
 * TypeCode. On the wire the RequestKind discriminator comes first, followed by the single member
 * it selects: value 0 is a DisseminationRequest and value 1 a ServiceRequest, each encoded by its
 * own helper. read and write follow that same order, and insert and extract go through them so an
 * Any carries the same encoding.
 */
package RAP;

// --------------------------------------------------------
// Helper class for : StreamRequest
// 
// Generated from IDL definition of union  "StreamRequest"
// --------------------------------------------------------

public class StreamRequestHelper
{
    /**
     * Union TypeCode, built on the first call to type() and reused by every later call.
     */
    private static org.omg.CORBA.TypeCode _tc;
    
    // default constructor (prevent instanciation)
    private StreamRequestHelper() {}
    
    public static StreamRequest extract(final org.omg.CORBA.Any a)
    {
        final org.omg.CORBA.portable.InputStream in = a.create_input_stream();
        return StreamRequestHelper.read(in);
    }
    
    public static String id()
    {
        return "IDL:RAP/StreamRequest:1.0";
    }
    
    public static void insert(final org.omg.CORBA.Any a, final StreamRequest that)
    {
        final org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        StreamRequestHelper.write(out, that);
        // Writes into a scratch stream, then loads those bytes back into the Any along with the
        // union TypeCode, which becomes the Any's type.
        a.read_value(out.create_input_stream(), StreamRequestHelper.type());
    }
    
    public static StreamRequest read(final org.omg.CORBA.portable.InputStream in) throws org.omg.CORBA.BAD_OPERATION
    {
        // prepare union value
        final StreamRequest that = new StreamRequest();
        
        // read the discriminator
        final RequestKind dis;
        // The discriminator has to be read before the member because it decides which member type
        // follows; an unknown value such as 2 reaches default and throws BAD_OPERATION.
        dis = RequestKindHelper.read(in);
        switch( dis.value()) {
            case 0:
                {
                    final DisseminationRequest disseminationRequest;
                    disseminationRequest = DisseminationRequestHelper.read(in);
                    that.disseminationRequest(disseminationRequest);
                    break;
                }
            case 1:
                {
                    final ServiceRequest serviceRequest;
                    serviceRequest = ServiceRequestHelper.read(in);
                    that.serviceRequest(serviceRequest);
                    break;
                }
            default:
                throw new org.omg.CORBA.BAD_OPERATION();
        }
        return that;
    }
    
    public static synchronized org.omg.CORBA.TypeCode type()
    {
        final int _memberCount = 2;
        org.omg.CORBA.UnionMember[] _members = null;
        // Under the class lock only the first caller builds the TypeCode; each member's label is
        // an Any holding the RequestKind value that selects it, and no default member is declared.
        if (_tc == null) {
            _members = new org.omg.CORBA.UnionMember[_memberCount];
            {
                final org.omg.CORBA.Any label = org.omg.CORBA.ORB.init().create_any();
                RequestKindHelper.insert(label, RequestKind.DISSEM_REQUEST);
                _members[0] = new org.omg.CORBA.UnionMember("disseminationRequest", label, DisseminationRequestHelper.type(), null);
            }
            {
                final org.omg.CORBA.Any label = org.omg.CORBA.ORB.init().create_any();
                RequestKindHelper.insert(label, RequestKind.SERVICE_REQUEST);
                _members[1] = new org.omg.CORBA.UnionMember("serviceRequest", label, ServiceRequestHelper.type(), null);
            }
            _tc = org.omg.CORBA.ORB.init().create_union_tc(id(), "StreamRequest", RequestKindHelper.type(), _members);
        }
        return _tc;
    }
    
    public static void write(final org.omg.CORBA.portable.OutputStream out, final StreamRequest that) throws org.omg.CORBA.BAD_OPERATION
    {
        // write the discriminator
        RequestKindHelper.write(out, that.discriminator());
        // The member follows the discriminator just written and is chosen by the same value that
        // read switches on, so the two stay in step.
        switch( that.discriminator().value()) {
            case 0:
                DisseminationRequestHelper.write(out, that.disseminationRequest());
                break;
            case 1:
                ServiceRequestHelper.write(out, that.serviceRequest());
                break;
            default:
                throw new org.omg.CORBA.BAD_OPERATION();
        }
    }
    
}  // class StreamRequestHelper
