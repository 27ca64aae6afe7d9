package ServletAPI;

/**
 * Specifies the interface for the ServletPlugin. It is used for querying the
 * servlet about the disseminators offered, the ability to invoke the these and 
 * obtain the results of the disseminations.
 */
public interface ObjectIntrospection {
    /**
     * Get a list of the disseminator IDs that this object (ie. logical disseminator) is
     * capable of providing.
     */
    public String[] GetDisseminatorIDs() throws ServletAPIException;

    /**
     * Get the disseminated object data based on the disseminator ID and the user supplied
     * parameters
     *
     * @param disseminatorID The disseminator ID
     * @param methodRequest  The user supplied method data, including parameters.
     * @return MIMETypedStream[] The disseminated data as defined by the disseminator.
     * @throws ServletAPIException Should a service error occur while invoking. This can occur if the number, mime type or
     *                             ordinality of attachments is not satisfied. Particularly permission to the service may
     *                             have been refused
     */
    public MIMETypedStream[] GetDisseminationRequest(String disseminatorID, MethodRequest methodRequest) throws ServletAPIException;

    /**
     * This provides the Servlet with a reference to the parent so that the servlet can
     * invoke the parent if needed.
     *
     * @param cb The reference to the parent which is a ServletInterface object. If it is not, this should
     *           be an error.
     */
    public void SetServletCallBack(ObjectIntrospection cb) throws ServletAPIException;

}
