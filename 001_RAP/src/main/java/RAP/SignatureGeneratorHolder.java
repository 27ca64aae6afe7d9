/*
 * Boxes a SignatureGenerator reference for out and inout parameters, reading through
 * SignatureGeneratorHelper's narrow and writing the held reference directly.
 */
package RAP;

/** Holder class for : SignatureGenerator 
 */
public final class SignatureGeneratorHolder implements org.omg.CORBA.portable.Streamable
{
  public SignatureGenerator value;

  public SignatureGeneratorHolder ()
  {
    this(null);
  }

  public SignatureGeneratorHolder (SignatureGenerator __arg)
  {
    value = __arg;
  }

  public void _read (org.omg.CORBA.portable.InputStream in)
  {
    // Propagates BAD_PARAM when the decoded reference is not a SignatureGenerator.
    value = SignatureGeneratorHelper.read(in);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return SignatureGeneratorHelper.type();
  }

  public void _write (org.omg.CORBA.portable.OutputStream out)
  {
    SignatureGeneratorHelper.write(out,value);
  }
}
