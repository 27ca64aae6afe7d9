/*
 * Encodes and decodes AttachedExecutableDS values on CORBA streams and in Any values. write sends
 * the executable name and then the nested data stream, and read takes them back in the same order.
 * Those two methods and the member list in type() must stay aligned.
 */
package RAP;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public class AttachedExecutableDSHelper {
  private static TypeCode typeCode;

  private AttachedExecutableDSHelper() { }

  public static AttachedExecutableDS extract(
              Any any
  )
  {
    InputStream in = any.create_input_stream();
    return read(in);
  }

  public static java.lang.String id()
  {
    return "IDL:RAP/AttachedExecutableDS:1.0";
    }

  public static void insert(
              Any any,
              AttachedExecutableDS that
  )
  {
    OutputStream out = any.create_output_stream();
    write(out, that);
    any.read_value(out.create_input_stream(), type());
  }

  public static AttachedExecutableDS read(
    InputStream in
  )
  {
    AttachedExecutableDS that = new AttachedExecutableDS();
    // The name comes first because write sends it first; the data stream follows using
    // DataStreamHelper's encoding.
    that.executableName = in.read_string();
    that.associatedDataStream = DataStreamHelper.read(in);
    return that;
  }

  public synchronized static TypeCode type()
  {
    int memberCount = 2;
    StructMember[] members = null;
      // Created once under the class lock and cached; DataStreamHelper's type code is nested as
      // the second member.
      if (typeCode == null) {
        members = new StructMember[2];
        members[0] = new StructMember("executableName", ORB.init().get_primitive_tc(TCKind.tk_string), null);
        members[1] = new StructMember("associatedDataStream", DataStreamHelper.type(), null);
        typeCode = ORB.init().create_struct_tc(id(), "AttachedExecutableDS", members);
      }
    return typeCode;
  }

  public static void write(
              OutputStream out,
              AttachedExecutableDS that
  )
  {
    out.write_string(that.executableName);
    DataStreamHelper.write(out, that.associatedDataStream);
  }
}
