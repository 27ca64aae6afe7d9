/*
 * Encodes and decodes AttachedDataStream values on CORBA streams and in Any values. write sends
 * the role name and then the nested data stream, and read takes them back in that same order.
 * Those two methods and the member list in type() must therefore change together. The struct type
 * code is built once and reused.
 */
package RAP;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public class AttachedDataStreamHelper {
  private static TypeCode typeCode;

  private AttachedDataStreamHelper() { }

  public static AttachedDataStream extract(
              Any any
  )
  {
    InputStream in = any.create_input_stream();
    return read(in);
  }

  public static java.lang.String id()
  {
    return "IDL:RAP/AttachedDataStream:1.0";
    }

  public static void insert(
              Any any,
              AttachedDataStream that
  )
  {
    OutputStream out = any.create_output_stream();
    write(out, that);
    any.read_value(out.create_input_stream(), type());
  }

  public static AttachedDataStream read(
    InputStream in
  )
  {
    AttachedDataStream that = new AttachedDataStream();
    // Field order here must match write and the members array in type(), or the rest of the stream
    // is decoded out of step.
    that.attachmentRoleName = in.read_string();
    that.associatedDataStream = DataStreamHelper.read(in);
    return that;
  }

  public synchronized static TypeCode type()
  {
    int memberCount = 2;
    StructMember[] members = null;
      // Built under the class lock on first call; later calls return the cached code, which nests
      // DataStreamHelper's type code as its second member.
      if (typeCode == null) {
        members = new StructMember[2];
        members[0] = new StructMember("attachmentRoleName", ORB.init().get_primitive_tc(TCKind.tk_string), null);
        members[1] = new StructMember("associatedDataStream", DataStreamHelper.type(), null);
        typeCode = ORB.init().create_struct_tc(id(), "AttachedDataStream", members);
      }
    return typeCode;
  }

  public static void write(
              OutputStream out,
              AttachedDataStream that
  )
  {
    out.write_string(that.attachmentRoleName);
    DataStreamHelper.write(out, that.associatedDataStream);
  }
}
