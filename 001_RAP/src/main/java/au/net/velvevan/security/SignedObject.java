/*
 * Holds a serializable object together with a signature over its serialized bytes. The constructor
 * serializes the object once, signs exactly those bytes and records the signature's algorithm
 * name. verify feeds the same stored bytes into a Signature that the caller supplies, and
 * getObject deserializes a fresh copy from them. Because only the bytes are kept, later changes to
 * the original object do not affect what was signed.
 */
package au.net.velvevan.security;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.security.InvalidKeyException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;

public class SignedObject implements Serializable {

    public static final String ident = "$Id: SignedObject.java,v 1.5 1998/10/26 01:46:53 jdoe Exp $";

    private byte[] object;
    private byte[] signature;
    private String algorithm;

    public SignedObject(Serializable object, PrivateKey key, Signature sig)
	throws IOException, InvalidKeyException, SignatureException {

	this.algorithm = sig.getAlgorithm();
	ByteArrayOutputStream bOut = new ByteArrayOutputStream();
	ObjectOutputStream objOut = new ObjectOutputStream(bOut);

	objOut.writeObject(object);
	// Closing flushes the object stream, so toByteArray below sees every serialized byte.
	objOut.close();

	this.object = bOut.toByteArray();

	// initSign resets the Signature that is passed in, so it may be reused; update and sign then
	// cover the whole serialized array.
	sig.initSign(key);

	sig.update(this.object,0,this.object.length);

	this.signature = sig.sign();
    }

    public Object getObject() throws IOException, ClassNotFoundException {
	ByteArrayInputStream bIn = new ByteArrayInputStream(this.object);
	ObjectInputStream objIn = new ObjectInputStream(bIn);

	return objIn.readObject();
    }
	
    public byte[] getSignature() {
	return this.signature;
    }

    public String getAlgorithm() {
	return  this.algorithm;
    }

    public boolean verify(PublicKey key, Signature sig)
	throws InvalidKeyException, SignatureException {

	// The check is meaningful only with a Signature for the same algorithm that signed;
	// getAlgorithm reports that name for choosing one.
	sig.initVerify(key);

	sig.update(this.object,0,this.object.length);

	return sig.verify(this.signature);
    }
}
