package ServletAPI;

/**
 * An interface that contains the methods for obtaining the servlets 
 * state and for setting the servlets state. The saved object state must
 * contain a statefulRequest parameter. The statefulRequest parameter must
 * be sent in the GetServiceRequest and GetDisseminationRequest methods.
 */
public interface ServletState{
	/**
	 * Obtains the servlets state.
 	 *
	 * @return The servlet state that needs to be saved by the caller.
	 *  Where multiple threads are concurrently trying to use an OID. The 
	 * parent acts as a synchronizer.
	 */
	public byte[] GetState() throws ServletAPIException;
	
	/**
	 * Used for recreating the servlet state from a previous save when needed. 
	 * The servlet state is managed by the calling parent. The servlet is free
	 * to allocate memory resources when the GetState() and SaveState() 
	 * methods are invoked.
	 *
	 * @param objectData The databyte[] array containing the servlet state. The
	 * parent should synchronize calls to the servlet.
 	 */
    public void SaveState(byte[] objectData) throws ServletAPIException;
	
	/**
	 * Necessary to provide the correct name space for the objectSpace when
	 * restoring the class via SaveState(byte[] object) method. This would need
	 * to be implemented when Java Beans are used, as the data loader does 
	 * not know the servlet context.
	 *
	 * @param callBack The reference to the parent which is a ServletInterface object. If it is not, this should 
	 * be an error.
 	 */
	public void SetServletCallBack(ServletState callBack) throws ServletAPIException;
	
}
