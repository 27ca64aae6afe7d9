package RAP;

/** A Standard disseminator class stores a servlet ID, a type signature
  * ID, and an array of attached data streams.
  */

public interface StandardDisseminator 
  extends org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity, 
	  RAP.DisseminatorBase
{
  /**
   * Delete the data streams indicated as input parameters from this Standard
   * disseminator class. 
   *
   * @exception RAP.RepositorySystemError An unexpected system error
   * occurred during this operation
   *
   * @param dataStreams The array of attached data streams to delete
   * from this disseminator.
   */
  void DeleteAttachedDataStreams(AttachedDataStream[] dataStreams)
    throws RAP.RepositorySystemError;

  /**
   * Get the attached data streams stored in this disseminator.
   *
   * @return An array of the attached data streams stored in the disseminator.
   * @exception RAP.RepositorySystemError An unexpected system error
   * occurred during this operation
   *
   */
  AttachedDataStream[] GetAttachedDataStreams()
    throws RAP.RepositorySystemError;

  /**
   * Get the servlet ID for this Standard disseminator
   *
   * @return The servlet ID for the servlet stored in this disseminator
   */
  String GetServletID() throws RAP.RepositorySystemError;

  /** Get the type signature ID for this standard disseminator
    *
    * @return The String type signature ID for the servlet stored in 
    *      this disseminator
    */

  String GetTypeSignatureID() throws RAP.RepositorySystemError;

  /**
   * Set attached data streams stored in this disseminator.
   *
   * @param dataStreams The attached data streams to save in the disseminator
   * @exception RAP.RepositorySystemError An unexpected system error
   * occurred during this operation
   */
  void SetAttachedDataStreams(AttachedDataStream[] dataStreams)
    throws RAP.RepositorySystemError;
 }
