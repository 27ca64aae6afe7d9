/*
 * Handles ServletID, an alias of string. Values are read and written as plain strings, and type
 * wraps the string type code in an alias named by this id.
 */
package RAP;

/** Helper class for : ServletID 
 */
public class ServletIDHelper 
{
  private static org.omg.CORBA.TypeCode _tc = null;

  private ServletIDHelper () {}

  public static String extract (org.omg.CORBA.Any a)
  {
    org.omg.CORBA.portable.InputStream in = a.create_input_stream();
    return read(in);
  }

  public static String id ()
  {
    return "IDL:RAP/ServletID:1.0";
  }

  public static void insert (org.omg.CORBA.Any a,String that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    // Setting the alias type code first labels the Any, and read_value then loads the written
    // string under the same type.
    a.type(type());
    write(out,that);
    a.read_value(out.create_input_stream(),type());  
  }

  public static String read (org.omg.CORBA.portable.InputStream in)
  {
    String that = in.read_string();
    return that;
  }

  public static synchronized org.omg.CORBA.TypeCode type ()
  {
    if (_tc == null)
    {
      // Built once and cached, so every call after the first returns the same alias type code.
      _tc = org.omg.CORBA.ORB.init().create_alias_tc(ServletIDHelper.id(),"ServletID",org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
    }
    return _tc;
  }

  public static void write (org.omg.CORBA.portable.OutputStream out,String that)
  {
    out.write_string(that);
  }
}
