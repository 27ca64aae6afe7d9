/*
 * Marshals SessionID, an alias of an unbounded octet sequence held as byte[]. It writes a length
 * prefix followed by the bytes and reads them back in the same layout.
 */
package RAP;

/** Helper class for : SessionID 
 */
public class SessionIDHelper 
{
  private static org.omg.CORBA.TypeCode _tc = null;

  private SessionIDHelper () {}

  public static byte[] extract (org.omg.CORBA.Any a)
  {
    org.omg.CORBA.portable.InputStream in = a.create_input_stream();
    return read(in);
  }

  public static String id ()
  {
    return "IDL:RAP/SessionID:1.0";
  }

  public static void insert (org.omg.CORBA.Any a,byte[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    a.type(type());
    write(out,that);
    a.read_value(out.create_input_stream(),type());  
  }

  public static byte[] read (org.omg.CORBA.portable.InputStream in)
  {
    // The length prefix sizes the array, so a 3-byte id arrives as 3 followed by three octets. A
    // negative prefix makes the allocation throw NegativeArraySizeException.
    int __length = in.read_long();
    byte[] that = new byte[__length];
    in.read_octet_array(that,0,that.length);
    return that;
  }

  public static synchronized org.omg.CORBA.TypeCode type ()
  {
    if (_tc == null)
    {
      _tc = org.omg.CORBA.ORB.init().create_alias_tc(SessionIDHelper.id(),"SessionID",org.omg.CORBA.ORB.init().create_sequence_tc(0,org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_octet)));
    }
    return _tc;
  }

  public static void write (org.omg.CORBA.portable.OutputStream out,byte[] that)
  {
    // The prefix is written before the octets because read needs the count to allocate first.
    out.write_long(that.length);
    out.write_octet_array(that,0,that.length);
  }
}
