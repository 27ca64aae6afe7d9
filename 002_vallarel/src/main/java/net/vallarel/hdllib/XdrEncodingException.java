package net.vallarel.hdllib;

import java.io.IOException;

/**
 * Data that does not decode as the XDR it should be.
 */
public class XdrEncodingException extends IOException
{
    /**
     * As an IOException, it is caught by callers that catch IOException.
     */
    public XdrEncodingException(String why) {
	super(why);
    }
}
