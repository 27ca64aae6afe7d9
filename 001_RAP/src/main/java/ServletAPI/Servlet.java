package ServletAPI;

import java.io.InputStream;

/**
 * The Interface for retrieving the abstract servlet information specified at the
 * time of the deployment of the servlet.
 * This information includes:
 * - The type identity and descriptor of the servlet (intrinsic, not derived from user supplied attachments)
 * - The attachment specification defines the generic means of interaction with the servlet. As
 *   a result of having the attachments supplied, the attachment definition of the servlet is gained. 
 *
 */
public interface Servlet{
	/**
	 * The ID of the servlet. Within the attachment specification there is a role
	 * called "servlet-id". The role represents the specification for the servlet. 
	 *
	 * @return The servlet identification
	 */
	public String GetServletID() throws ServletAPIException;
	
	/**
	 * The descriptor to the servlet which describes it. This may
	 * be a URL.
 	 *
	 * @return The servlet descriptor
	 */
	public String GetServletDescriptor() throws ServletAPIException;
	
	/**
	 * The identity of the servlet type 
	 *
	 * @return The servlet type signature id
	 */
	public String GetTypeSignatureID() throws ServletAPIException;
	
	/**
	 * A list of the valid return types (ie. MIME Types that can be returned). This pairs
 	 * up with the GetDisseminationRequest() and GetServiceRequest() methods. If
	 * there is no return type for the method (eg. used to update a servlet internal 
	 * state), then the value of the return type is null
	 *
	 * @return String[] An array of MIME Types that may be returned. If no return types exist returns zero length 
	 * array
	 */
	public String[] GetValidResultTypeList(MethodSignature methodSignature) throws ServletAPIException;
	
	/**
	 * Retrieves the attachment specification for the servlet. This holds the definition for the generic 
    * type of configuration that is associated 
	 * with the Servlet. The attachment specification refers specifically 
	 * to the internal attachments of the object that it contains. As such this does not
	 * the external attachments (eg. in the case of OILEXIS, this could be XSLT definitions
 	 * as part of a disseminator which reference external files). The specification is made
	 * by providing the following information about the attachment:
	 * - Required: This must be satisfied before the Servlet can perform a dissemination
	 * or a service request. This would be used for supplying the required DSig Key 
	 * Information. 
	 * - Ordinality:	A minimum maximum range. If the latter is negative this indicates
	 * that an unlimited upper range is acceptable.
	 * - MIME Types: A list of MIMETypes which are acceptable to the servlet.
    * 
 	 * @return AttachmentRoleSpec Describes the internal attachment specification.
	 */
	public AttachmentRoleSpec[] GetAttachmentSpecification() throws ServletAPIException;
	
	/**
	 * Used to gain the internal representation of the attachment or the definition of the
 	 * attachment that the Servlet will respond to. An example of this is the GHOST
	 * Servlet, in which the Servlet's specification requires an DSig Key value in a 
	 * DER format as indicated by the X509 Standard.
	 *
	 * @return The attachment definition, which when completed will be converted to
	 * by the servlet back into the internal format.
	 */
	public AttachmentDef GetAttachmentDefinition() throws ServletAPIException;

	/**
 	 * Used for specifying an attachment that can be used by the servlet. Once
	 * defined then it cannot be altered.
	 * 
	 * This can be by defining the attachment by:
	 *	a) reading the values from a file
	 *	b) reading the definition values from a data stream
	 *	c) hard coded and compiled in.
	 *
	 * @param attachmentDefinition The attachment definition that is to be applied to 
	 * the servlet. 
 	 */
    public void SetDataStream(String MIMEType, String encoding, InputStream attachmentDefinition) throws AttachmentException,ServletAPIException;
}
