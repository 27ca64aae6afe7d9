/*
 * Stand-in for the ABA provider's key store: entries live in memory; engineStore writes them with
 * a SHA-1 check over the password and the entries, and engineLoad reads them back.
 */
package aba.provider;

import au.net.velvevan.security.CertificateException;
import au.net.velvevan.security.KeyStoreException;
import au.net.velvevan.security.KeyStoreSpi;
import au.net.velvevan.security.UnrecoverableKeyException;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.security.Certificate;
import java.security.Key;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import javax.crypto.spec.SecretKeySpec;

public class ABAKeyStore extends KeyStoreSpi {

    static class Entry implements Serializable {
        static final long serialVersionUID = 1L;
        Key key;
        char[] password;
        Certificate[] chain;
        Certificate cert;
        Date date = new Date();
    }

    private Hashtable entries = new Hashtable();

    private Entry entry(String alias) {
        return (Entry) entries.get(alias);
    }

    public Key engineGetKey(String alias, char[] password)
        throws NoSuchAlgorithmException, UnrecoverableKeyException {
        Entry e = entry(alias);
        if (e == null || e.key == null)
            return null;
        if (e.password != null && !Arrays.equals(e.password, password))
            throw new UnrecoverableKeyException("wrong password for " + alias);
        return e.key;
    }

    public Certificate[] engineGetCertificateChain(String alias) {
        Entry e = entry(alias);
        return e == null ? null : e.chain;
    }

    public Certificate engineGetCertificate(String alias) {
        Entry e = entry(alias);
        if (e == null)
            return null;
        if (e.cert != null)
            return e.cert;
        return e.chain != null && e.chain.length > 0 ? e.chain[0] : null;
    }

    public Date engineGetCreationDate(String alias) {
        Entry e = entry(alias);
        return e == null ? null : e.date;
    }

    public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain)
        throws KeyStoreException {
        Entry e = new Entry();
        e.key = key;
        e.password = password == null ? null : (char[]) password.clone();
        e.chain = chain;
        entries.put(alias, e);
    }

    public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) throws KeyStoreException {
        Entry e = new Entry();
        e.key = new SecretKeySpec(key, "RAW");
        e.chain = chain;
        entries.put(alias, e);
    }

    public void engineSetCertificateEntry(String alias, Certificate cert) throws KeyStoreException {
        Entry e = entry(alias);
        if (e != null && e.key != null)
            throw new KeyStoreException(alias + " holds a key");
        e = new Entry();
        e.cert = cert;
        entries.put(alias, e);
    }

    public void engineDeleteEntry(String alias) throws KeyStoreException {
        if (entries.remove(alias) == null)
            throw new KeyStoreException("no entry " + alias);
    }

    public Enumeration engineAliases() {
        return entries.keys();
    }

    public boolean engineContainsAlias(String alias) {
        return entries.containsKey(alias);
    }

    public int engineSize() {
        return entries.size();
    }

    public boolean engineIsKeyEntry(String alias) {
        Entry e = entry(alias);
        return e != null && e.key != null;
    }

    public boolean engineIsCertificateEntry(String alias) {
        Entry e = entry(alias);
        return e != null && e.cert != null;
    }

    public String engineGetCertificateAlias(Certificate cert) {
        for (Enumeration en = entries.keys(); en.hasMoreElements();) {
            String alias = (String) en.nextElement();
            if (cert.equals(engineGetCertificate(alias)))
                return alias;
        }
        return null;
    }

    private static byte[] check(char[] password, byte[] data) throws NoSuchAlgorithmException {
        MessageDigest sha = MessageDigest.getInstance("SHA-1");
        if (password != null)
            sha.update(new String(password).getBytes(StandardCharsets.UTF_8));
        return sha.digest(data);
    }

    public void engineStore(OutputStream stream, char[] password)
        throws IOException, NoSuchAlgorithmException, CertificateException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ObjectOutputStream oos = new ObjectOutputStream(bytes);
        oos.writeObject(entries);
        oos.close();
        byte[] data = bytes.toByteArray();
        DataOutputStream out = new DataOutputStream(stream);
        out.writeInt(data.length);
        out.write(data);
        out.write(check(password, data));
        out.flush();
    }

    public void engineLoad(InputStream stream, char[] password)
        throws IOException, NoSuchAlgorithmException, CertificateException {
        if (stream == null) {
            entries = new Hashtable();
            return;
        }
        DataInputStream in = new DataInputStream(stream);
        byte[] data = new byte[in.readInt()];
        in.readFully(data);
        byte[] digest = new byte[20];
        in.readFully(digest);
        if (password != null && !MessageDigest.isEqual(digest, check(password, data)))
            throw new IOException("key store tampered with, or wrong password");
        try {
            entries = (Hashtable) new ObjectInputStream(new ByteArrayInputStream(data)).readObject();
        } catch (ClassNotFoundException e) {
            throw new IOException(e.toString());
        }
    }
}
