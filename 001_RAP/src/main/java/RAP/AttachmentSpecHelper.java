/*
 * Encodes and decodes arrays of AttachmentRoleSpec as an unbounded sequence aliased under the name
 * AttachmentSpec: an element count, then each role spec in order. The alias type code is created
 * once and cached.
 */
package RAP;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public class AttachmentSpecHelper {
  private static TypeCode typeCode;

  private AttachmentSpecHelper() { }

  public static AttachmentRoleSpec[] extract(
              Any any
  )
  {
    InputStream in = any.create_input_stream();
    return read(in);
  }

  public static java.lang.String id()
  {
    return "IDL:RAP/AttachmentSpec:1.0";
    }

  public static void insert(
              Any any,
              AttachmentRoleSpec[] that
  )
  {
    OutputStream out = any.create_output_stream();
    // Sets the Any's type before writing; read_value then loads the bytes under that same alias
    // type code.
    any.type(type());
    write(out, that);
    any.read_value(out.create_input_stream(), type());
  }

  public static AttachmentRoleSpec[] read(
    InputStream in
  )
  {
    // Sizes the array from the count; a count of 0 yields an empty array and a negative one throws
    // NegativeArraySizeException.
    AttachmentRoleSpec[] that = new AttachmentRoleSpec[in.read_long()];
    for (int index = 0; index < that.length; ++index) {
        that[index] = AttachmentRoleSpecHelper.read(in);
    }
    return that;
  }

  public synchronized static TypeCode type()
  {
      if (typeCode == null) {
        typeCode = ORB.init().create_alias_tc(id(), "AttachmentSpec", ORB.init().create_sequence_tc(0, AttachmentRoleSpecHelper.type()));
    }
    return typeCode;
  }

  public static void write(
              OutputStream out,
              AttachmentRoleSpec[] that
  )
  {
    out.write_long(that.length);
    for (int index = 0; index < that.length; ++index) {
      AttachmentRoleSpecHelper.write(out, that[index]);
    }
  }
}
