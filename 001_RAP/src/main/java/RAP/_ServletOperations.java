/*
 * Declares the operations a Servlet adds to those of _ExecutableOperations, each able to throw
 * RepositorySystemError; _ServletTie forwards to them.
 */
package RAP;

public interface _ServletOperations 	extends _ExecutableOperations
{
  String GetServletDescriptor () throws RepositorySystemError;
  String GetTypeSignatureID () throws RepositorySystemError;
  AttachmentRoleSpec[] GetAttachmentSpecification () throws RepositorySystemError;
  AttachmentDef GetAttachmentDefinition () throws RepositorySystemError;
} // interface _ServletOperations
