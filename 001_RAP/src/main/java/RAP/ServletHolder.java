/*
 * Boxes a Servlet reference for out and inout parameters, using ServletHelper to narrow on read
 * and to write the reference as held.
 */
package RAP;

/** Holder class for : Servlet 
 */
public final class ServletHolder implements org.omg.CORBA.portable.Streamable
{
  public Servlet value;

  public ServletHolder ()
  {
    this(null);
  }

  public ServletHolder (Servlet __arg)
  {
    value = __arg;
  }

  public void _read (org.omg.CORBA.portable.InputStream in)
  {
    value = ServletHelper.read(in);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return ServletHelper.type();
  }

  public void _write (org.omg.CORBA.portable.OutputStream out)
  {
    ServletHelper.write(out,value);
  }
}
