/*
 * Holds a byte array for out and inout parameters, delegating reads, writes and the type code to
 * ByteStreamHelper.
 */
package RAP;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

final public class ByteStreamHolder
  implements Streamable
{
  public byte[] value;
      public ByteStreamHolder()
    {
        this(null);
    }
  public ByteStreamHolder(byte[] argValue)
  {
    value = argValue;
  }
  public void _read(InputStream in)
  {
    // Replaces value with a newly allocated array sized by the stream's length prefix.
    value = ByteStreamHelper.read(in);
  }
  public TypeCode _type()
  {
    return ByteStreamHelper.type();
  }
  public void _write(OutputStream out)
  {
    ByteStreamHelper.write(out, value);
  }
}
