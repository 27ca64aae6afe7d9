/*
 * Encodes and decodes raw byte arrays as an unbounded octet sequence named ByteStream: a long
 * length, then that many octets. The alias type code is created once and cached.
 */
package RAP;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public class ByteStreamHelper {
  private static TypeCode typeCode;

  private ByteStreamHelper() { }

  public static byte[] extract(
              Any any
  )
  {
    InputStream in = any.create_input_stream();
    return read(in);
  }

  public static java.lang.String id()
  {
    return "IDL:RAP/ByteStream:1.0";
    }

  public static void insert(
              Any any,
              byte[] that
  )
  {
    OutputStream out = any.create_output_stream();
    any.type(type());
    write(out, that);
    any.read_value(out.create_input_stream(), type());
  }

  public static byte[] read(
    InputStream in
  )
  {
    // The length prefix sizes the array, and read_octet_array fills it in one call; a prefix of 4
    // reads exactly four octets.
    byte[] that = new byte[in.read_long()];
    in.read_octet_array(that, 0, that.length);
    return that;
  }

  public synchronized static TypeCode type()
  {
      if (typeCode == null) {
        typeCode = ORB.init().create_alias_tc(id(), "ByteStream", ORB.init().create_sequence_tc(0, ORB.init().get_primitive_tc(TCKind.tk_octet)));
    }
    return typeCode;
  }

  public static void write(
              OutputStream out,
              byte[] that
  )
  {
    // The length must precede the bytes so read can size its array; a null array throws
    // NullPointerException here.
    out.write_long(that.length);
    out.write_octet_array(that, 0, that.length);
  }
}
