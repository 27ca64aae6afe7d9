/*
 * Encodes and decodes AttachmentRoleSpec values on CORBA streams and in Any values. The wire order
 * is role name, required flag, ordinality via OrdinalityHelper, then the MIME types as a count
 * followed by that many strings. read, write and the four members built in type() follow that
 * order and must stay in step. The struct type code is built once and cached.
 */
package RAP;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public class AttachmentRoleSpecHelper {
  private static TypeCode typeCode;

  private AttachmentRoleSpecHelper() { }

  public static AttachmentRoleSpec extract(
              Any any
  )
  {
    InputStream in = any.create_input_stream();
    return read(in);
  }

  public static java.lang.String id()
  {
    return "IDL:RAP/AttachmentRoleSpec:1.0";
    }

  public static void insert(
              Any any,
              AttachmentRoleSpec that
  )
  {
    OutputStream out = any.create_output_stream();
    write(out, that);
    any.read_value(out.create_input_stream(), type());
  }

  public static AttachmentRoleSpec read(
    InputStream in
  )
  {
    AttachmentRoleSpec that = new AttachmentRoleSpec();
    that.roleName = in.read_string();
    that.requiredIndicator = in.read_boolean();
    that.ordinality = OrdinalityHelper.read(in);
    // The count sizes the array before the loop fills it; a count of 2 reads two more strings, and
    // 0 leaves an empty array.
    that.MIMETypes = new java.lang.String[in.read_long()];
    for (int index = 0; index < that.MIMETypes.length; ++index) {
      that.MIMETypes[index] = in.read_string();
    }
    return that;
  }

  public synchronized static TypeCode type()
  {
    int memberCount = 4;
    StructMember[] members = null;
      if (typeCode == null) {
        members = new StructMember[4];
        members[0] = new StructMember("roleName", ORB.init().get_primitive_tc(TCKind.tk_string), null);
        members[1] = new StructMember("requiredIndicator", ORB.init().get_primitive_tc(TCKind.tk_boolean), null);
        members[2] = new StructMember("ordinality", OrdinalityHelper.type(), null);
        // The MIME type list is described as an unbounded sequence of strings, matching the
        // count-then-items encoding used by read and write.
        members[3] = new StructMember("MIMETypes", ORB.init().create_sequence_tc(0, ORB.init().get_primitive_tc(TCKind.tk_string)), null);
        typeCode = ORB.init().create_struct_tc(id(), "AttachmentRoleSpec", members);
      }
    return typeCode;
  }

  public static void write(
              OutputStream out,
              AttachmentRoleSpec that
  )
  {
    out.write_string(that.roleName);
    out.write_boolean(that.requiredIndicator);
    OrdinalityHelper.write(out, that.ordinality);
    // A null MIMETypes array throws NullPointerException here; the strings then follow in array
    // order.
    out.write_long(that.MIMETypes.length);
    for (int index = 0; index < that.MIMETypes.length; ++index) {
      out.write_string(that.MIMETypes[index]);
    }
  }
}
