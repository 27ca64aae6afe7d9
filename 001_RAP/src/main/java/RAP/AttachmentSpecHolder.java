/*
 * Holds an AttachmentRoleSpec array for out and inout parameters, delegating reads, writes and the
 * type code to AttachmentSpecHelper.
 */
package RAP;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

final public class AttachmentSpecHolder
  implements Streamable
{
  /**
   * Null by default; it must be set before _write, since the helper reads its length.
   */
  public AttachmentRoleSpec[] value;
      public AttachmentSpecHolder()
    {
        this(null);
    }
  public AttachmentSpecHolder(AttachmentRoleSpec[] argValue)
  {
    value = argValue;
  }
  public void _read(InputStream in)
  {
    value = AttachmentSpecHelper.read(in);
  }
  public TypeCode _type()
  {
    return AttachmentSpecHelper.type();
  }
  public void _write(OutputStream out)
  {
    AttachmentSpecHelper.write(out, value);
  }
}
