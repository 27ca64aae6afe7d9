/*
 * Stand-in for the ABA provider's RC4 key generator: hands on to the JDK's ARCFOUR.
 */
package aba.provider;

import java.security.InvalidAlgorithmParameterException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;
import javax.crypto.KeyGenerator;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;

public class ABAKeyGenerator extends KeyGeneratorSpi {

    private final KeyGenerator rc4;

    public ABAKeyGenerator() throws NoSuchAlgorithmException {
        rc4 = KeyGenerator.getInstance("ARCFOUR");
    }

    protected void engineInit(SecureRandom random) {
        rc4.init(random);
    }

    protected void engineInit(AlgorithmParameterSpec params, SecureRandom random)
        throws InvalidAlgorithmParameterException {
        rc4.init(params, random);
    }

    protected void engineInit(int keysize, SecureRandom random) {
        rc4.init(keysize, random);
    }

    protected SecretKey engineGenerateKey() {
        return rc4.generateKey();
    }
}
