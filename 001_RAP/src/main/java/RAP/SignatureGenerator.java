package RAP;

/** 
 * An executable that provides the type signature for a given type.
 */

public interface SignatureGenerator 
    extends org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity, Executable
{
   
  /**
   * Get the descriptor of the signature generator.
   *
   * @return      the descriptor of the signature generator.
   * @exception RAP.RepositorySystemError An unexpected system error was 
   *            encountered during execution.
   */
  public String GetTypeSignatureDescriptor() 
    throws RAP.RepositorySystemError;
  
  /**
   * Get the type signature represented as an array of method signatures.
   *
   * @return   The type signature for the type of servlets that this signature
   *           generator implements. 
   * @exception RAP.RepositorySystemError An unexpected system error was 
   *            encountered by the servlet during execution.
   */
  public RAP.MethodSignature[] GetTypeSignature() 
    throws RAP.RepositorySystemError; 
}
