/*
 * Stand-in for the "ABA" security provider, which can't be had: every service hands on to the
 * JDK's own implementation (SHA-1 for SHA, ARCFOUR for RC4).
 */
package aba.provider;

import java.security.Provider;

public class ABAProvider extends Provider {

    public ABAProvider() {
        super("ABA", "1.0", "Stand-in ABA provider over the JDK's implementations");
        put("MessageDigest.SHA", ABADigest.class.getName());
        put("KeyGenerator.RC4", ABAKeyGenerator.class.getName());
        put("Cipher.RC4", ABACipher.class.getName());
        put("KeyStore.ABA", ABAKeyStore.class.getName());
        put("KeyFactory.RSA", ABAKeyFactory.class.getName());
        put("AlgorithmParameters.DES", ABAAlgorithmParameters.class.getName());
    }
}
