/*
 * Encodes and decodes AttachmentDef values: the encoding string, then the definition bytes as a
 * length-prefixed octet sequence. read mirrors write field by field, and type() describes the same
 * two members, so all three must change together.
 */
package RAP;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public class AttachmentDefHelper {
  private static TypeCode typeCode;

  private AttachmentDefHelper() { }

  public static AttachmentDef extract(
              Any any
  )
  {
    InputStream in = any.create_input_stream();
    return read(in);
  }

  public static java.lang.String id()
  {
    return "IDL:RAP/AttachmentDef:1.0";
    }

  public static void insert(
              Any any,
              AttachmentDef that
  )
  {
    OutputStream out = any.create_output_stream();
    write(out, that);
    any.read_value(out.create_input_stream(), type());
  }

  public static AttachmentDef read(
    InputStream in
  )
  {
    AttachmentDef that = new AttachmentDef();
    that.encoding = in.read_string();
    // The long read sizes the byte array, and read_octet_array fills exactly that many bytes; for
    // example a count of 3 reads the next three octets, while 0 yields an empty array.
    that.definition = new byte[in.read_long()];
    in.read_octet_array(that.definition, 0, that.definition.length);
    return that;
  }

  public synchronized static TypeCode type()
  {
    int memberCount = 2;
    StructMember[] members = null;
      if (typeCode == null) {
        members = new StructMember[2];
        members[0] = new StructMember("encoding", ORB.init().get_primitive_tc(TCKind.tk_string), null);
        members[1] = new StructMember("definition", ORB.init().create_sequence_tc(0, ORB.init().get_primitive_tc(TCKind.tk_octet)), null);
        typeCode = ORB.init().create_struct_tc(id(), "AttachmentDef", members);
      }
    return typeCode;
  }

  public static void write(
              OutputStream out,
              AttachmentDef that
  )
  {
    out.write_string(that.encoding);
    // The length goes first so read knows how many octets follow; a null definition makes this
    // throw NullPointerException.
    out.write_long(that.definition.length);
    out.write_octet_array(that.definition, 0, that.definition.length);
  }
}
