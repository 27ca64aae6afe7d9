package ServletAPI;

/**
 * The AttachmentException class is used by the ServletAPI to indicate that
 * given the OID specified a set of attachments are required which are missing
 * to the servlet. <p>
 * 
 * Note: When the attachments are missing, only a list specific to the OID is  
 * returned. It is the job of the servlet server to fill in the missing parts
 * specific to the servlet.
 */
public class AttachmentException extends ServletAPIException{
	String[] MissingAttachments;

	/**
	 * The standard constructor. 
	 *
	 * @param status Error identification number
	 * @param ExceptionMessage Description of the exception
	 * @param MissingAttachments List of the missing attachments 
	 */
	public AttachmentException(int status, String ExceptionMessage, String[] MissingAttachments){
		// The status is kept by ServletAPIException and read back through getStatus.
		super(status,ExceptionMessage);
		this.MissingAttachments=MissingAttachments;
	}
	
	/**
	 * Used to discover the list of missing attachments.
	 *
	 * @return Array of the attachment IDS
	 */
	public String[] getMissingAttachments(){
		// Returns the array held, not a copy, so changes made by the caller show here. It is null
		// if the constructor was given null.
		return MissingAttachments;
	}
}
