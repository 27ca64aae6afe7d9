/*
 * Root checked exception of this package; the certificate, keystore, key-recovery and parameter
 * exceptions extend it, so one catch covers them.
 */
package au.net.velvevan.security;

public class GeneralSecurityException extends Exception {

    public static final String ident = "$Id: GeneralSecurityException.java,v 1.4 1998/10/05 04:55:37 rroe Exp $";

    public GeneralSecurityException() {
        super();
    }

    public GeneralSecurityException(String message) {
        super(message);
    }

}
