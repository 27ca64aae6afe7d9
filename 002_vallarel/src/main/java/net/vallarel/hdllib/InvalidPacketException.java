package net.vallarel.hdllib;

/**
 * An exception indicating that a packet was corrupted or invalid.
 */
public class InvalidPacketException
    extends Exception
{
    public InvalidPacketException(String why) {
	super(why);
    }

    /**
     * With no message, getMessage returns null.
     */
    public InvalidPacketException() {
    }    
}
