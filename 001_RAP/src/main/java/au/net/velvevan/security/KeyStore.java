/*
 * Fronts a keystore engine supplied by a provider, which holds key and certificate entries under
 * string aliases. getInstance finds the engine class under "KeyStore.<type>" in one provider or in
 * each installed provider, builds it, and binds it with the provider and type. getDefaultType
 * supplies a type name taken from the security property "keystore.type". Every entry, query and
 * persistence call then forwards to the KeyStoreSpi, so load order, alias rules and password
 * checks belong to the engine. Lookup failures are reported as KeyStoreException rather than
 * NoSuchAlgorithmException.
 */
package au.net.velvevan.security;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.Certificate;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Provider;
import java.security.Security;
import java.util.Date;
import java.util.Enumeration;

public class KeyStore {
    private KeyStoreSpi spi;
    private Provider provider;
    private String type;

    protected KeyStore(KeyStoreSpi spi, Provider provider,String type) {
	this.spi = spi;
	this.provider = provider;
	this.type = type;
    }

    private static final KeyStore getInstance(String type,Provider provider) 
	throws KeyStoreException {
	// A null property raises KeyStoreException; a failed reflective build raises one too, with the
	// underlying exception's text after the type.
	String className = provider.getProperty("KeyStore." + type);

	if (className == null)
	    throw new KeyStoreException(type);

	try {
	    KeyStoreSpi spi = (KeyStoreSpi)Class.forName(className).newInstance();
	    return new KeyStore(spi,provider,type);
	} catch (Exception e) {
	    throw new KeyStoreException(type+": " + e);
	}
    }

    public static final KeyStore getInstance(String type) throws KeyStoreException {
	Provider providers[] = Security.getProviders();

	// Providers are tried in Security's preference order and the first success is returned. Every
	// exception from a provider is swallowed, so only the summary message below reaches the
	// caller; this also happens when no providers are installed.
	for (int x = 0; x != providers.length; x++ ) {
	    try {
		return getInstance(type,providers[x]);
	    } catch (Exception e) {
		// try the next one.
	    }
	}

	throw new KeyStoreException("No KeyStore of type " + type + " could be found.");
    }
	
    public static final KeyStore getInstance(String type,String provider)
	throws KeyStoreException, NoSuchProviderException {

	// Only the named provider is consulted; a null lookup yields NoSuchProviderException before
	// the type is looked at.
	Provider p = Security.getProvider(provider);

	if (p == null)
	    throw new NoSuchProviderException("Provider " + provider + " not found");

	return getInstance(type,p);
    }

    public final Provider getProvider() {
	return provider;
    }

    public final String getType() {
	return type;
    }

    public final Key getKey(String alias, char[] password)
	throws KeyStoreException, NoSuchAlgorithmException, UnrecoverableKeyException {
	// The password reaches the engine unchanged; the engine decides whether a wrong password
	// raises UnrecoverableKeyException.
	return spi.engineGetKey(alias,password);
    }

    public final Certificate[] getCertificateChain(String alias) 
	throws KeyStoreException {
	return spi.engineGetCertificateChain(alias);
    }

    public final Certificate getCertificate(String alias) 
	throws KeyStoreException {
	return spi.engineGetCertificate(alias);
    }

    public final Date getCreationDate(String alias) 
	throws KeyStoreException {
	return spi.engineGetCreationDate(alias);
    }

    public final void setKeyEntry(String alias, Key key, char[] password, Certificate[] chain)
	throws KeyStoreException {
	spi.engineSetKeyEntry(alias,key,password,chain);
    }

    /**
     * This overload takes the key material as bytes and no password, leaving its format to the
     * engine.
     */
    public final void setKeyEntry(String alias, byte[] key, Certificate[] chain) 
	throws KeyStoreException {
	spi.engineSetKeyEntry(alias,key,chain);
    }

    public final void setCertificateEntry(String alias, Certificate cert) 
	throws KeyStoreException {
	spi.engineSetCertificateEntry(alias,cert);
    }

    public final void deleteEntry(String alias) 
	throws KeyStoreException {
	spi.engineDeleteEntry(alias);
    }
	
    public final Enumeration aliases() throws KeyStoreException {
	return spi.engineAliases();
    }

    public final boolean containsAlias(String alias) throws KeyStoreException {
	return spi.engineContainsAlias(alias);
    }

    public final int size() throws KeyStoreException {
	return spi.engineSize();
    }

    public final boolean isKeyEntry(String alias) throws KeyStoreException {
	return spi.engineIsKeyEntry(alias);
    }

    public final boolean isCertificateEntry(String alias) throws KeyStoreException {
	return spi.engineIsCertificateEntry(alias);
    }

    public final String getCertificateAlias(Certificate cert) throws KeyStoreException {
	return spi.engineGetCertificateAlias(cert);
    }

    public final void store(OutputStream stream, char[] password)
	throws KeyStoreException, IOException, NoSuchAlgorithmException, CertificateException {
	// The stream and password go to the engine unchanged; this wrapper does not open, close or
	// check them.
	spi.engineStore(stream,password);
    }

    public final void load(InputStream stream, char[] password)
	throws IOException, NoSuchAlgorithmException, CertificateException  {
	spi.engineLoad(stream,password);
    }

    public static final String getDefaultType() {
	// When "keystore.type" is unset, Security.getProperty returns null and "jks" is used. Any
	// value that is set is returned as it is, even one that no provider supports.
	String type = Security.getProperty("keystore.type");

	if (type == null)
	    return "jks";

	return type;
    }

}
