package RAP;

import org.omg.CORBA.portable.IDLEntity;

/**
 * A structure for identifying the current user
 * making the RAP call.
 */
final public class CurrentContext
  implements IDLEntity
{
  /**
   * Fields stay null until set.
   */
  public CurrentContext() { }
  public CurrentContext(
    java.lang.String userIDValue,
    byte[] sessionIDValue,
    java.lang.String IPaddrValue
  )
  {
    userID = userIDValue;
    sessionID = sessionIDValue;
    IPaddr = IPaddrValue;
  }
  public java.lang.String userID;
  /**
   * Session identifier, held as opaque bytes.
   */
  public byte[] sessionID;
  public java.lang.String IPaddr;
}
