/*
 * Declares the StandardDisseminator operations, on top of those of DisseminatorBase, as a plain
 * Java interface that a servant implements so the tie class can forward calls to it.
 */
package RAP;

public interface _StandardDisseminatorOperations
  extends _DisseminatorBaseOperations
{

  void DeleteAttachedDataStreams(RAP.AttachedDataStream[] _attachmentList) throws RAP.RepositorySystemError;

  RAP.AttachedDataStream[] GetAttachedDataStreams() throws RAP.RepositorySystemError;

  String GetServletID() throws RAP.RepositorySystemError;

  String GetTypeSignatureID() throws RAP.RepositorySystemError;

  void SetAttachedDataStreams(RAP.AttachedDataStream[] _attachmentList) throws RAP.RepositorySystemError;
}
