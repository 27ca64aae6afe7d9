/*
 * Registers the ABA provider and then makes one round trip through each class of the security
 * library, printing what comes back: the decrypted message, true for a good signature, whether a
 * key store entry and a key factory key equal the originals, and the decoded IV. Registration must
 * come first, because lookups naming "ABA" fail with NoSuchProviderException until the provider is
 * added. Two values are shared between steps: the RC4 key encrypts the first object and is later
 * stored in the key store, and the RSA pair serves the public-key object, the signature and the
 * key factory.
 */
package examples;

import aba.provider.ABAProvider;
import au.net.velvevan.crypto.PublicKeySecuredObject;
import au.net.velvevan.crypto.SecuredObject;
import au.net.velvevan.security.AlgorithmParameters;
import au.net.velvevan.security.KeyFactory;
import au.net.velvevan.security.KeyStore;
import au.net.velvevan.security.SignedObject;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.security.Security;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;
import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

/**
 * Runs the security library's jobs with the stand-in ABA provider installed.
 */
public class SecurityExample {

    public static void main(String[] args) throws Exception {
        // addProvider puts the provider last in preference, so lookups without a provider name,
        // such as the RSA ones below, still go to the JDK's own providers.
        Security.addProvider(new ABAProvider());
        String message = "a secret message";

        SecretKey rc4 = KeyGenerator.getInstance("RC4", "ABA").generateKey();
        Cipher enc = Cipher.getInstance("RC4", "ABA");
        enc.init(Cipher.ENCRYPT_MODE, rc4);
        Cipher dec = Cipher.getInstance("RC4", "ABA");
        // Encryption and decryption get separate cipher objects built from the same key.
        dec.init(Cipher.DECRYPT_MODE, rc4);
        System.out.println("SecuredObject: " + new SecuredObject(message, enc).getObject(dec));

        KeyPairGenerator kpg = KeyPairGenerator.getInstance("RSA");
        kpg.initialize(2048);
        KeyPair pair = kpg.generateKeyPair();
        Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        rsa.init(Cipher.ENCRYPT_MODE, pair.getPublic());
        // The cipher must already be in encrypt mode with the public key; this three-argument form
        // leaves the choice of symmetric cipher to the library, where the tests name AES from
        // SunJCE explicitly.
        PublicKeySecuredObject pkso = new PublicKeySecuredObject(message, rsa, new SecureRandom());
        // Reusing the cipher works because the object above was already built with it; from here
        // on the cipher decrypts with the private key.
        rsa.init(Cipher.DECRYPT_MODE, pair.getPrivate());
        System.out.println("PublicKeySecuredObject: " + pkso.getObject(rsa));

        // Signing and verifying each get a fresh Signature instance, so no state from one carries
        // into the other.
        SignedObject signed = new SignedObject(message, pair.getPrivate(), Signature.getInstance("SHA256withRSA"));
        System.out.println("SignedObject verified: " + signed.verify(pair.getPublic(), Signature.getInstance("SHA256withRSA")));

        KeyStore store = KeyStore.getInstance("ABA", "ABA");
        // Loading from null gives an empty store, which the tests also do before adding an entry.
        store.load(null, null);
        // The key has its own password, different from the one guarding the whole store; both are
        // needed to read it back, and the null chain suits a secret key.
        store.setKeyEntry("session", rc4, "pass".toCharArray(), null);
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        store.store(saved, "store".toCharArray());
        KeyStore loaded = KeyStore.getInstance("ABA", "ABA");
        loaded.load(new ByteArrayInputStream(saved.toByteArray()), "store".toCharArray());
        System.out.println("KeyStore key read back: " + rc4.equals(loaded.getKey("session", "pass".toCharArray())));

        KeyFactory factory = KeyFactory.getInstance("RSA", "ABA");
        X509EncodedKeySpec spec = (X509EncodedKeySpec) factory.getKeySpec(pair.getPublic(), X509EncodedKeySpec.class);
        System.out.println("KeyFactory key from its spec: " + pair.getPublic().equals(factory.generatePublic(spec)));

        AlgorithmParameters params = AlgorithmParameters.getInstance("DES", "ABA");
        // DES works on 8-byte blocks, so its IV has 8 bytes; the printout should show them as [1,
        // 2, 3, 4, 5, 6, 7, 8].
        params.init(new IvParameterSpec(new byte[] { 1, 2, 3, 4, 5, 6, 7, 8 }));
        AlgorithmParameters decoded = AlgorithmParameters.getInstance("DES", "ABA");
        // The second object is filled from the first one's encoded bytes alone, so the printed IV
        // shows that the encoding carries it.
        decoded.init(params.getEncoded());
        IvParameterSpec iv = (IvParameterSpec) decoded.getParameterSpec(IvParameterSpec.class);
        System.out.println("AlgorithmParameters decoded: " + Arrays.toString(iv.getIV()));
    }
}
