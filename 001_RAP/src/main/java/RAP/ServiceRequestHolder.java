/*
 * Boxes a ServiceRequest for out and inout parameters. _read replaces value with a newly decoded
 * struct, and _write sends the current one through ServiceRequestHelper.
 */
package RAP;

/** Holder class for : ServiceRequest 
 */
public final class ServiceRequestHolder implements org.omg.CORBA.portable.Streamable
{
  public ServiceRequest value;

  public ServiceRequestHolder ()
  {
    this(null);
  }

  public ServiceRequestHolder (ServiceRequest __arg)
  {
    value = __arg;
  }

  public void _read (org.omg.CORBA.portable.InputStream in)
  {
    value = ServiceRequestHelper.read(in);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return ServiceRequestHelper.type();
  }

  public void _write (org.omg.CORBA.portable.OutputStream out)
  {
    ServiceRequestHelper.write(out,value);
  }
}
