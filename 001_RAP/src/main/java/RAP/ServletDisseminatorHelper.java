/*
 * Moves ServletDisseminator object references across CORBA streams and Any values, with narrow
 * turning a generic reference into the typed interface. read decodes a reference and narrows it,
 * and write sends the reference as it is. type lazily caches an interface type code keyed by id.
 */
package RAP;

/** Helper class for : ServletDisseminator 
 */
public class ServletDisseminatorHelper 
{
  private static org.omg.CORBA.TypeCode _tc = null;

  private ServletDisseminatorHelper () {}

  public static ServletDisseminator extract (org.omg.CORBA.Any a)
  {
    org.omg.CORBA.portable.InputStream in = a.create_input_stream();
    return read(in);
  }

  public static String id ()
  {
    return "IDL:RAP/ServletDisseminator:1.0";
  }

  public static void insert (org.omg.CORBA.Any a,ServletDisseminator that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out,that);
    a.read_value(out.create_input_stream(),type());  
  }

  /**
   * Null passes through and a local implementation is cast directly. A reference that fails the
   * _is_a check for this repository id raises BAD_PARAM, and any other reference has its delegate
   * wrapped in a new stub.
   */
  public static ServletDisseminator narrow (org.omg.CORBA.Object that) throws org.omg.CORBA.BAD_PARAM
  {
    if (that == null) 
      return null;
    else if (that instanceof ServletDisseminator)
      return (ServletDisseminator)that;
    else if (!that._is_a(id())) 
      throw new org.omg.CORBA.BAD_PARAM();

    org.omg.CORBA.portable.Delegate dup = ((org.omg.CORBA.portable.ObjectImpl)that)._get_delegate();
    ServletDisseminator result = new _ServletDisseminatorStub(dup);
    return result;
  }

  public static ServletDisseminator read (org.omg.CORBA.portable.InputStream in)
  {
    return narrow(in.read_Object());
  }

  public static synchronized org.omg.CORBA.TypeCode type ()
  {
    if (_tc == null)
    {
      _tc = org.omg.CORBA.ORB.init().create_interface_tc(ServletDisseminatorHelper.id(),"ServletDisseminator");
    }
    return _tc;
  }

  public static void write (org.omg.CORBA.portable.OutputStream out, ServletDisseminator that)
  {
    out.write_Object(that);
  }
}
