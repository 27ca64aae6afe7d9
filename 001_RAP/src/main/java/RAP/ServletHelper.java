/*
 * Converts Servlet object references to and from CORBA streams and Any values. read narrows
 * whatever reference it decodes, write sends the reference directly, and type caches an interface
 * type code on first use.
 */
package RAP;

/** Helper class for : Servlet 
 */
public class ServletHelper 
{
  private static org.omg.CORBA.TypeCode _tc = null;

  private ServletHelper () {}

  public static Servlet extract (org.omg.CORBA.Any a)
  {
    org.omg.CORBA.portable.InputStream in = a.create_input_stream();
    return read(in);
  }

  public static String id ()
  {
    return "IDL:RAP/Servlet:1.0";
  }

  public static void insert (org.omg.CORBA.Any a,Servlet that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out,that);
    a.read_value(out.create_input_stream(),type());  
  }

  /**
   * Returns null for null and casts objects that already implement Servlet. It throws BAD_PARAM
   * when _is_a rejects the Servlet id, and otherwise wraps the reference's delegate in a new
   * _ServletStub.
   */
  public static Servlet narrow (org.omg.CORBA.Object that) throws org.omg.CORBA.BAD_PARAM
  {
    if (that == null) 
      return null;
    else if (that instanceof Servlet)
      return (Servlet)that;
    else if (!that._is_a(id())) 
      throw new org.omg.CORBA.BAD_PARAM();

    org.omg.CORBA.portable.Delegate dup = ((org.omg.CORBA.portable.ObjectImpl)that)._get_delegate();
    Servlet result = new _ServletStub(dup);
    return result;
  }

  public static Servlet read (org.omg.CORBA.portable.InputStream in)
  {
    return narrow(in.read_Object());
  }

  public static synchronized org.omg.CORBA.TypeCode type ()
  {
    if (_tc == null)
    {
      _tc = org.omg.CORBA.ORB.init().create_interface_tc(ServletHelper.id(),"Servlet");
    }
    return _tc;
  }

  public static void write (org.omg.CORBA.portable.OutputStream out, Servlet that)
  {
    out.write_Object(that);
  }
}
