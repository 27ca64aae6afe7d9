/*
 * Holds an AttachmentRoleSpec for out and inout parameters, delegating reads, writes and the type
 * code to AttachmentRoleSpecHelper.
 */
package RAP;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

final public class AttachmentRoleSpecHolder
  implements Streamable
{
  public AttachmentRoleSpec value;
      public AttachmentRoleSpecHolder()
    {
        this(null);
    }
  public AttachmentRoleSpecHolder(AttachmentRoleSpec argValue)
  {
    value = argValue;
  }
  /**
   * Replaces value with a new structure decoded field by field, including its MIME type array.
   */
  public void _read(InputStream in)
  {
    value = AttachmentRoleSpecHelper.read(in);
  }
  public TypeCode _type()
  {
    return AttachmentRoleSpecHelper.type();
  }
  public void _write(OutputStream out)
  {
    AttachmentRoleSpecHelper.write(out, value);
  }
}
