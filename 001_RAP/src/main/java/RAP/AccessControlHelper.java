/*
 * Converts AccessControl object references to and from CORBA streams and Any values, and narrows
 * generic references to the AccessControl type. extract and insert go through read and write,
 * which send the object reference itself rather than any state, and read narrows what it receives.
 * The interface type code is built once, on first use, and shared by all callers.
 */
package RAP;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public class AccessControlHelper {
  private static TypeCode typeCode;

  private AccessControlHelper() { }

  public static AccessControl extract(
              Any any
  )
  {
    InputStream in = any.create_input_stream();
    return read(in);
  }

  public static java.lang.String id()
  {
    return "IDL:RAP/AccessControl:1.0";
    }

  public static void insert(
              Any any,
              AccessControl that
  )
  {
    OutputStream out = any.create_output_stream();
    write(out, that);
    any.read_value(out.create_input_stream(), type());
  }

  public static AccessControl narrow(
    org.omg.CORBA.Object that
  )
  throws BAD_PARAM
  {
    // A null reference narrows to null instead of failing, and an object that already implements
    // the interface is returned unchanged.
    if (that == null) return null;
    if (that instanceof AccessControl) {
      return (AccessControl) that;
    }
    if (!that._is_a(id())) {
      throw new BAD_PARAM();
    }
    // The new stub shares the original reference's delegate, so both talk to the same remote
    // object.
    Delegate dup = ((ObjectImpl) that)._get_delegate();
    AccessControl result = new _AccessControlStub(dup);
    return result;
  }

  public static AccessControl read(
    InputStream in
  )
  {
    return narrow(in.read_Object());
  }

  public synchronized static TypeCode type()
  {
      if (typeCode == null) {
        typeCode = ORB.init().create_interface_tc(id(), "AccessControl");
      }
    return typeCode;
  }

  public static void write(
              OutputStream out,
              AccessControl that
  )
  {
    out.write_Object(that);
  }
}
