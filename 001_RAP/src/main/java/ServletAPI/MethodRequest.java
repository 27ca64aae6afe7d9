package ServletAPI;

/**
 * The MethodRequest class is used by the ServletAPI to specify the user supplied 
 * parameters and their type names.<p>
 * 
 * Note:<br>
 * 1. The parameter name is a unique identifier within the scope of the set passed in
 * by the client. The MIME type of the parameter is the object.getClass().getName().
 * 2. This object contains the users data in the form of parameters. 
 */
public class MethodRequest {
	/**
	 * No constructor is declared, so MethodName and parameters start as null until set.
	 */
	public String MethodName;
	public NamedTypedValue[] parameters;
}
