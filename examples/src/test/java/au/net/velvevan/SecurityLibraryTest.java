/*
 * Checks the security library against the ABA provider, mostly by sending each object through Java
 * serialization, as if over a wire, and opening it again. A BeforeClass method registers the
 * provider and makes two RSA key pairs once for all tests: pair is the right key and other is the
 * wrong one for the refusal cases. Small helpers build RC4 ciphers and do the serialization, so
 * each test holds just the round trip and the failure it expects, whether a tampered block, a
 * class from outside the platform, a wrong key, or an unknown type or provider.
 */
package au.net.velvevan;

import static org.junit.Assert.*;

import aba.provider.ABAProvider;
import au.net.velvevan.crypto.PublicKeySecuredObject;
import au.net.velvevan.crypto.SecuredObject;
import au.net.velvevan.security.AlgorithmParameters;
import au.net.velvevan.security.KeyFactory;
import au.net.velvevan.security.KeyStore;
import au.net.velvevan.security.KeyStoreException;
import au.net.velvevan.security.SignedObject;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.Security;
import java.security.Signature;
import java.security.spec.RSAPublicKeySpec;
import java.util.Arrays;
import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import org.junit.BeforeClass;
import org.junit.Test;

public class SecurityLibraryTest {

    /**
     * Both pairs are made once and only read by the tests, so the tests may share them in any
     * order.
     */
    static KeyPair pair, other;

    @BeforeClass
    public static void install() throws Exception {
        Security.addProvider(new ABAProvider());
        KeyPairGenerator kpg = KeyPairGenerator.getInstance("RSA");
        kpg.initialize(1024);
        pair = kpg.generateKeyPair();
        other = kpg.generateKeyPair();
    }

    /**
     * Gives a new RC4 cipher from the ABA provider, already in the given mode, so each encryption
     * and decryption starts from a freshly keyed cipher.
     */
    static Cipher rc4(int mode, SecretKey key) throws Exception {
        Cipher c = Cipher.getInstance("RC4", "ABA");
        c.init(mode, key);
        return c;
    }

    static byte[] serialize(Object o) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(bytes);
        out.writeObject(o);
        // Closing flushes the object stream's buffer; without it toByteArray could miss the end of
        // the object.
        out.close();
        return bytes.toByteArray();
    }

    static Object deserialize(byte[] b) throws Exception {
        return new ObjectInputStream(new ByteArrayInputStream(b)).readObject();
    }

    @Test
    public void securedObjectIsRecoveredAndATamperedBlockRefused() throws Exception {
        SecretKey key = KeyGenerator.getInstance("RC4", "ABA").generateKey();
        byte[] wire = serialize(new SecuredObject("payload", rc4(Cipher.ENCRYPT_MODE, key)));

        SecuredObject back = (SecuredObject) deserialize(wire);
        // The round trip succeeds first, so the failures below come from the tampering and not
        // from a bad setup.
        assertEquals("payload", back.getObject(rc4(Cipher.DECRYPT_MODE, key)));

        // Flips the low bit of the third byte from the end of the serialized form. The outer
        // object still deserializes, so the damage is found only when getObject decrypts, and the
        // library must report it as an IOException whose message contains corrupted.
        wire[wire.length - 3] ^= 1;
        SecuredObject tampered = (SecuredObject) deserialize(wire);
        try {
            tampered.getObject(rc4(Cipher.DECRYPT_MODE, key));
            fail("a tampered block was accepted");
        } catch (IOException expected) {
            assertTrue(expected.getMessage().contains("corrupted"));
        }

        // A class made by the test, not by the JDK, is sealed and opened with the same key;
        // getObject must refuse it with InvalidClassException even though the key is right.
        SecuredObject note = (SecuredObject) deserialize(serialize(new SecuredObject(new Note(), rc4(Cipher.ENCRYPT_MODE, key))));
        try {
            note.getObject(rc4(Cipher.DECRYPT_MODE, key));
            fail("a class outside the platform was read back");
        } catch (InvalidClassException expected) {
        }
    }

    /**
     * Empty on purpose: it is serializable and lives outside the platform, which is all the
     * refusal case needs.
     */
    static class Note implements Serializable {
    }

    @Test
    public void publicKeySecuredObjectWorksWithABlockCipher() throws Exception {
        Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        rsa.init(Cipher.ENCRYPT_MODE, pair.getPublic());
        // The two extra arguments name the symmetric cipher and its provider, here AES from
        // SunJCE, where the three-argument form in the next test leaves the choice to the library.
        byte[] wire = serialize(new PublicKeySecuredObject("block", rsa, new SecureRandom(), "AES", "SunJCE"));
        rsa.init(Cipher.DECRYPT_MODE, pair.getPrivate());
        assertEquals("block", ((PublicKeySecuredObject) deserialize(wire)).getObject(rsa));
    }

    @Test
    public void publicKeySecuredObjectOpensOnlyWithThePrivateKey() throws Exception {
        Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        rsa.init(Cipher.ENCRYPT_MODE, pair.getPublic());
        // An int array checks that objects other than strings come back with their contents.
        byte[] wire = serialize(new PublicKeySecuredObject(new int[] { 7, 8 }, rsa, new SecureRandom()));

        rsa.init(Cipher.DECRYPT_MODE, pair.getPrivate());
        PublicKeySecuredObject back = (PublicKeySecuredObject) deserialize(wire);
        assertArrayEquals(new int[] { 7, 8 }, (int[]) back.getObject(rsa));

        // The same bytes with the other pair's private key must fail with an IOException rather
        // than give back an object.
        rsa.init(Cipher.DECRYPT_MODE, other.getPrivate());
        try {
            ((PublicKeySecuredObject) deserialize(wire)).getObject(rsa);
            fail("opened with the wrong private key");
        } catch (IOException expected) {
        }
    }

    @Test
    public void signedObjectVerifiesOnlyWithItsKey() throws Exception {
        // getObject returns the content without any verification; verify is a separate step taking
        // the public key and a new Signature.
        SignedObject signed = new SignedObject("deed", pair.getPrivate(), Signature.getInstance("SHA256withRSA"));
        assertEquals("deed", signed.getObject());
        assertTrue(signed.verify(pair.getPublic(), Signature.getInstance("SHA256withRSA")));
        assertFalse(signed.verify(other.getPublic(), Signature.getInstance("SHA256withRSA")));
    }

    @Test
    public void keyStoreSavesAndLoadsItsEntries() throws Exception {
        SecretKey key = KeyGenerator.getInstance("RC4", "ABA").generateKey();
        KeyStore store = KeyStore.getInstance("ABA", "ABA");
        // Loading from null gives an empty store that can take entries.
        store.load(null, null);
        store.setKeyEntry("session", key, "kp".toCharArray(), null);
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        store.store(saved, "sp".toCharArray());

        KeyStore loaded = KeyStore.getInstance("ABA", "ABA");
        // Reading back needs the store password sp, and getKey then needs the entry password kp;
        // the loaded key must equal the generated one.
        loaded.load(new ByteArrayInputStream(saved.toByteArray()), "sp".toCharArray());
        assertTrue(loaded.isKeyEntry("session"));
        assertEquals(key, loaded.getKey("session", "kp".toCharArray()));
    }

    @Test
    public void engineClassesRefuseWhatTheProviderLacks() throws Exception {
        try {
            // An unknown type from a known provider gives the library's own KeyStoreException,
            // while an unknown provider gives the JDK's NoSuchProviderException.
            KeyStore.getInstance("NONE", "ABA");
            fail("an unknown key store type");
        } catch (KeyStoreException expected) {
        }
        try {
            KeyFactory.getInstance("RSA", "NOPROVIDER");
            fail("an unknown provider");
        } catch (NoSuchProviderException expected) {
        }
    }

    @Test
    public void keyFactoryTurnsASpecIntoAKeyAndBack() throws Exception {
        KeyFactory factory = KeyFactory.getInstance("RSA", "ABA");
        // RSAPublicKeySpec holds the modulus and public exponent; turning it back into a key must
        // give one equal to the original.
        RSAPublicKeySpec spec = (RSAPublicKeySpec) factory.getKeySpec(pair.getPublic(), RSAPublicKeySpec.class);
        assertEquals(pair.getPublic(), factory.generatePublic(spec));
    }

    @Test
    public void algorithmParametersAreEncodedAndDecoded() throws Exception {
        byte[] iv = { 9, 8, 7, 6, 5, 4, 3, 2 };
        AlgorithmParameters params = AlgorithmParameters.getInstance("DES", "ABA");
        params.init(new IvParameterSpec(iv));
        // No provider is named here, so the encoding written by the ABA object is read by whatever
        // DES parameters the registered providers offer first.
        AlgorithmParameters decoded = AlgorithmParameters.getInstance("DES");
        decoded.init(params.getEncoded());
        assertTrue(Arrays.equals(iv, ((IvParameterSpec) decoded.getParameterSpec(IvParameterSpec.class)).getIV()));
    }
}
