package ServletAPI;

/**
 * The common methods implemented by the servlet. These methods
 * enable communication from the servlet server to the serlvet. 
 */
public interface PluginInterface extends RepositoryCallBack{
	/**
	 * Used by the servlet container to determine if the servlet holds an implementation
	 * for the desired interface. All servlets should support this interface {@link ServletState}
	 *
	 * @return The interfaces supported by the servlet.
 	 */
	public Class[] GetSupportedInterfaces() throws ServletAPIException;


/**
 * Same signature as the method inherited from RepositoryCallBack, so one implementation serves
 * both.
 */
public void SetServletCallBack(RepositoryCallBack cb) throws ServletAPIException;

}
