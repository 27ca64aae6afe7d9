package ServletAPI;

/**
 * Provides the method definition for the generator. This is used for 
 * generating the TypeIdentity and Signature Description. 
 */
public interface SignatureGenerator{
	/**
	 * Generates the servlet type identity. Once generated this must not
	 * be changed as it is used for asserting the interface requirements 
	 * of the user supplied externally applied Servlet Container supplied
	 * Implementation. This consists of the unique identification of the Java
	 * plug class based on the Servlet Container XML configuration file. In
	 * some circumstances this could be null meaning that service and dissemination
	 * methods will be unable to be invoked.
	 *
	 * @return The type identity. 
	 * @throws ServletAPIException	Failed to generate type identity
	 */
	public String GetTypeSignatureID() throws ServletAPIException;
	
	/**
	 * Generates the servlet descripton. Once generated this must not
	 * be changed as it is used for asserting the interface requirements 
	 * of the user supplied externally applied Servlet Container supplied
	 * Implementation. If it is not available then null is returned
     *
	 * @return The type description which is the same as the description.  
	 * @throws ServletAPIException 	Failed to generate the description
	 */
	public String GetTypeSignatureDescriptor() throws ServletAPIException;
	
	/**
	 * Generates a list of the method descriptions made available by the
	 * servlet. 
	 *
	 * @return Array[] contains all of the MethodSignatures. Where a void
	 * return type is specified this is done by making the return array
 	 * contain 1 null return.
	 * @throws ServletAPIException	Failed to generate all the MethodSignatures
	 */
	public MethodSignature[] GetTypeSignature() throws ServletAPIException;
}
