/*
 * Reads big-endian 4-byte integers and length-prefixed byte arrays padded to 4 bytes. It reads
 * either from a slice of a buffer bounded by end or from a stream. Only buffer mode advances
 * position; in stream mode getRemainingByteCount stays 0.
 */
package net.vallarel.hdllib;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads what XdrEncoder writes, from a buffer or from a stream; from a stream it reads no more
 * bytes than it is asked for.
 */
public class XdrDecoder
{
    private byte[] buffer;
    private int position, end;
    private InputStream in = null;

    public XdrDecoder(byte[] data) {
	this(data, 0, data.length);
    }

    public XdrDecoder(byte[] data, int offset, int length) {
	buffer = data;
	position = offset;
	end = offset + length;
    }

    public XdrDecoder(InputStream in) {
	this.in = in;
    }

    /** The bytes left in the buffer */
    public int getRemainingByteCount() {
	return end - position;
    }

    public byte[] readBytes(int length) throws IOException {
	if (length < 0)
	    throw new XdrEncodingException("negative length " + length);
	byte[] bytes = new byte[length];
	if (in != null) {
	    int read = 0;
	    while (read < length) {
		// read may return fewer bytes than asked for, so this loops until length is reached or the
		// stream ends.
		int n = in.read(bytes, read, length - read);
		if (n < 0)
		    throw new EOFException("end of stream after " + read + " of " + length + " bytes");
		read += n;
	    }
	    return bytes;
	}
	// Checked against end rather than the array length, so a decoder never reads past its slice.
	if (length > end - position)
	    throw new EOFException("" + length + " bytes asked, " + (end - position) + " left");
	System.arraycopy(buffer, position, bytes, 0, length);
	position += length;
	return bytes;
    }

    public int readInt() throws IOException {
	byte[] b = readBytes(4);
	return ((b[0] & 0xFF) << 24) | ((b[1] & 0xFF) << 16) | ((b[2] & 0xFF) << 8) | (b[3] & 0xFF);
    }

    public long readUnsignedInt() throws IOException {
	return readInt() & 0xFFFFFFFFL;
    }

    /**
     * A short takes a full 4-byte slot, as writeShort writes it.
     */
    public int readShort() throws IOException {
	return readInt();
    }

    public byte[] readByteArray() throws IOException {
	int length = readInt();
	if (length < 0 || length > Codes.MAX_HANDLE_DATA_VALUE_LENGTH)
	    throw new XdrEncodingException("invalid array length " + length);
	byte[] bytes = readBytes(length);
	// Skips the padding: a 5-byte array takes calcArraySize(5) = 12 bytes, so 12 - 4 - 5 = 3 pad
	// bytes are read and dropped.
	readBytes(XdrEncoder.calcArraySize(length) - 4 - length);
	return bytes;
    }
}
