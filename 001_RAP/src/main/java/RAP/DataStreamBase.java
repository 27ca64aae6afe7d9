package RAP;

import org.omg.CORBA.portable.IDLEntity;

/**
 * An object that contains metadata about a stream which is external to the DigitalObject.
 * 
 */
public interface DataStreamBase extends org.omg.CORBA.Object, IDLEntity
{
	
	/** Retrieves the numerical or alpha ID of the stream, and not that of the  associated object.
	*
	*/
	String GetDataStreamID ()
		throws RepositorySystemError;

	/** The MIME type of the item.
	*
	*/
	String GetMIMEType ()
		throws RepositorySystemError;

	/** The key metadata of the stream.
	*
	*/
	DSKeyMetadata GetKeyMetadata ()
		throws RepositorySystemError;

	/** Streams the Bytes of the underlying server dataStream.
	* @param offset Offset from the beginning of the item (ie, not a current, left-over offset).
	* @param count The length of the request.
	*/
	byte[] GetStreamBytes (final int offset, final int count)
		throws RepositorySystemError;
}
