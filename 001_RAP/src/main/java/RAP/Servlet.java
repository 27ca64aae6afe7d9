package RAP;

/** 
 * Common operations of a servlet.
 */

public interface Servlet 
    extends org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity, RAP.Executable
{   
  /**
   * Get the descriptor of the servlet.
   *
   * @return      the descriptor of the servlet.
   * @exception   RAP.RepositorySystemError  An unexpected system error was 
   *              encountered by the servlet during execution.
   */
  public String GetServletDescriptor() throws RAP.RepositorySystemError;
  
  /**
   * Get the type signature id of the type signature this servlet
   * implements.
   *
   * @return   the type signature id for this servlet.
   * @exception RAP.RepositorySystemError An unexpected system error was
   *              encountered by the servlet during execution. 
   */
  public String GetTypeSignatureID() throws RAP.RepositorySystemError;

  /**
   * Gets the attachment definition object for this servlet type.
   *
   * @return      The attachment definition object for this servlet.
   * @exception   RAP.RepositorySystemError An unexpected system error
   *              was encountered by the servlet during execution. 
   */
  public AttachmentDef GetAttachmentDefinition ()
    throws RAP.RepositorySystemError;

  /**
   * Gets information about the role specifiers in a servlet's attachment
   * definition.
   *
   * @return   array of attachment role specifications
   * @exception   RAP.RepositorySystemError An unexpected system error
   *              was encountered by the servlet during execution. 
   */
  public AttachmentRoleSpec[] GetAttachmentSpecification ()
    throws RAP.RepositorySystemError;
}
