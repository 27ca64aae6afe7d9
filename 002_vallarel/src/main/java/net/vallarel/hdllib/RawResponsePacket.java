package net.vallarel.hdllib;

/**
 * An encoded response packet body, with the type of the first element it carries.
 */
public class RawResponsePacket
{
    public long handle;
    public byte[] data;

    public RawResponsePacket(long handle, byte[] data) {
	this.handle = handle;
	this.data = data;
    }
}
