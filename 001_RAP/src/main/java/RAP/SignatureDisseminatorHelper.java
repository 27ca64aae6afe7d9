/*
 * Carries SignatureDisseminator object references through CORBA streams and Any values. Incoming
 * references are narrowed to the typed interface by read, outgoing ones are written directly, and
 * type caches an interface type code built from id on first use.
 */
package RAP;

/** Helper class for : SignatureDisseminator 
 */
public class SignatureDisseminatorHelper 
{
  private static org.omg.CORBA.TypeCode _tc = null;

  private SignatureDisseminatorHelper () {}

  public static SignatureDisseminator extract (org.omg.CORBA.Any a)
  {
    org.omg.CORBA.portable.InputStream in = a.create_input_stream();
    return read(in);
  }

  public static String id ()
  {
    return "IDL:RAP/SignatureDisseminator:1.0";
  }

  public static void insert (org.omg.CORBA.Any a,SignatureDisseminator that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out,that);
    a.read_value(out.create_input_stream(),type());  
  }

  /**
   * A null argument returns null, and a local implementation is simply cast. A reference whose
   * _is_a check fails for this id triggers BAD_PARAM, and anything else gets its delegate wrapped
   * in a fresh _SignatureDisseminatorStub.
   */
  public static SignatureDisseminator narrow (org.omg.CORBA.Object that) throws org.omg.CORBA.BAD_PARAM
  {
    if (that == null) 
      return null;
    else if (that instanceof SignatureDisseminator)
      return (SignatureDisseminator)that;
    else if (!that._is_a(id())) 
      throw new org.omg.CORBA.BAD_PARAM();

    org.omg.CORBA.portable.Delegate dup = ((org.omg.CORBA.portable.ObjectImpl)that)._get_delegate();
    SignatureDisseminator result = new _SignatureDisseminatorStub(dup);
    return result;
  }

  public static SignatureDisseminator read (org.omg.CORBA.portable.InputStream in)
  {
    return narrow(in.read_Object());
  }

  public static synchronized org.omg.CORBA.TypeCode type ()
  {
    if (_tc == null)
    {
      _tc = org.omg.CORBA.ORB.init().create_interface_tc(SignatureDisseminatorHelper.id(),"SignatureDisseminator");
    }
    return _tc;
  }

  public static void write (org.omg.CORBA.portable.OutputStream out, SignatureDisseminator that)
  {
    out.write_Object(that);
  }
}
