/*
 * Lets any object implementing _ServletDisseminatorOperations serve remote calls without extending
 * the skeleton. The inherited invoke dispatches each request to one of these methods, and each
 * forwards unchanged to the servant, so a RepositorySystemError passes back for invoke to report.
 */
package RAP;

public class _ServletDisseminatorTie extends _ServletDisseminatorImplBase
{

	/**
	 * Public and not final, so it can be replaced after construction; a null servant makes every
	 * forwarded call fail with NullPointerException.
	 */
	public _ServletDisseminatorOperations servant;

	public _ServletDisseminatorTie(_ServletDisseminatorOperations servant) {
	    this.servant = servant;
	}

	// Operations from RAP::DisseminatorBase

	/* RAP/DisseminatorBase/GetDisseminatorID */
	public String GetDisseminatorID() throws RepositorySystemError 
	{
		return servant.GetDisseminatorID();
	}

	/* RAP/DisseminatorBase/GetDescriptor */
	public String GetDescriptor() throws RepositorySystemError 
	{
		return servant.GetDescriptor();
	}

	// Operations from RAP::ServletDisseminator

	/* RAP/ServletDisseminator/GetAttachedExecutableDS */
	public AttachedExecutableDS GetAttachedExecutableDS() throws RepositorySystemError 
	{
		return servant.GetAttachedExecutableDS();
	}

	/* RAP/ServletDisseminator/GetServlet */
	public Servlet GetServlet() throws RepositorySystemError 
	{
		return servant.GetServlet();
	}

	/* RAP/ServletDisseminator/SetServletExecutable */
	public void SetServletExecutable(AttachedExecutableDS attachedExecutable) throws RepositorySystemError 
	{
		servant.SetServletExecutable(attachedExecutable);
	}

}
