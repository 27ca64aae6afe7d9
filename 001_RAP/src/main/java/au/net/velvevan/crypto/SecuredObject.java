package au.net.velvevan.crypto;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.Externalizable;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.InputStream;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.security.DigestOutputStream;
import java.security.MessageDigest;

import javax.crypto.Cipher;

/** A secured object wraps the object up inside a message digest
	for the transport (the digest is included). The object is protected by 
	encryption with the supplied cipher and the transport digest.
	*/
public
class SecuredObject implements Externalizable {
	public static final String  ident =
			"$Id: SecuredObject.java,v 1.7 1998/10/27 05:10:50 devuser Exp $";

static final long serialVersionUID = 1L;
	/*  The message digest algorithm. The digest is put into the secured
		object prior to encryption and is checked when the object is
		recovered.
	*/
	MessageDigest digest;

	/*	The true message content.  This gets encoded using the message 
		digest algorithm and the _key algorithm.  A time-derived prefix
		precedes the object.
		*/
	byte []objBlock;
	byte []ivBlock;

/* to deserialize. */
public 
SecuredObject() {
}

/** Create a secured object, encrypting the serialized object and its
digest with the given cipher. 
*/
public 
SecuredObject(Object pObj, Cipher pCipher) throws IOException {

	try {
		// getObject uses the same algorithm and provider, so the digest length matches on both
		// sides.
		digest = MessageDigest.getInstance ("SHA", "ABA");
	} catch (Exception e) { 
		throw new IOException (e.toString());
	}

	ByteArrayOutputStream forDigesting = new ByteArrayOutputStream();
	DataOutputStream dos = new DataOutputStream (forDigesting);
	// Only bytes written through digestX are hashed. The prefix written straight to dos is outside
	// the digest.
	DigestOutputStream digestX = new DigestOutputStream (dos, digest);

	// Each step XORs in a left shift, spreading the low clock bytes upward. For example, 1 becomes
	// 0x0001010101000001. getObject skips these 8 bytes without checking them.
	long prefix = System.currentTimeMillis ();
	prefix = prefix ^ (prefix << 56);
	prefix = prefix ^ (prefix << 48);
	prefix = prefix ^ (prefix << 40);
	prefix = prefix ^ (prefix << 32);
	prefix = prefix ^ (prefix << 24);

	dos.writeLong (prefix);
	// The object stream writes through digestX, so the digest covers exactly the serialized object
	// bytes.
	ObjectOutputStream oos = new ObjectOutputStream (digestX);
	oos.writeObject (pObj);
	// Appended last. getObject takes the trailing digest-length bytes as the digest and everything
	// between them and the 8-byte prefix as the object.
	dos.write (digestX.getMessageDigest ().digest ());
	try {
		// Prefix, object and digest are encrypted together as one block.
		objBlock = pCipher.doFinal (forDigesting.toByteArray ());
	} catch (Exception e) { 
		throw new IOException (e.toString());
	}
	// Read after doFinal and null when the cipher has no IV. getObject uses the cipher passed in,
	// not this value.
	ivBlock = pCipher.getIV ();
}

public 
byte [] getIV () {
	if (ivBlock != null) {
		byte [] rV = new byte [ivBlock.length];
		System.arraycopy (ivBlock, 0, rV, 0, ivBlock.length);
		return rV;
	}
	return null;
}

public
Object getObject (Cipher pCipher) throws IOException, ClassNotFoundException {
	byte [] vals;
	try {
		vals = pCipher.doFinal (objBlock);
		digest = MessageDigest.getInstance ("SHA", "ABA");
	} catch (Exception e) { 
		throw new IOException (e.toString());
	}
	// Digesting empty input on the fresh instance gives the digest size and leaves it reset. For
	// SHA that is 20, so a 100-byte block gives objLen = 100 - 8 - 20 = 72.
	int digestLen = digest.digest ().length;
	int objLen = vals.length - 8 - digestLen;
	// A block shorter than 8 + digestLen cannot hold both the prefix and the digest.
	if (objLen < 0)
		throw new IOException ("object corrupted in SecuredObject.");
	digest.update (vals, 8, objLen);
	byte [] docDigest = digest.digest ();
	byte [] streamDigest = new byte [digestLen];
	System.arraycopy (vals, 8 + objLen, streamDigest, 0, digestLen);
	// Any difference is reported as corruption before anything is deserialized.
	if (!MessageDigest.isEqual (docDigest, streamDigest))
		throw new IOException ("object corrupted in SecuredObject.");

	ByteArrayInputStream forDigesting = 
			new ByteArrayInputStream (vals, 8, objLen);
	// Reads only the objLen bytes between the prefix and the digest, through the class filter
	// below.
	ObjectInputStream ois = new PlatformObjectInputStream (forDigesting);

	return ois.readObject ();
}

/*	Anyone holding the key can build a block whose digest checks, so only the platform's
	own classes (java.*) and arrays of them or of primitives are read back.
	*/
static
class PlatformObjectInputStream extends ObjectInputStream {

PlatformObjectInputStream (InputStream pIn) throws IOException {
	super (pIn);
}

protected
Class resolveClass (ObjectStreamClass pDesc) throws IOException, ClassNotFoundException {
	String name = pDesc.getName ();
	// dims counts the leading '['. A name of length dims + 1 is a primitive array such as "[I".
	// Otherwise the element name must start with "java." or, for object arrays, "Ljava.". For
	// example, "[Ljava.lang.String;" has dims 1 and passes.
	int dims = name.lastIndexOf ('[') + 1;
	if (name.length () != dims + 1 && !name.startsWith ("java.", dims) && !name.startsWith ("Ljava.", dims))
		throw new InvalidClassException (name, "not allowed in a SecuredObject");
	return super.resolveClass (pDesc);
}
}

public
void writeExternal (ObjectOutput out) throws IOException {
	/* write iv block. */
	if (ivBlock != null) {
		// The IV length is written as a short.
		out.writeShort (ivBlock.length);
		out.write (ivBlock, 0, ivBlock.length);
	} else {
		out.writeShort (0);
	}
	if (objBlock != null) {
		// The block length is written as an int, unlike the IV length, so blocks over 32767 bytes
		// fit. readExternal must read the same widths.
		out.writeInt (objBlock.length);
		out.write (objBlock, 0, objBlock.length);
	} else {
		out.writeInt (0);
	}
}

public
void readExternal (ObjectInput in) throws IOException, ClassNotFoundException {
	/* read iv block. */
	short messageLen = in.readShort ();
	if (messageLen != 0) {
		ivBlock = new byte [messageLen];
		in.readFully (ivBlock, 0, ivBlock.length);
	} else {
		ivBlock = null;
	}

	int objLen = in.readInt ();
	// Zero restores null, as written when objBlock was null.
	if (objLen != 0) {
		objBlock = new byte [objLen];
		in.readFully (objBlock, 0, objBlock.length);
	} else {
		objBlock = null;
	}
}
}
