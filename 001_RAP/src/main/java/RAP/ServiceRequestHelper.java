/*
 * Marshals ServiceRequest structs. write emits globalID, typeSignatureID and servletID as strings,
 * followed by the nested method request, and read consumes them in the same order into a fresh
 * instance. insert and extract route the same path through an Any, and type builds the struct type
 * code once and caches it in _tc. The field order in read, write and type must agree, or decoded
 * values land in the wrong members.
 */
package RAP;

/** Helper class for : ServiceRequest 
 */
public class ServiceRequestHelper 
{
  private static org.omg.CORBA.TypeCode _tc = null;

  private ServiceRequestHelper () {}

  public static ServiceRequest extract (org.omg.CORBA.Any a)
  {
    org.omg.CORBA.portable.InputStream in = a.create_input_stream();
    return read(in);
  }

  public static String id ()
  {
    return "IDL:RAP/ServiceRequest:1.0";
  }

  public static void insert (org.omg.CORBA.Any a,ServiceRequest that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out,that);
    a.read_value(out.create_input_stream(),type());  
  }

  public static ServiceRequest read (org.omg.CORBA.portable.InputStream in)
  {
    ServiceRequest that = new ServiceRequest();
    that.globalID = in.read_string();
    that.typeSignatureID = in.read_string();
    that.servletID = in.read_string();
    // The nested request is decoded by MethodRequestHelper, so it must come after the three
    // strings, exactly where write puts it.
    that.methodRequest = MethodRequestHelper.read(in);
    return that;
  }

  public static synchronized org.omg.CORBA.TypeCode type ()
  {
    int _memberCount = 4;
    org.omg.CORBA.StructMember _members[] = null;
    // Members are only assembled on the first call, and later calls return the cached type code
    // directly.
    if (_tc == null)
    {
      _members = new org.omg.CORBA.StructMember[4];

      _members[0] = new org.omg.CORBA.StructMember("globalID"
                                                  ,org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string)
                                                  ,null);
      _members[1] = new org.omg.CORBA.StructMember("typeSignatureID"
                                                  ,org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string)
                                                  ,null);
      _members[2] = new org.omg.CORBA.StructMember("servletID"
                                                  ,org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string)
                                                  ,null);
      // Embeds the nested request's own type code, so the struct type code describes the full
      // layout.
      _members[3] = new org.omg.CORBA.StructMember("methodRequest"
                                                  ,MethodRequestHelper.type()
                                                  ,null);
      _tc = org.omg.CORBA.ORB.init().create_struct_tc(ServiceRequestHelper.id(),"ServiceRequest",_members);
    }
    return _tc;
  }

  public static void write (org.omg.CORBA.portable.OutputStream out,ServiceRequest that)
  {
    out.write_string(that.globalID);
    out.write_string(that.typeSignatureID);
    out.write_string(that.servletID);
    MethodRequestHelper.write(out,that.methodRequest);
  }
}
