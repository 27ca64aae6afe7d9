/*
 * Adapts any _ServletOperations implementation to the Servlet skeleton. The invoke method of
 * _ServletImplBase calls these methods, and each passes the call straight to the servant and
 * returns its result. A RepositorySystemError thrown by the servant therefore reaches invoke and
 * is sent back to the client as the request's exception.
 */
package RAP;

public class _ServletTie extends _ServletImplBase
{

	/**
	 * Each forwarded call reads this field at call time, so a null value turns every remote call
	 * into a NullPointerException.
	 */
	public _ServletOperations servant;

	public _ServletTie(_ServletOperations servant) {
	    this.servant = servant;
	}

	// Operations from RAP::Executable

	/* RAP/Executable/GetExecutableName */
	public String GetExecutableName() throws RepositorySystemError 
	{
		return servant.GetExecutableName();
	}

	/* RAP/Executable/GetMIMEType */
	public String GetMIMEType() throws RepositorySystemError 
	{
		return servant.GetMIMEType();
	}

	/* RAP/Executable/GetExecutable */
	public byte[] GetExecutable() throws RepositorySystemError 
	{
		return servant.GetExecutable();
	}

	// Operations from RAP::Servlet

	/* RAP/Servlet/GetAttachmentDefinition */
	public AttachmentDef GetAttachmentDefinition() throws RepositorySystemError 
	{
		return servant.GetAttachmentDefinition();
	}

	/* RAP/Servlet/GetAttachmentSpecification */
	public AttachmentRoleSpec[] GetAttachmentSpecification() throws RepositorySystemError 
	{
		return servant.GetAttachmentSpecification();
	}

	/* RAP/Servlet/GetServletDescriptor */
	public String GetServletDescriptor() throws RepositorySystemError 
	{
		return servant.GetServletDescriptor();
	}

	/* RAP/Servlet/GetTypeSignatureID */
	public String GetTypeSignatureID() throws RepositorySystemError 
	{
		return servant.GetTypeSignatureID();
	}

}
