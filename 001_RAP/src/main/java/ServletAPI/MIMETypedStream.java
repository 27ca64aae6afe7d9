package ServletAPI;

/**
 * The MIMETypedStream class contains an attachment data stream and
 * MIME type. It is used to return data from the servlet when a METHOD or
 * Disseminator is invoked
 */
public class MIMETypedStream {
	public String MIMEType;
	public byte[] data;
	
	/**
	 * Creates a new MIMETypedStream with the specified MIME type and 
	 * array of bytes containing the data.
	 *
	 * @param MIMEType The MIME Type of the data.
	 * @param data array containing the servlet data
	 */
	public MIMETypedStream(String MIMEType, byte[] data){
		// The data array is kept by reference, so later writes by the caller change what this
		// stream returns.
		this.MIMEType=MIMEType;
		this.data=data;
	}
}
