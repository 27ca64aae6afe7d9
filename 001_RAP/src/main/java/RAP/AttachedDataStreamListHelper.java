/*
 * Encodes and decodes arrays of AttachedDataStream as an unbounded sequence: a long element count
 * followed by each element encoded by AttachedDataStreamHelper. The type code is an alias of that
 * sequence, created once and cached.
 */
package RAP;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public class AttachedDataStreamListHelper {
  private static TypeCode typeCode;

  private AttachedDataStreamListHelper() { }

  public static AttachedDataStream[] extract(
              Any any
  )
  {
    InputStream in = any.create_input_stream();
    return read(in);
  }

  public static java.lang.String id()
  {
    return "IDL:RAP/AttachedDataStreamList:1.0";
    }

  public static void insert(
              Any any,
              AttachedDataStream[] that
  )
  {
    OutputStream out = any.create_output_stream();
    // The Any's type is set before writing; read_value then loads the encoded bytes under that
    // same type code.
    any.type(type());
    write(out, that);
    any.read_value(out.create_input_stream(), type());
  }

  public static AttachedDataStream[] read(
    InputStream in
  )
  {
    // The count read sizes the array directly; a count of 0 gives a zero-length array, and a
    // negative count throws NegativeArraySizeException.
    AttachedDataStream[] that = new AttachedDataStream[in.read_long()];
    for (int index = 0; index < that.length; ++index) {
        that[index] = AttachedDataStreamHelper.read(in);
    }
    return that;
  }

  public synchronized static TypeCode type()
  {
      if (typeCode == null) {
        typeCode = ORB.init().create_alias_tc(id(), "AttachedDataStreamList", ORB.init().create_sequence_tc(0, AttachedDataStreamHelper.type()));
    }
    return typeCode;
  }

  public static void write(
              OutputStream out,
              AttachedDataStream[] that
  )
  {
    out.write_long(that.length);
    for (int index = 0; index < that.length; ++index) {
      AttachedDataStreamHelper.write(out, that[index]);
    }
  }
}
