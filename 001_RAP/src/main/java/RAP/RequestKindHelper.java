/*
 * Converts RequestKind values to and from CORBA streams and Any containers. read and write carry
 * the enum as its integer code, and type supplies an enum type code that is built lazily.
 */
package RAP;

/** Helper class for : RequestKind 
 */
public class RequestKindHelper 
{
  private static org.omg.CORBA.TypeCode _tc = null;
  private static final int _memberCount = 2;
  private static String _members[] = {"DISSEM_REQUEST","SERVICE_REQUEST"};

  private RequestKindHelper () {}

  public static RequestKind extract (org.omg.CORBA.Any a)
  {
    org.omg.CORBA.portable.InputStream in = a.create_input_stream();
    return read(in);
  }

  public static String id ()
  {
    return "IDL:RAP/RequestKind:1.0";
  }

  public static void insert (org.omg.CORBA.Any a,RequestKind that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out,that);
    a.read_value(out.create_input_stream(),type());  
  }

  /**
   * A wire value of 1 yields SERVICE_REQUEST, while an unknown value such as 2 makes from_int
   * throw BAD_PARAM.
   */
  public static RequestKind read (org.omg.CORBA.portable.InputStream in)
  {
    return RequestKind.from_int(in.read_long());
  }

  public static synchronized org.omg.CORBA.TypeCode type ()
  {
    if (_tc == null)
    {
      // Built once under the class lock and then reused, with member names listed in code order
      // starting at 0.
      _tc = org.omg.CORBA.ORB.init().create_enum_tc(RequestKindHelper.id(),"RequestKind",_members);
    }
    return _tc;
  }

  public static void write (org.omg.CORBA.portable.OutputStream out,RequestKind that)
  {
    out.write_long(that.value());
  }
}
