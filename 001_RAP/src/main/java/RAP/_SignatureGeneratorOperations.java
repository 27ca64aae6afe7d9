/*
 * Adds type signature queries to the inherited executable operations; failures surface as
 * RepositorySystemError.
 */
package RAP;

public interface _SignatureGeneratorOperations  extends _ExecutableOperations
{
  String GetTypeSignatureDescriptor () throws RAP.RepositorySystemError;
  RAP.MethodSignature[] GetTypeSignature () throws RAP.RepositorySystemError;
} // interface _SignatureGeneratorOperations
