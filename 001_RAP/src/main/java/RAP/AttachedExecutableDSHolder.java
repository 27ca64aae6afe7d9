/*
 * Holds an AttachedExecutableDS for out and inout parameters, delegating reads, writes and the
 * type code to AttachedExecutableDSHelper.
 */
package RAP;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

final public class AttachedExecutableDSHolder
  implements Streamable
{
  /**
   * Starts null with the no-argument constructor.
   */
  public AttachedExecutableDS value;
      public AttachedExecutableDSHolder()
    {
        this(null);
    }
  public AttachedExecutableDSHolder(AttachedExecutableDS argValue)
  {
    value = argValue;
  }
  /**
   * Replaces value with a newly built structure rather than filling the existing one.
   */
  public void _read(InputStream in)
  {
    value = AttachedExecutableDSHelper.read(in);
  }
  public TypeCode _type()
  {
    return AttachedExecutableDSHelper.type();
  }
  public void _write(OutputStream out)
  {
    AttachedExecutableDSHelper.write(out, value);
  }
}
