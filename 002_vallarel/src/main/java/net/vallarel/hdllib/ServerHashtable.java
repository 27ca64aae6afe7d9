/*
 * Decodes a handle service's server table from bytes or from a file, checking the trailing MD5
 * checksum before it decodes the version, bucket count and buckets. It can also encode the table
 * back into the same layout with a fresh checksum. Each decoding failure becomes a HandleException
 * coded HDL_ERR_HASH_TBL_FILE_CORRUPTED, except a missing file. getPrimaryServers keeps only
 * buckets that hold a slot, and AdminServerInterface hashes handles across those.
 */
package net.vallarel.hdllib;

import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

/**
 * The servers of a handle service: a version, the number of hash buckets and the buckets, then
 * an MD5 checksum of all before it.
 */
public class ServerHashtable
{
    private long version;
    private HashBucket[] buckets;

    public ServerHashtable(byte[] buffer, int offset, int length) throws HandleException
    {
	try {
	    // Checks the data before any decoding: the trailing HP_MD5_CHECKSUM_BYTE_LENGTH bytes must
	    // equal the MD5 of everything before them.
	    if (length < Codes.HP_MD5_CHECKSUM_BYTE_LENGTH
		|| !MessageDigest.isEqual(checksum(buffer, offset, length - Codes.HP_MD5_CHECKSUM_BYTE_LENGTH),
					  Arrays.copyOfRange(buffer, offset + length - Codes.HP_MD5_CHECKSUM_BYTE_LENGTH,
							     offset + length)))
		throw new HandleException(Codes.HDL_ERR_HASH_TBL_FILE_CORRUPTED, "hash table checksum mismatch");
	    // The decoder ends where the checksum starts, so buckets that overrun the data hit an
	    // EOFException instead of reading checksum bytes.
	    XdrDecoder decoder = new XdrDecoder(buffer, offset, length - Codes.HP_MD5_CHECKSUM_BYTE_LENGTH);
	    version = decoder.readUnsignedInt();
	    int count = decoder.readInt();
	    // A count above the byte length cannot be real, and it would otherwise allocate an
	    // oversized array before decoding fails.
	    if (count < 0 || count > length)
		throw new HandleException(Codes.HDL_ERR_HASH_TBL_FILE_CORRUPTED, "invalid bucket count " + count);
	    buckets = new HashBucket[count];
	    for (int i = 0; i < count; i++)
		buckets[i] = new HashBucket(decoder);
	} catch (IOException e) {
	    // EOFException and XdrEncodingException from the decoder are both IOExceptions and end up
	    // here.
	    throw new HandleException(Codes.HDL_ERR_HASH_TBL_FILE_CORRUPTED, "hash table corrupted: " + e.getMessage());
	}
    }

    public ServerHashtable(File file) throws HandleException, IOException
    {
	this(read(file), 0, (int) file.length());
    }

    private static byte[] read(File file) throws HandleException, IOException {
	try {
	    return Files.readAllBytes(file.toPath());
	} catch (java.nio.file.NoSuchFileException e) {
	    // Only a missing file gets its own code; other read errors propagate as IOException.
	    throw new HandleException(Codes.HDL_ERR_HASH_TBL_FILE_NOT_FOUND, "no hash table file " + file);
	}
    }

    private static byte[] checksum(byte[] buffer, int offset, int length) throws HandleException {
	try {
	    MessageDigest md5 = MessageDigest.getInstance("MD5");
	    md5.update(buffer, offset, length);
	    return md5.digest();
	} catch (NoSuchAlgorithmException e) {
	    throw new HandleException(Codes.HDL_ERR_INTERNAL_ERROR, "MD5 algorithm missing");
	}
    }

    public HashBucket[] getAllServers() {
	return buckets;
    }

    /** The servers that hold a slot of the table */
    public HashBucket[] getPrimaryServers() {
	java.util.Vector primary = new java.util.Vector();
	for (int i = 0; i < buckets.length; i++)
	    if (buckets[i].slotNo >= 0)
		primary.addElement(buckets[i]);
	return (HashBucket[]) primary.toArray(new HashBucket[primary.size()]);
    }

    /**
     * The table encoded as the constructor reads it, or null if it cannot be
     */
    public byte[] getEncodedValueWithChecksum() {
	// Starts at 8 bytes for the version and the bucket count, then adds each bucket's encoded
	// size.
	int size = 8;
	for (int i = 0; i < buckets.length; i++)
	    size += buckets[i].getEncodingSize();
	XdrEncoder encoder = new XdrEncoder(size + Codes.HP_MD5_CHECKSUM_BYTE_LENGTH);
	encoder.writeUInt(version);
	encoder.writeInt(buckets.length);
	for (int i = 0; i < buckets.length; i++)
	    buckets[i].writeBucket(encoder);
	try {
	    // The checksum covers exactly the bytes written so far, which matches what the constructor
	    // verifies.
	    encoder.writeBytes(checksum(encoder.getCurrentBuffer(), 0, encoder.getPosition()));
	} catch (HandleException e) {
	    return null;
	}
	return encoder.getCurrentBuffer();
    }

    public void printValues(PrintStream out) {
	out.println("ServerHashtable version " + version + ", " + buckets.length + " servers:");
	for (int i = 0; i < buckets.length; i++)
	    buckets[i].printValues(out);
    }
}
