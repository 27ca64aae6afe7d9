/*
 * Boxes a RequestKind for out and inout parameters, handing stream and type work to
 * RequestKindHelper.
 */
package RAP;

/** Holder class for : RequestKind 
 */
public final class RequestKindHolder implements org.omg.CORBA.portable.Streamable
{
  public RequestKind value;

  public RequestKindHolder ()
  {
    this(null);
  }

  public RequestKindHolder (RequestKind __arg)
  {
    value = __arg;
  }

  public void _read (org.omg.CORBA.portable.InputStream in)
  {
    value = RequestKindHelper.read(in);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return RequestKindHelper.type();
  }

  /**
   * value must be set first, because the helper calls value() on it.
   */
  public void _write (org.omg.CORBA.portable.OutputStream out)
  {
    RequestKindHelper.write(out,value);
  }
}
