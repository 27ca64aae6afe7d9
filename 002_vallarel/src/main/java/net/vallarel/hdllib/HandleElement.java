package net.vallarel.hdllib;

/**
 * Class represents one element of a handle record.
 *
 * @see     HandleResolver
 */
public class HandleElement
{

  /** stores the value of this element's type **/
  public long handleType;

  /** stores the <code>byte[]</code> of this element's value **/
  public byte[] handleValue;

  /**
   * prints the value of a <code>HandleElement</code> object
   * for debugging purposes
   */
  public void printValues()
  {
    /*
     * Types printed as plain text:
     * = HDL_TYPE_URL                   =  0;
     * = HDL_TYPE_EMAIL_RFC822          =  1;
     * = HDL_TYPE_EMAIL_X400            =  2;
     * = HDL_TYPE_X500_DN               =  3;
     * = HDL_TYPE_INET_HOST             =  4;
     * = HDL_TYPE_CONTACT_INFO          =  6;
     * = HDL_TYPE_SERVICE_HANDLE        = 10;
     * = HDL_TYPE_URN                   = 12;
     */
    if (handleType == Codes.HDL_TYPE_URL ||
        handleType == Codes.HDL_TYPE_EMAIL_RFC822 ||
        handleType == Codes.HDL_TYPE_EMAIL_X400 ||
        handleType == Codes.HDL_TYPE_INET_HOST ||
        handleType == Codes.HDL_TYPE_X500_DN ||
        handleType == Codes.HDL_TYPE_CONTACT_INFO ||
        handleType == Codes.HDL_TYPE_SERVICE_HANDLE ||
        handleType == Codes.HDL_TYPE_URN)
        HandleResolutionInfo.out.println("Type: " +
                                         handleType + "; size=" +
                                         handleValue.length + "; value=" +
                                         new String(handleValue));
     else if (handleType == Codes.HDL_TYPE_SERVICE_POINTER)
     {
         // A service pointer starts with a 16-byte identifier printed as text. A value shorter
         // than 16 bytes makes this String constructor throw.
         String urn = new String(handleValue, 0, Codes.MAX_SERVICE_ID_LENGTH);
         HandleResolutionInfo.out.print("Type: " + handleType + "; size=" +
                                         handleValue.length + "; urn: " +
                                         "\"" + urn + "\"");
         HandleResolutionInfo.out.print("; value(bytes):");
         // Masking with 0xFF prints each byte as 0 to 255 instead of a negative number.
         for (int i = Codes.MAX_SERVICE_ID_LENGTH; i < handleValue.length; ++i)
          HandleResolutionInfo.out.print(" " + (handleValue[i] & 0xFF));
         HandleResolutionInfo.out.println("");
     }
     else
     {
         // The text form uses the platform default charset, not TEXT_ENCODING, so non-ASCII values
         // may print differently across machines.
         HandleResolutionInfo.out.print("Type: " +
                                        handleType + "; size=" +
                                        handleValue.length + "; value=" +
                                        "\"" + new String(handleValue) +
                                        "\"\n      byte value=");
         for (int i = 0; i < handleValue.length; ++i)
          HandleResolutionInfo.out.print(" " + (handleValue[i] & 0xFF));
         HandleResolutionInfo.out.println("");
     }
  }

  /**
   * Create a new <code>HandleElement</code> object.
   *
   * @param type the type of the element (This value is one of 
   *             the predefined types of the class <code>Codes</code>.
   * @param value the value (as a <code>byte[]</code>) of the element.
   */
  public HandleElement(long type, byte[] value)
  {
    // The array is stored as given, not copied; later changes by the caller show through.
    this.handleType = type;
    this.handleValue = value;
  }
}
