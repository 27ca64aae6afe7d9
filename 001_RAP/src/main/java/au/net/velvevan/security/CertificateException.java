/*
 * Checked exception for certificate problems, declared by keystore loading and storing.
 */
package au.net.velvevan.security;

public class CertificateException extends GeneralSecurityException 
{
	public CertificateException()
	{
		super();
	}

	public CertificateException(String msg)
	{
		super(msg);
	}
}
