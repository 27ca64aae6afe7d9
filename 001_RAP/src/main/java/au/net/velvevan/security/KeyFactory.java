/*
 * Converts between key specifications and key objects through an engine supplied by a provider.
 * getInstance resolves "KeyFactory.<name>" in one provider or in each installed provider, builds
 * the named KeyFactorySpi by reflection, and keeps it with the provider and name. generatePublic,
 * generatePrivate, getKeySpec and translateKey then pass straight through to that engine, which
 * alone decides which spec and key types are accepted.
 */
package au.net.velvevan.security;

import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;

import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.PublicKey;
import java.security.Security;

public class KeyFactory {
    public static final String ident = "$Id: KeyFactory.java,v 1.9 1998/10/27 05:11:12 jdoe Exp $";
    /**
     * These package-private fields are set once in the constructor; the engine does all the
     * conversion work.
     */
    KeyFactorySpi keyFacSpi;
    Provider provider;
    String algorithm;


    protected KeyFactory(KeyFactorySpi keyFacSpi,Provider provider,String algorithm) {
        this.keyFacSpi = keyFacSpi;
        this.provider = provider;
        this.algorithm = algorithm;
    }

    private final static KeyFactory getInstance(String algorithm,Provider provider) throws NoSuchAlgorithmException
    {
        String className = provider.getProperty("KeyFactory." + algorithm);

        if ( className == null )
            throw new NoSuchAlgorithmException(algorithm);

        try {
            // A class without a public no-argument constructor, or one that is not a
            // KeyFactorySpi, fails here. The failure surfaces as NoSuchAlgorithmException with the
            // cause's text appended.
            KeyFactorySpi keyFacSpi = (KeyFactorySpi) Class.forName(className).newInstance();
            return new KeyFactory(keyFacSpi,provider,algorithm);
        } catch (Exception e) {
            throw new NoSuchAlgorithmException(algorithm + ": " + e);
        }
    }

    public final static KeyFactory getInstance(String algorithm) throws NoSuchAlgorithmException {
        Provider  providers[] = Security.getProviders();
        // The first provider in Security's order that yields a working engine is returned. Errors
        // from each provider are discarded, so when all of them fail the caller sees only the
        // generic message below.
        for ( int x = 0; x != providers.length; x++ ) {
            try {
                return getInstance(algorithm,providers[x]);
            } catch (Exception e) {
                // try next one.
            }
        }

        throw new NoSuchAlgorithmException("No KeyFactory could be found for algorithm " + algorithm);
    }

    public final static KeyFactory getInstance(String algorithm,String provider)
        throws NoSuchAlgorithmException, NoSuchProviderException {

        // An unknown provider name gives NoSuchProviderException before any algorithm lookup is
        // attempted.
        Provider p = Security.getProvider(provider);

        if (p == null)
            throw new NoSuchProviderException("Provider " + provider + " not found");

        return getInstance(algorithm,p);
    }

    public final Provider getProvider() {
	return provider;
    }
 
    public final String getAlgorithm() {
	return algorithm;
    }

    /**
     * Unlike getKeySpec and translateKey, this method and generatePublic are not final, so a
     * subclass may override them.
     */
    public PrivateKey generatePrivate(KeySpec keySpec) throws InvalidKeySpecException {
        return keyFacSpi.engineGeneratePrivate(keySpec);
    }

    public PublicKey generatePublic(KeySpec keySpec) throws InvalidKeySpecException {
        return keyFacSpi.engineGeneratePublic(keySpec);
    }

    public final KeySpec getKeySpec(Key key, Class spec) throws InvalidKeySpecException {
        return keyFacSpi.engineGetKeySpec(key,spec);
    }

    public final Key translateKey(Key key) throws InvalidKeyException {
        return keyFacSpi.engineTranslateKey(key);
    }
}
