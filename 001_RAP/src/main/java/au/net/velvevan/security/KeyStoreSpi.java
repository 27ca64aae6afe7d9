/*
 * Declares the keystore engine contract that KeyStore forwards to, with one abstract method per
 * wrapper operation. These methods are public, unlike the engine methods of the other engine
 * classes here. The query methods declare no checked exception, although their KeyStore wrappers
 * declare KeyStoreException. Implementations are built by reflection from a provider property and
 * need a public no-argument constructor.
 */
package au.net.velvevan.security;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.Certificate;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.util.Date;
import java.util.Enumeration;

public abstract class KeyStoreSpi {
    
    /**
     * Receives the caller's password unchanged from KeyStore.getKey. UnrecoverableKeyException is
     * the declared way to report a key that cannot be recovered with it.
     */
    public abstract Key engineGetKey(String alias, char[] password) throws NoSuchAlgorithmException, UnrecoverableKeyException;

    public abstract Certificate[] engineGetCertificateChain(String alias);

    public abstract Certificate engineGetCertificate(String alias);

    public abstract Date engineGetCreationDate(String alias);

    /**
     * Together with the byte-array overload and engineSetCertificateEntry and engineDeleteEntry,
     * this is one of the only engine methods allowed to throw KeyStoreException.
     */
    public abstract void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) throws KeyStoreException;

    public abstract  void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) throws KeyStoreException;

    public abstract void engineSetCertificateEntry(String alias, Certificate cert) throws KeyStoreException;

    public abstract void engineDeleteEntry(String alias) throws KeyStoreException;

    public abstract Enumeration engineAliases();

    public abstract boolean engineContainsAlias(String alias);

    public abstract int engineSize();

    public abstract boolean engineIsKeyEntry(String alias);

    public abstract boolean engineIsCertificateEntry(String alias);

    public abstract String engineGetCertificateAlias(Certificate cert);

    /**
     * The persistence pair declares NoSuchAlgorithmException and this package's
     * CertificateException in addition to IOException.
     */
    public abstract void engineStore(OutputStream stream, char[] password) 
	throws IOException, NoSuchAlgorithmException, CertificateException;

    public abstract void engineLoad(InputStream stream, char[] password)
	throws IOException, NoSuchAlgorithmException,
	CertificateException;
}
