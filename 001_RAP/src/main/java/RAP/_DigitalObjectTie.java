/*
 * Serves DigitalObject requests by forwarding each operation, with the same arguments, to the
 * _DigitalObjectOperations object given to the constructor. It returns that object's result, or
 * lets its RepositorySystemError propagate unchanged. The tie adds no checks, conversions or state
 * beyond the servant reference.
 */
package RAP;

/**
 * DigitalObject ( in idl )
 */
public class _DigitalObjectTie extends _DigitalObjectImplBase
{
  /**
   * Public and reassignable: every method reads it when called, so replacing it redirects later
   * requests, and a null value makes each operation fail with NullPointerException.
   */
  public _DigitalObjectOperations servant;

  public _DigitalObjectTie (_DigitalObjectOperations tie)
  {
    servant = tie;
  }
  /**
   * Each forwarding method passes its arguments through in the same order and returns the
   * servant's object as is.
   */
  public RAP.DataStream CreateDataStream (String MIMEType, String descriptor, RAP.DataStreamKind dsKind) throws RAP.RepositorySystemError
  {
    return servant.CreateDataStream (MIMEType, descriptor, dsKind);
  }

  public RAP.Disseminator CreateDisseminator (String disseminatorID, String descriptor, String typeSignatureID, String servletID, RAP.DisseminatorKind enumKind) throws RAP.RepositorySystemError
  {
    return servant.CreateDisseminator (disseminatorID, descriptor, typeSignatureID, servletID, enumKind);
  }

  public void DeleteDataStream (String dataStreamID) throws RAP.RepositorySystemError
  {
    servant.DeleteDataStream (dataStreamID);
  }

  public void DeleteDisseminator (String disseminatorID) throws RAP.RepositorySystemError
  {
    servant.DeleteDisseminator (disseminatorID);
  }

  public RAP.DataStream GetDataStream (String dataStreamID) throws RAP.RepositorySystemError
  {
    return servant.GetDataStream (dataStreamID);
  }

  public RAP.DataStream[] GetDataStreams () throws RAP.RepositorySystemError
  {
    return servant.GetDataStreams ();
  }

  public String GetDigitalObjectID () throws RAP.RepositorySystemError
  {
    return servant.GetDigitalObjectID ();
  }

  /**
   * The MethodRequest is forwarded unchanged; any interpretation of it is left to the servant.
   */
  public RAP.MIMETypedStream[] GetDissemination (String disseminatorID, RAP.MethodRequest request) throws RAP.RepositorySystemError
  {
    return servant.GetDissemination (disseminatorID, request);
  }

  public RAP.Disseminator GetDisseminator (String disseminatorID) throws RAP.RepositorySystemError
  {
    return servant.GetDisseminator (disseminatorID);
  }

  public RAP.MethodSignature[] GetDisseminatorTypeSignature (String disseminatorID) throws RAP.RepositorySystemError
  {
    return servant.GetDisseminatorTypeSignature (disseminatorID);
  }

  public RAP.Disseminator[] GetDisseminators () throws RAP.RepositorySystemError
  {
    return servant.GetDisseminators ();
  }

  public RAP.DOKeyMetadata GetKeyMetadata () throws RAP.RepositorySystemError
  {
    return servant.GetKeyMetadata ();
  }

  public String[] ListDataStreamIDs () throws RAP.RepositorySystemError
  {
    return servant.ListDataStreamIDs ();
  }

  public String[] ListDisseminatorIDs () throws RAP.RepositorySystemError
  {
    return servant.ListDisseminatorIDs ();
  }

  public String[] ListDisseminatorTypes () throws RAP.RepositorySystemError
  {
    return servant.ListDisseminatorTypes ();
  }

} // class _DigitalObjectTie
