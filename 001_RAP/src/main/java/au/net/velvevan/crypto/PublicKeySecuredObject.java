/*
 * Wraps an object for transport under a fresh session key. The constructor generates that key,
 * encrypts the object into a SecuredObject with a cipher built on it, and seals the algorithm,
 * provider, key bytes and IV into keyBlock with the caller's public-key cipher. getObject reverses
 * this: it opens keyBlock with the given cipher, rebuilds the session key and a decrypting cipher,
 * and hands that cipher to SecuredObject. Both paths leave in and out initialised with the session
 * key and IV, and getDecryptor and getEncryptor return them. Only ivBlock, keyBlock and securedObj
 * are serialized, so the ciphers exist only after construction or getObject.
 */
package au.net.velvevan.crypto;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.security.Key;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** A public key secured object wraps the object up inside a SecuredObject
	encrypted with a generated session key. The session key, its algorithm
	and provider are encrypted with the supplied public key cipher.
	*/
public
class PublicKeySecuredObject implements Externalizable {
	public static final String  ident =
			"$Id: PublicKeySecuredObject.java,v 1.8 1998/10/27 05:10:49 devuser Exp $";

static final long serialVersionUID = 1L;
	static final String STD_ALGORITHM = "RC4";	
	static final String STD_PROVIDER = "ABA";

	/*	The session key block, encrypted with the public key cipher. 
		*/
	byte []keyBlock;
	/**
	 * Holds the public-key cipher's IV as it stood at construction, or null when that cipher
	 * reported none.
	 */
	byte []ivBlock;
	SecuredObject securedObj;	
	/**
	 * Both ciphers stay null after the no-argument constructor until getObject rebuilds them.
	 */
	Cipher in;
	Cipher out;

/* to deserialize. */
public 
PublicKeySecuredObject() {
	out  = null;
	in  = null;
}

/** Create a secured object using a session key generated with the given
algorithm and provider. 
*/
public 
PublicKeySecuredObject(Object pObj,
				Cipher pPubKeyCipher,
				SecureRandom pRandomGenerator,
				String pAlgorithm,
				String pProvider) 
	throws IOException 
{
	Key _key;
	try {
		KeyGenerator _keyGen = 
				KeyGenerator.getInstance (pAlgorithm, pProvider);
		_keyGen.init (pRandomGenerator);
		_key = _keyGen.generateKey();
		out = Cipher.getInstance (pAlgorithm, pProvider);
		// Initialising with the random source lets the provider pick any IV, which out.getIV reads
		// next.
		out.init (Cipher.ENCRYPT_MODE, _key, pRandomGenerator);
	} catch (Exception e) { 
		throw new IOException (e.toString());
	}

	ByteArrayOutputStream keyVal = new ByteArrayOutputStream();
	DataOutputStream keyStream = new DataOutputStream (keyVal);
	
	byte [] iV = out.getIV();
	byte [] encodedKey = _key.getEncoded ();

	// Key block layout is UTF algorithm, UTF provider, short key length, key bytes, short IV
	// length, IV bytes. An IV length of 0 means there is no IV. getObject reads the fields in this
	// same order.
	keyStream.writeUTF (pAlgorithm);
	keyStream.writeUTF (pProvider);
	keyStream.writeShort (encodedKey.length);
	keyStream.write (encodedKey);

	if (iV != null) {
		keyStream.writeShort (iV.length);
		keyStream.write (iV);
	} else {
		keyStream.writeShort (0);
	}
	ivBlock = pPubKeyCipher.getIV ();
	try {
		keyBlock = pPubKeyCipher.doFinal (keyVal.toByteArray ());
	} catch (Exception e) { 
		throw new IOException (e.toString());
	}

	// After SecuredObject encrypts with out, both ciphers are set up again with the same key and
	// IV.
	securedObj = new SecuredObject (pObj, out);
	IvParameterSpec _IVSpec = iV != null ? new IvParameterSpec (iV) : null;
	try {
		in = Cipher.getInstance (pAlgorithm, pProvider);
		in.init (Cipher.DECRYPT_MODE, _key, _IVSpec);
		out.init (Cipher.ENCRYPT_MODE, _key, _IVSpec);
	} catch (Exception e) { 
		throw new IOException (e.toString());
	}
}

public
PublicKeySecuredObject (Object pObj,
				Cipher pPubKeyCipher,
				SecureRandom pRandomGenerator)
		throws IOException {
	// Falls back to the class's default session algorithm and provider.
	this (pObj, pPubKeyCipher, pRandomGenerator,
			STD_ALGORITHM, STD_PROVIDER);
}

public 
byte [] getIV () {
	// Returns a copy, so callers cannot change the stored IV.
	if (ivBlock != null) {
		byte [] rV = new byte [ivBlock.length];
		System.arraycopy (ivBlock, 0, rV, 0, rV.length);
		return rV;
	}
	return null;
}

public 
Object getObject (Cipher pPubKeyCipher) 
	throws IOException, ClassNotFoundException 
{
	byte [] vals;
	try {
		// pPubKeyCipher must decrypt what the constructor's public-key cipher encrypted. Any
		// cipher failure surfaces as an IOException.
		vals = pPubKeyCipher.doFinal (keyBlock);
	} catch (Exception e) { 
		throw new IOException (e.toString());
	}

	ByteArrayInputStream keyVal = new ByteArrayInputStream (vals);
	DataInputStream keyStream = new DataInputStream (keyVal);
	String _alg = keyStream.readUTF();
	String _prov = keyStream.readUTF();
	byte [] _keyEncoding = new byte [keyStream.readShort ()];
	keyStream.read (_keyEncoding);
	
	short iVLen = keyStream.readShort ();
	IvParameterSpec _IVSpec = null;
	if (iVLen != 0) {
		byte [] iV = new byte [iVLen];
		keyStream.read (iV);
		_IVSpec = new IvParameterSpec (iV);
	}

	// The session key is rebuilt from its raw encoding and the algorithm name alone.
	Key _key = new SecretKeySpec (_keyEncoding, _alg);
	try {
		in = Cipher.getInstance (_alg, _prov);
		in.init (Cipher.DECRYPT_MODE, _key, _IVSpec);
	} catch (Exception e) { 
		throw new IOException (e.toString());
	}
	Object objRep = securedObj.getObject (in);
	/* Set up out and in ciphers to process if necessary. */
	try {
		out = Cipher.getInstance (_alg, _prov);
		// in is initialised again after decrypting the object, so the cipher from getDecryptor
		// starts fresh.
		in.init (Cipher.DECRYPT_MODE, _key, _IVSpec);
		out.init (Cipher.ENCRYPT_MODE, _key, _IVSpec);
	} catch (Exception e) { 
		throw new IOException (e.toString());
	}
	return objRep;
}

public
Cipher getEncryptor () {
	return out;
}
public
Cipher getDecryptor () {
	return in;
}

public
void writeExternal (ObjectOutput out) throws IOException {
	// Each array is written as a short length and then its bytes, with length 0 standing for null.
	// readExternal reads the same order and ends with the SecuredObject.
	if (ivBlock != null) {
		out.writeShort (ivBlock.length);
		out.write (ivBlock, 0, ivBlock.length);
	} else {
		out.writeShort (0);
	}
	if (keyBlock != null) {
		out.writeShort (keyBlock.length);
		out.write (keyBlock, 0, keyBlock.length);
	} else {
		out.writeShort (0);
	}
	out.writeObject (securedObj);
}

public
void readExternal (ObjectInput in) throws IOException, ClassNotFoundException {
	short messageLen = in.readShort ();
	if (messageLen != 0) {
		ivBlock = new byte [messageLen];
		in.readFully (ivBlock, 0, ivBlock.length);
	} else {
		ivBlock = null;
	}

	messageLen = in.readShort ();
	if (messageLen != 0) {
		keyBlock = new byte [messageLen];
		in.readFully (keyBlock, 0, keyBlock.length);
	} else {
		keyBlock = null;
	}

	securedObj = (SecuredObject) in.readObject ();
}
}
