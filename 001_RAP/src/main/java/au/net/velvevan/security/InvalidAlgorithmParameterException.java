/*
 * Checked exception for rejected algorithm parameters, with an optional message; handlers that
 * catch GeneralSecurityException also catch it.
 */
package au.net.velvevan.security;

public class InvalidAlgorithmParameterException extends GeneralSecurityException {
    public static final String ident = "$Id: InvalidAlgorithmParameterException.java,v 1.6 1998/10/26 01:46:51 jdoe Exp $";

    public InvalidAlgorithmParameterException() {
        super();
    }

    public InvalidAlgorithmParameterException(String msg) {
        super(msg);
    }
}
