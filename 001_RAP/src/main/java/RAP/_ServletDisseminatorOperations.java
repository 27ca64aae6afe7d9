/*
 * Declares the servlet disseminator's own operations on top of _DisseminatorBaseOperations; each
 * can throw RepositorySystemError.
 */
package RAP;

public interface _ServletDisseminatorOperations 	extends _DisseminatorBaseOperations
{
  Servlet GetServlet () throws RepositorySystemError;
  void SetServletExecutable (AttachedExecutableDS attachedExecutable) throws RepositorySystemError;
  AttachedExecutableDS GetAttachedExecutableDS () throws RepositorySystemError;
} // interface _ServletDisseminatorOperations
