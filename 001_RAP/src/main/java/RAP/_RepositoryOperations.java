/*
 * Declares the eight Repository operations, which manage digital objects, sessions and the version
 * string, on top of those inherited from _DigitalObjectOperations.
 */
package RAP;

/**
 * Each method may throw RepositorySystemError, which the skeleton sends back to clients as a user
 * exception.
 */
public interface _RepositoryOperations extends _DigitalObjectOperations {
	RAP.DigitalObject CreateDigitalObject(java.lang.String digitalObjectID)
		throws RAP.RepositorySystemError;
	void DeleteDigitalObject(java.lang.String digitalObjectID)
		throws RAP.RepositorySystemError;
	RAP.CurrentContext GetCurrentContext(byte sessionID[])
		throws RAP.RepositorySystemError;
	RAP.DigitalObject GetDigitalObject(java.lang.String digitalObjectID)
		throws RAP.RepositorySystemError;
	byte[] GetSessionID(java.lang.String userID)
		throws RAP.RepositorySystemError;
	java.lang.String GetVersion() throws RAP.RepositorySystemError;
	java.lang.String[] ListDigitalObjectIDs(java.lang.String filter)
		throws RAP.RepositorySystemError;
	int VerifyDigitalObject(java.lang.String digitalObjectID)
		throws RAP.RepositorySystemError;
} // interface _RepositoryOperations
