/*
 * Stand-in for the ABA provider's RSA key factory: hands on to the JDK's.
 */
package aba.provider;

import au.net.velvevan.security.KeyFactorySpi;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;

public class ABAKeyFactory extends KeyFactorySpi {

    private final KeyFactory rsa;

    public ABAKeyFactory() throws NoSuchAlgorithmException {
        rsa = KeyFactory.getInstance("RSA");
    }

    protected PublicKey engineGeneratePublic(KeySpec keySpec) throws InvalidKeySpecException {
        return rsa.generatePublic(keySpec);
    }

    protected KeySpec engineGetKeySpec(Key key, Class spec) throws InvalidKeySpecException {
        return rsa.getKeySpec(key, spec);
    }

    protected PrivateKey engineGeneratePrivate(KeySpec keySpec) throws InvalidKeySpecException {
        return rsa.generatePrivate(keySpec);
    }

    protected Key engineTranslateKey(Key key) throws InvalidKeyException {
        return rsa.translateKey(key);
    }
}
