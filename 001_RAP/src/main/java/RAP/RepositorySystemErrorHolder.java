/*
 * Wraps a RepositorySystemError in a mutable box so it can be passed as an out or inout argument.
 * Reading, writing and the type code are all handed to RepositorySystemErrorHelper.
 */
package RAP;

/** Holder class for : RepositorySystemError
 */
public final class RepositorySystemErrorHolder implements org.omg.CORBA.portable.Streamable
{
  public RepositorySystemError value;

  public RepositorySystemErrorHolder ()
  {
    this(null);
  }

  public RepositorySystemErrorHolder (RepositorySystemError __arg)
  {
    value = __arg;
  }

  public void _read (org.omg.CORBA.portable.InputStream in)
  {
    value = RepositorySystemErrorHelper.read(in);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return RepositorySystemErrorHelper.type();
  }

  public void _write (org.omg.CORBA.portable.OutputStream out)
  {
    RepositorySystemErrorHelper.write(out,value);
  }
}
