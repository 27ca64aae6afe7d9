package ServletAPI;

/**
 * The AttachmentDef class is used by the servlet for defining the expected type of 
 * attachment that the servlet expects. This is not to be confused with the request
 * specification which when internalized would represent the specific type of attachment that the 
 * servlet needs (as opposed to the specification which represents the general type of
 * attachment that would be suitable)
 */
public class AttachmentDef {
	public String encoding;
	public byte[] definition;
	
	/**
	 * Both values are stored as given. The byte array is shared with the caller, not copied.
	 */
	public AttachmentDef(String encoding, byte[] definition){
		this.encoding=encoding;
		this.definition=definition;
	}
}
