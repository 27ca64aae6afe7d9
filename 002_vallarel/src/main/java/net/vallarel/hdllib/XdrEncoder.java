package net.vallarel.hdllib;

/**
 * Writes XDR: big-endian 4-byte integers (shorts too), and byte arrays as their length followed
 * by the bytes padded to a multiple of 4. writeBytes writes bytes as they are.
 */
public class XdrEncoder
{
    private byte[] buffer;
    private int position = 0;

    public XdrEncoder(int initialSize) {
	// The buffer starts at no fewer than 16 bytes, so doubling in ensure never starts from 0.
	buffer = new byte[Math.max(initialSize, 16)];
    }

    /** The number of bytes an array of that length takes when encoded */
    public static int calcArraySize(int length) {
	// The length prefix plus the bytes rounded up to a multiple of 4: 5 bytes take 4 + 8 = 12.
	return 4 + ((length + 3) / 4) * 4;
    }

    private void ensure(int more) {
	if (position + more > buffer.length) {
	    // The buffer grows to double its size or to what is needed, whichever is larger, keeping
	    // the bytes already written.
	    byte[] bigger = new byte[Math.max(buffer.length * 2, position + more)];
	    System.arraycopy(buffer, 0, bigger, 0, position);
	    buffer = bigger;
	}
    }

    public void writeInt(int value) {
	ensure(4);
	buffer[position++] = (byte) (value >>> 24);
	buffer[position++] = (byte) (value >>> 16);
	buffer[position++] = (byte) (value >>> 8);
	buffer[position++] = (byte) value;
    }

    public void writeUInt(long value) {
	// Only the low 32 bits are kept. Values from 2^31 to 2^32 - 1 go out as negative ints, and
	// readUnsignedInt reads them back unchanged.
	writeInt((int) value);
    }

    public void writeShort(int value) {
	writeInt(value);
    }

    public void writeUIntArray(long[] values) {
	writeUInt(values.length);
	for (int i = 0; i < values.length; i++)
	    writeUInt(values[i]);
    }

    public void writeBytes(byte[] bytes) {
	writeBytes(bytes, 0, bytes.length);
    }

    public void writeBytes(byte[] bytes, int offset, int length) {
	ensure(length);
	System.arraycopy(bytes, offset, buffer, position, length);
	position += length;
    }

    public void writeByteArray(byte[] bytes) {
	writeInt(bytes.length);
	writeBytes(bytes);
	int pad = calcArraySize(bytes.length) - 4 - bytes.length;
	// The pad bytes are zero.
	writeBytes(new byte[pad]);
    }

    public int getPosition() {
	return position;
    }

    public void setPosition(int position) {
	this.position = position;
    }

    /** The bytes written before the current position */
    public byte[] getCurrentBuffer() {
	// Returns a copy, so later writes do not change it.
	byte[] result = new byte[position];
	System.arraycopy(buffer, 0, result, 0, position);
	return result;
    }
}
