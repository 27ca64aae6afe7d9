/*
 * Declares the fifteen operations a DigitalObject exposes. They create, fetch, list and delete its
 * data streams and disseminators, read its ID and key metadata, and request a dissemination
 * through a named disseminator. _DigitalObjectTie forwards every call to an object of this type,
 * so a servant only has to implement these methods. Every operation may throw
 * RepositorySystemError.
 */
package RAP;

/**
 * DigitalObject ( in idl )
 */
public interface _DigitalObjectOperations
{
  DataStream CreateDataStream (String MIMEType, String descriptor, DataStreamKind dsKind) throws RepositorySystemError;
  Disseminator CreateDisseminator (String disseminatorID, String descriptor, String typeSignatureID, String servletID, DisseminatorKind enumKind) throws RepositorySystemError;
  void DeleteDataStream (String dataStreamID) throws RepositorySystemError;
  void DeleteDisseminator (String disseminatorID) throws RepositorySystemError;
  DataStream GetDataStream (String dataStreamID) throws RepositorySystemError;
  DataStream[] GetDataStreams () throws RepositorySystemError;
  String GetDigitalObjectID () throws RepositorySystemError;
  MIMETypedStream[] GetDissemination (String disseminatorID, MethodRequest request) throws RepositorySystemError;
  Disseminator GetDisseminator (String disseminatorID) throws RepositorySystemError;
  MethodSignature[] GetDisseminatorTypeSignature (String disseminatorID) throws RepositorySystemError;
  Disseminator[] GetDisseminators () throws RepositorySystemError;
  DOKeyMetadata GetKeyMetadata () throws RepositorySystemError;
  String[] ListDataStreamIDs () throws RepositorySystemError;
  String[] ListDisseminatorIDs () throws RepositorySystemError;
  String[] ListDisseminatorTypes () throws RepositorySystemError;
} // interface _DigitalObjectOperations
