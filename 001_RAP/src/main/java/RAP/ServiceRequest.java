package RAP;

/** A struct type referencing a servlet instance, a type signature,
  * and a method request.
  */
public final class ServiceRequest 
    implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * Field order here is the wire order used by ServiceRequestHelper read and write.
   */
  public String globalID;
  public String typeSignatureID;
  public String servletID;
  public RAP.MethodRequest methodRequest;
  /**
   * Leaves every field null; the helper fills them one at a time while reading.
   */
  public ServiceRequest () {}

  public ServiceRequest (String __globalID,String __typeSignatureID,String __servletID,RAP.MethodRequest __methodRequest)
  {
    globalID = __globalID;
    typeSignatureID = __typeSignatureID;
    servletID = __servletID;
    methodRequest = __methodRequest;
  }
} // ServiceRequest
