/*
 * Models a two-valued enumeration as a final class with one shared instance per integer code. The
 * int code is what travels on the wire, and from_int turns it back into the matching constant.
 */
package RAP;

/** AN enum type referencing the kind of service request received by a
  * servlet class.
  */
public final class RequestKind 
    implements org.omg.CORBA.portable.IDLEntity
{
  public static final int _DISSEM_REQUEST = 0;
  public static final int _SERVICE_REQUEST = 1;
  public static final RAP.RequestKind DISSEM_REQUEST = new RequestKind(_DISSEM_REQUEST);
  public static final RAP.RequestKind SERVICE_REQUEST = new RequestKind(_SERVICE_REQUEST);

  private        int __RequestKind;

  private RequestKind (int value)
  {
    __RequestKind = value;
  }

  /**
   * The constructor is private, so these two instances are the only ones and callers may compare
   * them with ==. Any code other than 0 or 1 raises BAD_PARAM.
   */
  public static final RAP.RequestKind from_int (int value) throws org.omg.CORBA.BAD_PARAM
  {
    switch (value)
    {
      case _DISSEM_REQUEST:
        return DISSEM_REQUEST;
      case _SERVICE_REQUEST:
        return SERVICE_REQUEST;
      default:
        throw new org.omg.CORBA.BAD_PARAM ();
    }
  }

  public int value ()
  {
    return __RequestKind;
  }
} // RequestKind
