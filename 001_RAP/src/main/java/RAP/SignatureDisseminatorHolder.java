/*
 * Boxes a SignatureDisseminator reference for out and inout parameters.
 * SignatureDisseminatorHelper narrows it on _read and writes it unchanged on _write.
 */
package RAP;

/** Holder class for : SignatureDisseminator 
 */
public final class SignatureDisseminatorHolder implements org.omg.CORBA.portable.Streamable
{
  public SignatureDisseminator value;

  public SignatureDisseminatorHolder ()
  {
    this(null);
  }

  public SignatureDisseminatorHolder (SignatureDisseminator __arg)
  {
    value = __arg;
  }

  public void _read (org.omg.CORBA.portable.InputStream in)
  {
    // Propagates BAD_PARAM if the incoming reference is of another interface.
    value = SignatureDisseminatorHelper.read(in);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return SignatureDisseminatorHelper.type();
  }

  public void _write (org.omg.CORBA.portable.OutputStream out)
  {
    SignatureDisseminatorHelper.write(out,value);
  }
}
