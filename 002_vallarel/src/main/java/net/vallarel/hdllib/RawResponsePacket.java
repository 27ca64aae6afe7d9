package net.vallarel.hdllib;

/**
 * An encoded response packet body, with the type of the first element it carries.
 */
public class RawResponsePacket
{
    /**
     * The type of the first element only; data may carry more elements.
     */
    public long handleType;
    public byte[] data;

    public RawResponsePacket(long handleType, byte[] data) {
	this.handleType = handleType;
	this.data = data;
    }
}
