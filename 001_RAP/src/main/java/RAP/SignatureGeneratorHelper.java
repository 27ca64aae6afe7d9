/*
 * Carries SignatureGenerator object references through CORBA streams and Any values. read decodes
 * a reference and narrows it to the typed interface, write sends the reference unchanged, and type
 * builds an interface type code from id once and caches it.
 */
package RAP;

/** Helper class for : SignatureGenerator 
 */
public class SignatureGeneratorHelper 
{
  private static org.omg.CORBA.TypeCode _tc = null;

  private SignatureGeneratorHelper () {}

  public static SignatureGenerator extract (org.omg.CORBA.Any a)
  {
    org.omg.CORBA.portable.InputStream in = a.create_input_stream();
    return read(in);
  }

  public static String id ()
  {
    return "IDL:RAP/SignatureGenerator:1.0";
  }

  public static void insert (org.omg.CORBA.Any a,SignatureGenerator that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out,that);
    a.read_value(out.create_input_stream(),type());  
  }

  /**
   * Null yields null and an object already implementing SignatureGenerator is cast. A failing
   * _is_a check for this id raises BAD_PARAM, and otherwise the delegate is wrapped in a new
   * _SignatureGeneratorStub.
   */
  public static SignatureGenerator narrow (org.omg.CORBA.Object that) throws org.omg.CORBA.BAD_PARAM
  {
    if (that == null) 
      return null;
    else if (that instanceof SignatureGenerator)
      return (SignatureGenerator)that;
    else if (!that._is_a(id())) 
      throw new org.omg.CORBA.BAD_PARAM();

    org.omg.CORBA.portable.Delegate dup = ((org.omg.CORBA.portable.ObjectImpl)that)._get_delegate();
    SignatureGenerator result = new _SignatureGeneratorStub(dup);
    return result;
  }

  public static SignatureGenerator read (org.omg.CORBA.portable.InputStream in)
  {
    return narrow(in.read_Object());
  }

  public static synchronized org.omg.CORBA.TypeCode type ()
  {
    if (_tc == null)
    {
      _tc = org.omg.CORBA.ORB.init().create_interface_tc(SignatureGeneratorHelper.id(),"SignatureGenerator");
    }
    return _tc;
  }

  public static void write (org.omg.CORBA.portable.OutputStream out, SignatureGenerator that)
  {
    out.write_Object(that);
  }
}
