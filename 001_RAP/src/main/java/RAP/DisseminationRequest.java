/*
 * Plain struct holding a digital object ID, a disseminator ID and a MethodRequest.
 * DisseminationRequestHelper marshals the three fields in that order.
 */
package RAP;

import org.omg.CORBA.portable.IDLEntity;

public final
class DisseminationRequest
    implements IDLEntity {

    public String digitalObjectID;
    public String disseminatorID;
    public MethodRequest methodRequest;

    public DisseminationRequest() {
    }

    public DisseminationRequest(String __digitalObjectID,
                                String __disseminatorID,
                                MethodRequest __methodRequest) {
        digitalObjectID = __digitalObjectID;
        disseminatorID = __disseminatorID;
        methodRequest = __methodRequest;
    }
}
