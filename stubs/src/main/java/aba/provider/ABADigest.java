/*
 * Stand-in for the ABA provider's SHA digest: hands on to the JDK's SHA-1.
 */
package aba.provider;

import java.security.MessageDigest;
import java.security.MessageDigestSpi;
import java.security.NoSuchAlgorithmException;

public class ABADigest extends MessageDigestSpi {

    private final MessageDigest sha;

    public ABADigest() throws NoSuchAlgorithmException {
        sha = MessageDigest.getInstance("SHA-1");
    }

    protected void engineUpdate(byte input) {
        sha.update(input);
    }

    protected void engineUpdate(byte[] input, int offset, int len) {
        sha.update(input, offset, len);
    }

    protected byte[] engineDigest() {
        return sha.digest();
    }

    protected void engineReset() {
        sha.reset();
    }

    protected int engineGetDigestLength() {
        return sha.getDigestLength();
    }
}
