/*
 * Holds an AttachedDataStream for out and inout parameters, delegating stream reads, writes and
 * the type code to AttachedDataStreamHelper.
 */
package RAP;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

final public class AttachedDataStreamHolder
  implements Streamable
{
  public AttachedDataStream value;
      public AttachedDataStreamHolder()
    {
        this(null);
    }
  public AttachedDataStreamHolder(AttachedDataStream argValue)
  {
    value = argValue;
  }
  public void _read(InputStream in)
  {
    value = AttachedDataStreamHelper.read(in);
  }
  public TypeCode _type()
  {
    return AttachedDataStreamHelper.type();
  }
  /**
   * value must be set first: a null value makes the helper's field access throw
   * NullPointerException.
   */
  public void _write(OutputStream out)
  {
    AttachedDataStreamHelper.write(out, value);
  }
}
