/*
 * Stand-in for the ABA provider's RC4 cipher: hands on to the JDK's ARCFOUR.
 */
package aba.provider;

import java.security.AlgorithmParameters;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;
import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.CipherSpi;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.ShortBufferException;

public class ABACipher extends CipherSpi {

    private final Cipher rc4;

    public ABACipher() throws GeneralSecurityException {
        rc4 = Cipher.getInstance("ARCFOUR");
    }

    protected void engineSetMode(String mode) throws NoSuchAlgorithmException {
        if (!mode.equalsIgnoreCase("ECB"))
            throw new NoSuchAlgorithmException(mode);
    }

    protected void engineSetPadding(String padding) throws NoSuchPaddingException {
        if (!padding.equalsIgnoreCase("NoPadding"))
            throw new NoSuchPaddingException(padding);
    }

    protected int engineGetBlockSize() {
        return rc4.getBlockSize();
    }

    protected int engineGetOutputSize(int inputLen) {
        return rc4.getOutputSize(inputLen);
    }

    protected byte[] engineGetIV() {
        return rc4.getIV();
    }

    protected AlgorithmParameters engineGetParameters() {
        return rc4.getParameters();
    }

    protected void engineInit(int opmode, Key key, SecureRandom random) throws InvalidKeyException {
        rc4.init(opmode, key, random);
    }

    protected void engineInit(int opmode, Key key, AlgorithmParameterSpec params, SecureRandom random)
        throws InvalidKeyException, InvalidAlgorithmParameterException {
        rc4.init(opmode, key, params, random);
    }

    protected void engineInit(int opmode, Key key, AlgorithmParameters params, SecureRandom random)
        throws InvalidKeyException, InvalidAlgorithmParameterException {
        rc4.init(opmode, key, params, random);
    }

    protected byte[] engineUpdate(byte[] input, int offset, int len) {
        return rc4.update(input, offset, len);
    }

    protected int engineUpdate(byte[] input, int offset, int len, byte[] output, int outputOffset)
        throws ShortBufferException {
        return rc4.update(input, offset, len, output, outputOffset);
    }

    protected byte[] engineDoFinal(byte[] input, int offset, int len)
        throws IllegalBlockSizeException, BadPaddingException {
        return rc4.doFinal(input, offset, len);
    }

    protected int engineDoFinal(byte[] input, int offset, int len, byte[] output, int outputOffset)
        throws ShortBufferException, IllegalBlockSizeException, BadPaddingException {
        return rc4.doFinal(input, offset, len, output, outputOffset);
    }
}
