/*
 * Boxes a ServletDisseminator reference for out and inout parameters. Reads narrow the incoming
 * reference through ServletDisseminatorHelper, and writes send the held reference unchanged.
 */
package RAP;

/** Holder class for : ServletDisseminator 
 */
public final class ServletDisseminatorHolder implements org.omg.CORBA.portable.Streamable
{
  public ServletDisseminator value;

  public ServletDisseminatorHolder ()
  {
    this(null);
  }

  public ServletDisseminatorHolder (ServletDisseminator __arg)
  {
    value = __arg;
  }

  /**
   * Propagates BAD_PARAM when the decoded reference is not a ServletDisseminator.
   */
  public void _read (org.omg.CORBA.portable.InputStream in)
  {
    value = ServletDisseminatorHelper.read(in);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return ServletDisseminatorHelper.type();
  }

  public void _write (org.omg.CORBA.portable.OutputStream out)
  {
    ServletDisseminatorHelper.write(out,value);
  }
}
