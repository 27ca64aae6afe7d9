/*
 * Turns any implementation of the signature generator operations into a dispatchable servant by
 * forwarding each of the five calls, and any RepositorySystemError they throw, to that object.
 */
package RAP;

public class _SignatureGeneratorTie extends _SignatureGeneratorImplBase
{

  // Constructor
  public _SignatureGeneratorTie (_SignatureGeneratorOperations servant) {
    this.servant = servant;
  }
  /**
   * Public and not checked for null; each call reads it anew, so it can be swapped while the
   * object is serving.
   */
  public _SignatureGeneratorOperations servant;

  public byte[] GetExecutable () throws RAP.RepositorySystemError
  {
    return servant.GetExecutable ();
  }

  public String GetExecutableName () throws RAP.RepositorySystemError
  {
    return servant.GetExecutableName ();
  }

  public String GetMIMEType () throws RAP.RepositorySystemError
  {
    return servant.GetMIMEType ();
  }

  public RAP.MethodSignature[] GetTypeSignature () throws RAP.RepositorySystemError
  {
    return servant.GetTypeSignature ();
  }

  public String GetTypeSignatureDescriptor () throws RAP.RepositorySystemError
  {
    return servant.GetTypeSignatureDescriptor ();
  }

} // class _SignatureGeneratorTie
