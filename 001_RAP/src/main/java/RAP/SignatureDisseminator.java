package RAP;

/** A signature disseminator class (which also derives from disseminator
  * base) has a type signature of SIGNATURE_DISSEMINATOR.
  */

public interface SignatureDisseminator 
  extends org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity, 
	  RAP.DisseminatorBase
{
  /** Each signature disseminator uses the same type signature id
    * which identifies this as signature disseminator.
    */
  String TYPE_SIGNATURE_ID = "SIGNATURE_DISSEMINATOR";

  /**
   * Get the appliance executable of the signature generator stored in
   * this signature disseminator  
   *
   * @exception   RAP.RepositorySystemError An unexpected system error
   *              occurred during this operation. 
   * @return The appliance executable stored in the disseminator.
   */
  AttachedExecutableDS GetAttachedExecutableDS() 
    throws RAP.RepositorySystemError;


  /**
   * Get the signature generator from this signature disseminator
   *
   * @return A signature generator object for this disseminator.
   * @exception RAP.RepositorySystemError An unexpected system error occurred
   *              during this operation. 
   */
  SignatureGenerator GetSignatureGenerator()
    throws RAP.RepositorySystemError;

  /**
   * Set the appliance executable stored in this disseminator
   *
   * @param   appliance The attached executable to be stored in this disseminator.
   * @exception RAP.RepositorySystemError An unexpected system error occurred
   *              during the operation. 
   */
  void SetSignatureGeneratorExecutable(AttachedExecutableDS appliance)
    throws RAP.RepositorySystemError;

}
