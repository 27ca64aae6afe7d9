package ServletAPI;

/**
 * The AttachmentRoleSpec is used by the servlet for specifying the general format for attachments. 
 * This describes the generic constraints placed on the attachment data and metadata.
 */
public class AttachmentRoleSpec {
	public String roleName;
			//Used to uniquely describe the role
			//The servlet is free to define this as it sees fit.
			//Helps in identifying the attachment when multiple are rquired 
			//for the object
	public boolean requiredIndicator;
			//True for mandatory attachment
			//False is optional
	public Ordinality ordinality;
			//The allowed minimum and maximum number of attachments for the role
	public String [] MIMETypes;
			//List of the allowable MIME Types for the attachment. Any type must
			//be allowed by the servlet.

	/**
	 * The standard constructor for the AttachmentRoleSpec class
	 */
	public AttachmentRoleSpec(String roleName, boolean requiredIndicator, Ordinality ordinality, String[] MIMETypes){
		// Arguments are stored without checks. Ordinality may be null, and MIMETypes stays shared
		// with the caller's array.
		this.roleName=roleName;
		this.requiredIndicator=requiredIndicator;
		this.ordinality=ordinality;
		this.MIMETypes=MIMETypes;
	}
}
