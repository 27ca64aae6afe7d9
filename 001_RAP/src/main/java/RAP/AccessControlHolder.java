/*
 * Carries an AccessControl reference for out and inout parameters, reading and writing it through
 * AccessControlHelper; value is null until set or read.
 */
package RAP;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

final public class AccessControlHolder
  implements Streamable
{
  public AccessControl value;
      public AccessControlHolder()
    {
        this(null);
    }
  public AccessControlHolder(AccessControl argValue)
  {
    value = argValue;
  }
  /**
   * Replaces value with the narrowed reference read from the stream.
   */
  public void _read(InputStream in)
  {
    value = AccessControlHelper.read(in);
  }
  public TypeCode _type()
  {
    return AccessControlHelper.type();
  }
  public void _write(OutputStream out)
  {
    AccessControlHelper.write(out, value);
  }
}
