package ServletAPI;

import java.io.InputStream;

/**
 * Servlet Attachment Validation provides an interface that can be used 
 * by the container to validate that the attachments applied to the container
 * are valid. This created as a separate interface so that it can be used 
 * independently of the servlet as it may itself be a module. <p>
 * 
 * The role of the interface is to be declared and then determine whether
 * the given attachment(s) are valid for the role. 
 */
public interface ServletAttachmentValidation{	
	/**
	 * Checks whether the attachment is valid for the given role.
	 *
	 * @param roleID		The role ID 
	 * @param MIMEType		MIME type being tested
	 * @param data			Attachment data 
 	 * @return boolean True is the attachment's data/MIME type is valid for the role otherwise returns false 
	 */
	public boolean ValidateAttachment(String roleID, String MIMEType, InputStream data) throws ServletAPIException;
	
	/**
     * Derives the name of the next plug in the series from the given plug name.
     *
     * @param plugName The current plug name
     * @return The next plug name in the series. 
     *
     */
	public String DeriveNextPlugName(String plugName) throws ServletAPIException;	

	/**
	 * Sets the callback to the parent if necessary
	 *
	 * @param cb Servlet attachment validation call back inteface reference
 	 */
	public void SetServletCallBack(ServletAttachmentValidation cb) throws ServletAPIException;
}
