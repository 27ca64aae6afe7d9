/*
 * Checked exception for a keystore key that cannot be recovered, declared by getKey.
 */
package au.net.velvevan.security;

public class UnrecoverableKeyException extends GeneralSecurityException 
{
	public UnrecoverableKeyException()
	{
		super();
	}

	public UnrecoverableKeyException(String msg)
	{
		super(msg);
	}
}
