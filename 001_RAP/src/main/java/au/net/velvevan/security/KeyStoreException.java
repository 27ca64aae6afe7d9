/*
 * Checked exception for failed keystore lookups and entry operations.
 */
package au.net.velvevan.security;

public class KeyStoreException extends GeneralSecurityException
{
    public KeyStoreException()
    {
        super();
    }

    public KeyStoreException(String msg)
    {
        super(msg);
    }
}
