package ServletAPI;

/**
 * Provides a callback on the servlet for later changes to the parent if necessary
 */
public interface RepositoryCallBack {
	
	/**
	 * Used for the callback.
	 *
	 * @param cb The reference to the parent object.
	 */
	public void SetServletCallBack(RepositoryCallBack cb) throws ServletAPIException;	
}
