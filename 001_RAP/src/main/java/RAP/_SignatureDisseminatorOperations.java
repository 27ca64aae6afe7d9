/*
 * Declares the three signature-specific operations that the tie forwards to a servant, on top of
 * the inherited disseminator operations; each signals failure with RepositorySystemError.
 */
package RAP;

public interface _SignatureDisseminatorOperations  extends _DisseminatorBaseOperations
{
  void SetSignatureGeneratorExecutable (RAP.AttachedExecutableDS attachedExecutable) throws RAP.RepositorySystemError;
  RAP.AttachedExecutableDS GetAttachedExecutableDS () throws RAP.RepositorySystemError;
  RAP.SignatureGenerator GetSignatureGenerator () throws RAP.RepositorySystemError;
} // interface _SignatureDisseminatorOperations
