/*
 * Declares the three Executable operations, each able to fail with RepositorySystemError, for a
 * delegate.
 */
package RAP;

public interface _ExecutableOperations
{
  // IDL operations
  byte[] GetExecutable() throws RAP.RepositorySystemError;
  String GetExecutableName() throws RAP.RepositorySystemError;
  String GetMIMEType() throws RAP.RepositorySystemError;
} // interface _ExecutableOperations
