package net.vallarel.hdllib;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The body of a response packet. A successful one holds an array of handle identifiers, the
 * number of data items, the data items and an MD5 checksum of all before it; getData gives the
 * data items. An error packet holds the details of its error: a diagnostic
 * text (codes 1 and 3), the expected version (2), or the server to ask instead with its UDP and
 * TCP ports (4; 6 has the server alone).
 */
public class ResponsePacketBody
{
    private int errorCode;
    private byte[] body;
    private byte[] data = new byte[0];
    private int numberOfDataItems = 0;

    public ResponsePacketBody(int errorCode, byte[] buffer, int offset, int length)
	throws IOException, InvalidPacketException
    {
	this.errorCode = errorCode;
	body = new byte[length];
	// The body is copied, so later changes to buffer do not affect it.
	System.arraycopy(buffer, offset, body, 0, length);
	// Error bodies and empty bodies skip the checksum; data stays empty and the item count stays
	// 0.
	if (errorCode != Codes.HP_OK || length == 0)
	    return;
	// The minimum is the checksum plus the handle count and the item count, 4 bytes each.
	if (length < Codes.HP_MD5_CHECKSUM_BYTE_LENGTH + 8)
	    throw new InvalidPacketException("packet body too short: " + length);
	byte[] checksum = new byte[Codes.HP_MD5_CHECKSUM_BYTE_LENGTH];
	System.arraycopy(body, length - Codes.HP_MD5_CHECKSUM_BYTE_LENGTH, checksum, 0, Codes.HP_MD5_CHECKSUM_BYTE_LENGTH);
	try {
	    MessageDigest md5 = MessageDigest.getInstance("MD5");
	    // The checksum covers everything before it, and it occupies the last bytes of the body.
	    md5.update(body, 0, length - Codes.HP_MD5_CHECKSUM_BYTE_LENGTH);
	    if (!MessageDigest.isEqual(checksum, md5.digest()))
		throw new InvalidPacketException("packet checksum mismatch");
	} catch (NoSuchAlgorithmException e) {
	    throw new InvalidPacketException("MD5 algorithm missing");
	}
	XdrDecoder decoder = new XdrDecoder(body);
	long handles = decoder.readUnsignedInt();
	// As a long, handles * 4 cannot overflow, so the count is bounded by the body length before
	// anything is skipped.
	if (handles < 0 || handles * 4 > length)
	    throw new InvalidPacketException("invalid handle count " + handles);
	// Handle identifiers are 4 bytes each and are skipped, not kept.
	decoder.readBytes((int) handles * 4);
	numberOfDataItems = decoder.readInt();
	// Data is everything between the item count and the checksum. If fewer bytes than a checksum
	// remain, the length is negative and readBytes throws.
	data = decoder.readBytes(decoder.getRemainingByteCount() - Codes.HP_MD5_CHECKSUM_BYTE_LENGTH);
    }

    /** The data items */
    public byte[] getData() {
	return data;
    }

    public int getNumberOfDataItems() {
	return numberOfDataItems;
    }

    public byte[] encodePacketBody() throws InvalidPacketException {
	// Returns the bytes as received, checksum included, rather than a new encoding.
	return body;
    }

    /**
     * Fails unless the packet's error code is the one whose details are asked for.
     */
    private XdrDecoder errorDetails(int code) throws IOException {
	if (errorCode != code)
	    throw new XdrEncodingException("no such detail for error code " + errorCode);
	return new XdrDecoder(body);
    }

    public String getDiagnostic() throws IOException {
	// Parsing failure is accepted directly; any other code must be access temporarily denied.
	if (errorCode != Codes.HP_PARSING_FAILURE)
	    errorDetails(Codes.HP_ACCESS_TEMPORARILY_DENIED);
	return new String(new XdrDecoder(body).readByteArray(), Codes.TEXT_ENCODING);
    }

    public long getExpectedVersion() throws IOException {
	return errorDetails(Codes.HP_VERSION_MISMATCH).readUnsignedInt();
    }

    public byte[] getRedirectedHandleServer() throws IOException {
	// Forwarded is accepted directly; any other code must be not responsible for handle.
	if (errorCode != Codes.HP_FORWARDED)
	    errorDetails(Codes.HP_NOT_RESPONSIBLE_FOR_HANDLE);
	return new XdrDecoder(body).readByteArray();
    }

    public long getUdpPortNumber() throws IOException {
	XdrDecoder decoder = errorDetails(Codes.HP_NOT_RESPONSIBLE_FOR_HANDLE);
	// The server bytes are skipped, because the UDP port follows them.
	decoder.readByteArray();
	return decoder.readUnsignedInt();
    }

    public long getTcpPortNumber() throws IOException {
	XdrDecoder decoder = errorDetails(Codes.HP_NOT_RESPONSIBLE_FOR_HANDLE);
	decoder.readByteArray();
	decoder.readUnsignedInt();
	return decoder.readUnsignedInt();
    }
}
