/*
 * Converts StandardDisseminator object references to and from CORBA streams and Any values. read
 * narrows each decoded reference to the typed interface, write emits the reference directly, and
 * type creates the interface type code once and keeps it in _tc.
 */
package RAP;

/** Helper class for : StandardDisseminator 
 */
public class StandardDisseminatorHelper 
{
  private static org.omg.CORBA.TypeCode _tc = null;

  private StandardDisseminatorHelper () {}

  public static StandardDisseminator extract (org.omg.CORBA.Any a)
  {
    org.omg.CORBA.portable.InputStream in = a.create_input_stream();
    return read(in);
  }

  public static String id ()
  {
    return "IDL:RAP/StandardDisseminator:1.0";
  }

  public static void insert (org.omg.CORBA.Any a,StandardDisseminator that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out,that);
    a.read_value(out.create_input_stream(),type());  
  }

  /**
   * Null comes back as null and local implementations are cast. A reference rejected by _is_a for
   * this id raises BAD_PARAM, and any other reference has its delegate reused by a new
   * _StandardDisseminatorStub.
   */
  public static StandardDisseminator narrow (org.omg.CORBA.Object that) throws org.omg.CORBA.BAD_PARAM
  {
    if (that == null) 
      return null;
    else if (that instanceof StandardDisseminator)
      return (StandardDisseminator)that;
    else if (!that._is_a(id())) 
      throw new org.omg.CORBA.BAD_PARAM();

    org.omg.CORBA.portable.Delegate dup = ((org.omg.CORBA.portable.ObjectImpl)that)._get_delegate();
    StandardDisseminator result = new _StandardDisseminatorStub(dup);
    return result;
  }

  public static StandardDisseminator read (org.omg.CORBA.portable.InputStream in)
  {
    return narrow(in.read_Object());
  }

  public static synchronized org.omg.CORBA.TypeCode type ()
  {
    if (_tc == null)
    {
      _tc = org.omg.CORBA.ORB.init().create_interface_tc(StandardDisseminatorHelper.id(),"StandardDisseminator");
    }
    return _tc;
  }

  public static void write (org.omg.CORBA.portable.OutputStream out, StandardDisseminator that)
  {
    out.write_Object(that);
  }
}
