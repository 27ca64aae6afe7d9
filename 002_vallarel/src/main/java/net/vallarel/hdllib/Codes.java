/*
 * Holds constants shared across the handle library: error codes, proxy protocol message kinds and
 * size limits, and query response codes. It also holds protocol selectors, handle element types
 * and resolution choices. getHPCodeDescription turns a response code into a bracketed name plus
 * text by testing codes in a fixed if/else order, with an unknown-code fallback. Groups reuse the
 * same small integers: 0 is HP_QUERY, HP_OK, UDP and HDL_TYPE_URL alike, so a value has meaning
 * only within its own group.
 */
package net.vallarel.hdllib;

/**
 * Codes is an abstract class containing constants of the handle protocol
 *
 **/


public abstract class Codes {


  /**
   * A 16-entry byte array whose length sets MAX_SERVICE_ID_LENGTH below.
   */
  public static final byte[] HASH_ENCODING = {72, 68, 76, 32, 32, 32, 32, 32, 32, 32, 32, 32, 32, 32, 32, 32};
  /**
   * A charset name accepted by Java's String and byte conversions, where UTF8 is an alias of
   * UTF-8.
   */
  public static final String TEXT_ENCODING = "UTF8";

  /**
   * Error codes run from 0 to 28 in steps of one, with 0 meaning no error.
   */
  public static final int HDL_ERR_OK	                       =  0;
  public static final int HDL_ERR_INVALID                      =  1;
  public static final int HDL_ERR_TIMEOUT                      =  2;
  public static final int HDL_ERR_REDIRECTED                   =  3;
  public static final int HDL_ERR_NO_SUCH_SERVER               =  4;
  public static final int HDL_ERR_INVALID_FLAG	               =  5;
  public static final int HDL_ERR_PROTOCOL                     =  6;
  public static final int HDL_ERR_INTERNAL_ERROR               =  7;
  public static final int HDL_ERR_VERSION                      =  8;
  public static final int HDL_ERR_PARSING_FAILURE              =  9;
  public static final int HDL_ERR_ACCESS_DENIED                = 10;
  public static final int HDL_ERR_SERVER_NOT_RESP              = 11;
  public static final int HDL_ERR_NOT_FOUND                    = 12;
  public static final int HDL_ERR_USAGE                        = 13;
  public static final int HDL_ERR_SESSION_TAG_MISMATCH         = 14;
  public static final int HDL_ERR_TYPES_NOT_FOUND		       = 15;
  public static final int HDL_ERR_SERVER_ERROR		           = 16;
  public static final int HDL_ERR_HASH_TBL_FILE_NOT_FOUND      = 17;
  public static final int HDL_ERR_HASH_TBL_FILE_CORRUPTED      = 18;
  public static final int HDL_ERR_HASH_TBL_ENTRY_NOT_FOUND     = 19;
  public static final int HDL_ERR_DOES_NOT_EXIST               = 20;
  public static final int HDL_ERR_CORRUPTED_STRUCTURE          = 21;
  public static final int HDL_ERR_DUPLICATE                    = 22;
  public static final int HDL_ERR_TO_MANY_HOPS                 = 23;
  public static final int HDL_ERR_SERVICE_HANDLE_NOT_FOUND     = 24;
  public static final int HDL_ERR_FORWARD_QUERY_ERROR          = 25;
  public static final int HDL_ERR_QUERY_FORWARDED              = 26;
  public static final int HDL_ERR_NOT_WITHIN_HANDLE_SERVICE    = 27;
  public static final int HDL_ERR_MISSING_SERVICE_HANDLE       = 28;

  /** Handle proxy protocol codes **/
  public static final int HP_HEADER_LENGTH 		               = 28;
  /**
   * Upper bound in bytes on a single proxy command, header included.
   */
  public static final int HP_MAX_COMMAND_SIZE 	               = 512;
  public static final int HP_MD5_CHECKSUM_BYTE_LENGTH          = 16;
  /**
   * 512 minus the 28-byte header leaves 484 bytes of body.
   */
  public static final int HP_MAX_BODY_LENGTH                   = HP_MAX_COMMAND_SIZE - HP_HEADER_LENGTH;
  /**
   * The 484-byte body minus the 16-byte checksum leaves 468 bytes for a data value.
   */
  public static final int HP_MAX_DATA_VALUE_LENGTH             = HP_MAX_BODY_LENGTH - HP_MD5_CHECKSUM_BYTE_LENGTH;
  /**
   * Message kinds come in request/response pairs, each response one above its request: query 0 and
   * 1, hash 2 and 3, cache 4 and 5. ClientTest sends HP_QUERY as the kind of every request.
   */
  public static final int HP_QUERY                             = 0;
  public static final int HP_QUERY_RESPONSE                    = 1;
  public static final int HP_HASH_REQUEST                      = 2;
  public static final int HP_HASH_RESPONSE                     = 3;
  public static final int HP_CACHE_REQUEST                     = 4;
  public static final int HP_CACHE_RESPONSE		               = 5;
  /**
   * HP_OK shares the value 0 with HP_QUERY, so which one is meant depends on the field that
   * carries it.
   */
  public static final int HP_OK                                = 0;
  public static final int HP_VERSION                           = 1;


  /* Responses to a query */
  public static final int HP_PARSING_FAILURE              = 1;
  /**
   * Query response codes run from 1 to 12, while success is HP_OK, which is 0.
   */
  public static final int HP_VERSION_MISMATCH             = 2;
  public static final int HP_ACCESS_TEMPORARILY_DENIED    = 3;
  public static final int HP_NOT_RESPONSIBLE_FOR_HANDLE   = 4;
  public static final int HP_HANDLE_NOT_FOUND             = 5;
  public static final int HP_FORWARDED                    = 6;
  public static final int HP_INTERNAL_ERROR               = 7;
  public static final int HP_TYPES_NOT_FOUND			  = 8;
  public static final int HP_REQUEST_TIMED_OUT			  = 9;
  public static final int HP_HANDLE_DOES_NOT_EXIST		  = 10;
  public static final int HP_FORWARD_ERROR                = 11;
  public static final int HP_NOT_WITHIN_HANDLE_SERVICE    = 12;

  /**
   * Never throws. Each listed code returns a fixed string beginning with its bracketed constant
   * name, and every other value, negatives included, gets the unknown-code text at the end.
   */
  public static String getHPCodeDescription(int code)
  {
    if (code == HP_OK) 
    {
      // Code 0, the only success value, gives the success text.
      return "[HP_OK] Success";
    }
    else if (code == HP_NOT_RESPONSIBLE_FOR_HANDLE) 
    {
      return "[HP_NOT_RESPONSIBLE_FOR_HANDLE] Handle server is not responsible for this handle";      
    }
    else if (code == HP_FORWARDED) 
    {
      return "[HP_FORWARDED] Handle request was forwarded to the appropriate server";      
    }
    else if (code == HP_VERSION_MISMATCH)
	{
      return "[HP_VERSION_MISMATCH] Client/Server protocol version mismatch";      
    }   
    else if (code == HP_ACCESS_TEMPORARILY_DENIED)
	{
      return "[HP_ACCESS_TEMPORARILY_DENIED] Access temporarily denied";      
    }
    else if (code == HP_PARSING_FAILURE)
	{
      return "[HP_PARSING_FAILURE] Packet could not be parsed";      
    }
    else if (code == HP_VERSION)
	{
      return "[HP_VERSION] ";      
    }
    else if (code == HP_HANDLE_NOT_FOUND)
	{
      return "[HP_HANDLE_NOT_FOUND] Handle was not found on this server";      
    }
    else if (code == HP_INTERNAL_ERROR)
    {
      return "[HP_INTERNAL_ERROR] Internal server error";      
    }
    else if (code == HP_TYPES_NOT_FOUND)
	{
      return "[HP_TYPES_NOT_FOUND] No items of the requested type(s) were found";      
    }
    else if (code == HP_REQUEST_TIMED_OUT)
	{
      return "[HP_REQUEST_TIMED_OUT] Request timed out";      
    }
    else if (code == HP_HANDLE_DOES_NOT_EXIST)
	{
      return "[HP_HANDLE_DOES_NOT_EXIST] Handle does not exist";      
    }
    else if (code == HP_FORWARD_ERROR)
	{
      return "[HP_FORWARD_ERROR] Error forwarding request";      
    }
    else if (code == HP_NOT_WITHIN_HANDLE_SERVICE)
	{
      return "[HP_NOT_WITHIN_HANDLE_SERVICE] ";      
    }  
    else
	 {
      // Reached for any value that matched none of the tests above, such as 13 or -1.
      return "[???] Unknown code!";			
	 } 
  }	 

  /** maximum length of a <code>Service ID</code> **/

  public static final int MAX_SERVICE_ID_LENGTH   =  HASH_ENCODING.length;

  /** maximum length of the data value of a packet returned from the server **/

  public static final int MAX_HANDLE_DATA_VALUE_LENGTH = 65536;  //64kb
  public static final int MAX_NUMBER_OF_PACKETS = 256;

  /** possible protocol types **/

  public static final int TCP       =  1;
  /**
   * Protocol selectors. ClientTest maps a tcp argument to TCP and everything else to UDP, and
   * HandleConfiguration.setPreferredProtocol accepts only these two values.
   */
  public static final int UDP       =  0;

  /** possible values for the handle element types **/

  public static final int HDL_TYPE_NULL                		 = -1;
  /**
   * Defined element types run from 0 to 13. HDL_TYPE_NULL above is negative, and
   * HandleElementSet.getElementsOfType treats any negative type as matching every element.
   */
  public static final int HDL_TYPE_URL                         =  0;
  public static final int HDL_TYPE_EMAIL_RFC822                =  1;
  public static final int HDL_TYPE_EMAIL_X400                  =  2;
  public static final int HDL_TYPE_X500_DN                     =  3;
  public static final int HDL_TYPE_INET_HOST                   =  4;
  public static final int HDL_TYPE_INET_SERVICE                =  5;
  public static final int HDL_TYPE_CONTACT_INFO             	 =  6;
  public static final int HDL_TYPE_DLS                         =  7;
  public static final int HDL_TYPE_CACHE_PERIOD           	 =  8;
  public static final int HDL_TYPE_HANDLE_TYPE                 =  9;
  public static final int HDL_TYPE_SERVICE_HANDLE 		 = 10;
  /**
   * HandleElement.printValues splits a value of this type into its first MAX_SERVICE_ID_LENGTH
   * (16) bytes, printed as text, and the rest, printed as unsigned numbers. A value shorter than
   * 16 bytes makes that String constructor throw.
   */
  public static final int HDL_TYPE_SERVICE_POINTER             = 11;
  public static final int HDL_TYPE_URN                         = 12;
  public static final int HDL_TYPE_TRANS_ID                    = 13;

  // First value above the range of defined handle element types.
  public static final int HDL_TYPE_FIRST_INVALID_TYPE          = 14;


  /** possible methods of authentication **/

  public static final int HDL_FORWARD                          =  0;
  public static final int HDL_AUTHENTICATE                     =  1;

  /** preferred resolution methods **/

  public static final int HDL_USE_SPECIFIC_SERVICE = 0;
  /**
   * HandleConfiguration.setPreferredResolutionMethod accepts only these three values, and its
   * default is HDL_USE_GLOBAL_SERVICE.
   */
  public static final int HDL_USE_GLOBAL_SERVICE = 1;
  public static final int HDL_USE_SPECIFIC_SERVER = 2;
  public static final String HDL_ENCODING_ID = "HDL             ";
}
