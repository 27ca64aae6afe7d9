/*
 * Lets any object that implements the operations interface act as the servant. Dynamic dispatch is
 * inherited from the base class, and each call is forwarded unchanged to that object, with its
 * argument and any exception it throws.
 */
package RAP;

public class _SignatureDisseminatorTie extends _SignatureDisseminatorImplBase
{

  // Constructor
  public _SignatureDisseminatorTie (_SignatureDisseminatorOperations servant) {
    this.servant = servant;
  }
  /**
   * Read on every call, so replacing it redirects later calls; if it is null, each forwarded call
   * throws NullPointerException, which invoke does not catch.
   */
  public _SignatureDisseminatorOperations servant;

  public RAP.AttachedExecutableDS GetAttachedExecutableDS () throws RAP.RepositorySystemError
  {
    return servant.GetAttachedExecutableDS ();
  }

  public String GetDescriptor () throws RAP.RepositorySystemError
  {
    return servant.GetDescriptor ();
  }

  public String GetDisseminatorID () throws RAP.RepositorySystemError
  {
    return servant.GetDisseminatorID ();
  }

  public RAP.SignatureGenerator GetSignatureGenerator () throws RAP.RepositorySystemError
  {
    return servant.GetSignatureGenerator ();
  }

  public void SetSignatureGeneratorExecutable (RAP.AttachedExecutableDS attachedExecutable) throws RAP.RepositorySystemError
  {
    servant.SetSignatureGeneratorExecutable (attachedExecutable);
  }

} // class _SignatureDisseminatorTie
