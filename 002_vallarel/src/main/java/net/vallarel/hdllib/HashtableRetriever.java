package net.vallarel.hdllib;

import java.io.IOException;

/**
 *
 * Retrieve a hash table from a handle server.
 *
 */

public class HashtableRetriever
{


    /**
     * Retrieve a hash table from a handle server
     * @param target server to query
     * @param protocol
     * @return the server hash table, or null if none was returned
     */
    public static ServerHashtable getHashtableFromServer(HashBucket target,
							 int protocol)
	throws IOException, HandleException
    {
	
	HandleResolver resolver = new HandleResolver();
	resolver.protocol = protocol;

	// Asks for the service-pointer handle using the hash request command.
	HandleResponse response = resolver.sendResolveRequest("/service-pointer", 
	    target, null, null, Codes.HP_HASH_REQUEST);

	HandleElementSet elements = response.getPackagedData();
	if (elements == null)
	    return null;

	HandleElement element = elements.getElementOfType(Codes.HDL_TYPE_SERVICE_POINTER);
	if (element == null)
	    return null;

	// The value starts with a fixed-length schema id, and the table is decoded from the bytes
	// after it, from MAX_SERVICE_ID_LENGTH to the end.
	if (Util.compareArrays(element.handleValue, Codes.HASH_ENCODING,
			       Codes.MAX_SERVICE_ID_LENGTH))
	    return new ServerHashtable(element.handleValue, Codes.MAX_SERVICE_ID_LENGTH,
				       element.handleValue.length - Codes.MAX_SERVICE_ID_LENGTH);
	else
	    throw new HandleException(Codes.HDL_ERR_INVALID, 
				      "unknown schema for hashtable: " +
				      new String(element.handleValue, 0, Codes.MAX_SERVICE_ID_LENGTH));
	
    }

}
