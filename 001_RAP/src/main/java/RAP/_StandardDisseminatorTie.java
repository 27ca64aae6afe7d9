/*
 * Adapts any _StandardDisseminatorOperations object to the skeleton: invoke in the base class
 * calls these overrides, and each one forwards the call with the same arguments to servant,
 * letting RepositorySystemError pass through unchanged.
 */
package RAP;

public class _StandardDisseminatorTie
	extends _StandardDisseminatorImplBase
{
	// Constructors
	
	public _StandardDisseminatorTie(RAP._StandardDisseminatorOperations servant)
	{
		this.servant = servant;
	}
	
	// Public Methods
	
	public void DeleteAttachedDataStreams(RAP.AttachedDataStream[] _attachmentList) throws RAP.RepositorySystemError
	{
		servant.DeleteAttachedDataStreams(_attachmentList);
	}
	
	public RAP.AttachedDataStream[] GetAttachedDataStreams() throws RAP.RepositorySystemError
	{
		return servant.GetAttachedDataStreams();
	}
	
	public String GetDescriptor() throws RAP.RepositorySystemError
	{
		return servant.GetDescriptor();
	}
	
	public String GetDisseminatorID() throws RAP.RepositorySystemError
	{
		return servant.GetDisseminatorID();
	}
	
	public String GetServletID() throws RAP.RepositorySystemError
	{
		return servant.GetServletID();
	}
	
	public String GetTypeSignatureID() throws RAP.RepositorySystemError
	{
		return servant.GetTypeSignatureID();
	}
	
	public void SetAttachedDataStreams(RAP.AttachedDataStream[] _attachmentList) throws RAP.RepositorySystemError
	{
		servant.SetAttachedDataStreams(_attachmentList);
	}
	
	// Instance Data
	
	public RAP._StandardDisseminatorOperations servant;
	

}
