package RAP;

import org.omg.CORBA.portable.IDLEntity;

/**
 * A MIME type paired with the bytes it describes.
 */
final public class MIMETypedStream implements IDLEntity {

    // IDL Member declarations:
    public String MIMEType;
    /**
     * Marshalled as an octet sequence whose length prefix is data.length.
     */
    public byte[] data;

    // Default constructor
    public MIMETypedStream()
    {
    }

    // Constructor for initializing all members.
    public MIMETypedStream(String __MIMEType,
                           byte[] __data)
    {
        MIMEType = __MIMEType;
        data = __data;
    }

}
