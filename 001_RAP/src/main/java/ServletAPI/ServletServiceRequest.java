package ServletAPI;

 /**
 * An interface that contains the method for invoking a disseminator or service on 
 * a Servlet. This method would mainly be used for normally interaction with a
 * Servlet. eg. The OILEXIS Server makes use of this interface for invoking a 
 * Repository Object into performing a disseminator. <p>
 * 
 * Note: The input name to the Servlet-Service is a key. When calling the servlet the
 * key is passed as the "name" in the parameter, the parameter "value" contains
 * the input data category to which the data relates in accordance with the meaning of the
 * OILEXIS specification. The MIME type of the parameter is obtained from 
 * parameter.value.getClass().getName()
 */
public interface ServletServiceRequest{
	/**
	 * Get the disseminated object data based on the disseminator ID and the user supplied
	 * parameters. 
	 *
	 * @param servletObjectID	The servlet object ID. In conjunction with the disseminatorID forms the complete 
 	 * disseminator ID.
	 * @param disseminatorID	The disseminator ID 
	 * @param methodRequest		The user supplied method data, including parameters.
 	 * @return MIMETypedStream[] The disseminated data as defined by the disseminator. If there is no return 
	 * argument (ie. null for mimetype) then the array contains a single instance of MIMETypedStream with a
	 * null value for the MIMETypedStream (ie. null reference) mime type and stream.
	 * @throws AttachmentException Should a service error occur while invoking. This can occur if the number, 
	 * mime type or ordinality of attachments is not satisfied. Particularly permission to the service may
	 * have been refused
	 */
	public MIMETypedStream[] GetDisseminationRequest(String disseminatorID, String servletObjectID, MethodRequest methodRequest) throws ServletAPIException,AttachmentException;
	
	/**
     * Used to invoke an operation/method on a servlet. The servlet returns the results 
	 * of the invoking based on the user's supplied attachment 

     * @param methodName A string representing the name of the method which uniquely identifies
	 * the method / operation to be used.
	 * @param servletObjectID	The servlet object ID. In conjunction with the disseminatorID forms the complete 
 	 * disseminator ID.
	 * @param methodRequest A structure containing the user supplied data and the name
	 * of the method type and object corresponding closest with the user's expectation.
     * @return MIMETypedStream[] The result of the method operation. The MIMETypedStream[] is
     * used to allow for multiple types of data to be returned. Each data type must 
     * be supported by the servlet. If there is no return argument (ie. null for mimetype)
     * then the array contains a single instance of MIMETypedStream with a null value for the
     * MIMETypedStream (ie. null reference) mime type and stream.
     * @exception AttachmentException An attachment exception should a service error occur
     * while invoking. This can occur if the number, mime type or ordinality of 
     * attachments is not satisfied. 
     * 
     */ 
    public MIMETypedStream[] GetServiceRequest(String methodName, String servletObjectID, MethodRequest methodRequest) throws ServletAPIException,AttachmentException;
	
	/**
	 * This provides the Servlet with a reference to the parent so that the servlet can
	 * invoke the parent if needed. When implemented within a JavaBean this can be 
	 * accomplished by an interface holding reference to the parent.
	 *
	 * @param cb The reference to the parent which is a ServletInterface object. If it is not, this should 
	 * be an error.
 	 */
	public void SetServletCallBack(ServletServiceRequest cb) throws ServletAPIException;
}
