/*
 * Holds an AttachmentDef for out and inout parameters, delegating reads, writes and the type code
 * to AttachmentDefHelper.
 */
package RAP;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

final public class AttachmentDefHolder
  implements Streamable
{
  /**
   * Null until assigned or filled by _read; writing while null makes the helper throw
   * NullPointerException.
   */
  public AttachmentDef value;
      public AttachmentDefHolder()
    {
        this(null);
    }
  public AttachmentDefHolder(AttachmentDef argValue)
  {
    value = argValue;
  }
  public void _read(InputStream in)
  {
    value = AttachmentDefHelper.read(in);
  }
  public TypeCode _type()
  {
    return AttachmentDefHelper.type();
  }
  public void _write(OutputStream out)
  {
    AttachmentDefHelper.write(out, value);
  }
}
