/*
 * Holds an AttachedDataStream array for out and inout parameters, delegating reads, writes and the
 * type code to AttachedDataStreamListHelper.
 */
package RAP;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

final public class AttachedDataStreamListHolder
  implements Streamable
{
  public AttachedDataStream[] value;
      public AttachedDataStreamListHolder()
    {
        this(null);
    }
  public AttachedDataStreamListHolder(AttachedDataStream[] argValue)
  {
    value = argValue;
  }
  public void _read(InputStream in)
  {
    value = AttachedDataStreamListHelper.read(in);
  }
  public TypeCode _type()
  {
    return AttachedDataStreamListHelper.type();
  }
  public void _write(OutputStream out)
  {
    // A null array makes the helper's read of its length throw NullPointerException, so value must
    // be set before writing.
    AttachedDataStreamListHelper.write(out, value);
  }
}
