package RAP;

/**
 * Adapts a plain _ExecutableOperations object to the skeleton by forwarding every operation to
 * servant.
 */
public class _ExecutableTie extends _ExecutableImplBase
{
  // Constructor
  public _ExecutableTie (_ExecutableOperations delegate)
  {
    this.servant = delegate;
  }

  // IDL operations
  public byte[] GetExecutable() throws RepositorySystemError
  {
    return servant.GetExecutable();
  } // GetExecutable

  // Implementation of IDL operation: RAP::Executable::GetExecutableName
  public String GetExecutableName() throws RepositorySystemError
  {
    return servant.GetExecutableName();
  } // GetExecutableName

  // Implementation of IDL operation: RAP::Executable::GetMIMEType
  public String GetMIMEType() throws RepositorySystemError
  {
    return servant.GetMIMEType();
  } // GetMIMEType

  /**
   * Set by the constructor and may be replaced; a null servant makes every call throw
   * NullPointerException.
   */
  public _ExecutableOperations servant;

} // class _ExecutableTie
