package net.lanribex.adore.Server.Store;

import RAP.RepositorySystemError;

import net.lanribex.adore.Server.ErrorCodes.Helper;

/**
* A failure of the store, with the code and text of the matching repository error
*/
public class StoreException extends Exception
{
	public int errorcode;
	public String errormessage;

	public StoreException(Helper error, String detail)
	{
		super(error.getText() + " " + detail);
		errorcode = error.getCode();
		// getMessage() returns the text built for super: the error's text, a space, then the
		// detail.
		errormessage = getMessage();
	}

	/**
	* Throws the RepositorySystemError that matches this failure
	*/
	public void ConvertToRepositorySystemError() throws RepositorySystemError
	{
		// The stored code and message are passed on unchanged.
		throw new RepositorySystemError(errorcode, errormessage);
	}
}
