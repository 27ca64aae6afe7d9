package RAP;

/** A servlet disseminator class (which also derives from disseminator
  * base) has a type signature of SERVLET_DISSEMINATOR.
  */

public interface ServletDisseminator 
  extends org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity, 
	  RAP.DisseminatorBase
{
  /** Each servlet disseminator class uses the same type signature id
    * which uniquely identifies this as having the type signature of
    * "Servlet disseminator".
    */
  String TYPE_SIGNATURE_ID = "SERVLET_DISSEMINATOR";

  /**
   * Get the appliance executable of the servlet stored in
   * this servlet disseminator  
   *
   * @return The appliance executable stored in the disseminator.
   * @exception   RAP.RepositorySystemError  An unexpected system error
   *              occurred during this operation. 
   */
  AttachedExecutableDS GetAttachedExecutableDS() 
    throws RAP.RepositorySystemError;

  /**
   * Get the servlet from this servlet disseminator
   *
   * @return A servlet object for this disseminator.
   */
  RAP.Servlet GetServlet() throws RAP.RepositorySystemError;

  /**
   * Set the appliance executable stored in this disseminator
   *
   * @param appliance The attached executable to be stored in this disseminator.
   * @exception   RAP.RepositorySystemError  An unexpected system error
   *              occurred during the operation. 
   */
  void SetServletExecutable(AttachedExecutableDS appliance) 
    throws RAP.RepositorySystemError;

}
