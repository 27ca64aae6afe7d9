package ServletAPI;

/**
 * The MethodSignature class contains the necessary information for defining a 
 * method. This includes information about the method, its parameters and return
 * types.
 */
public class MethodSignature {
	public String methodName;
	public ParameterDescription[] parameters;
	public MIMETypedStream[] returnType;
        
        public MethodSignature(String methodName, ParameterDescription[] parameters){
    		this.methodName=methodName;
    		this.parameters=parameters;
    	    // Starts as an empty array rather than null, so callers can read its length at once.
    	    returnType = new MIMETypedStream[0];
    	}
}
