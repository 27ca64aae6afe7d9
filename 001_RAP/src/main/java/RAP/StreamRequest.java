/*
 * Holds a tagged choice between a DisseminationRequest and a ServiceRequest, with a RequestKind
 * discriminator recording which one is stored. Each setter marks the union initialized, sets the
 * matching discriminator and puts the value in one untyped field. Each getter checks
 * initialization and then the discriminator before casting, and throws BAD_OPERATION when either
 * check fails.
 */
package RAP;

// --------------------------------------------------------
// Class for : StreamRequest
// 
// Generated from IDL definition of union  "StreamRequest"
// --------------------------------------------------------

public final class StreamRequest
    implements org.omg.CORBA.portable.IDLEntity
{
    /**
     * Stays false until the first setter runs; while it is false every accessor, discriminator()
     * included, throws BAD_OPERATION.
     */
    private  boolean __initialized = false;
    private  RequestKind __discriminator;
    private  Object __value = null;
    
    public StreamRequest() {
	}
    
    public RequestKind discriminator() throws org.omg.CORBA.BAD_OPERATION
    {
        if(!__initialized) throw new org.omg.CORBA.BAD_OPERATION();
        return __discriminator;
    }
    
    public DisseminationRequest disseminationRequest() throws org.omg.CORBA.BAD_OPERATION
    {
        if(!__initialized) throw new org.omg.CORBA.BAD_OPERATION();
        // Only discriminator value 0 returns the stored object; any other kind falls to default
        // and throws BAD_OPERATION instead of attempting the cast.
        switch(__discriminator.value()) {
            case 0:
                return (DisseminationRequest)__value ;
            default:
                throw new org.omg.CORBA.BAD_OPERATION();
        }
    }
    
    public void disseminationRequest(final DisseminationRequest value)
    {
        __initialized = true;
        __discriminator = RequestKind.DISSEM_REQUEST;
        __value = value;
    }
    
    public ServiceRequest serviceRequest() throws org.omg.CORBA.BAD_OPERATION
    {
        if(!__initialized) throw new org.omg.CORBA.BAD_OPERATION();
        // Only value 1 selects this branch, so a union holding a dissemination request throws
        // here.
        switch(__discriminator.value()) {
            case 1:
                return (ServiceRequest)__value ;
            default:
                throw new org.omg.CORBA.BAD_OPERATION();
        }
    }
    
    public void serviceRequest(final ServiceRequest value)
    {
        __initialized = true;
        __discriminator = RequestKind.SERVICE_REQUEST;
        __value = value;
    }
    
}  // class StreamRequest
