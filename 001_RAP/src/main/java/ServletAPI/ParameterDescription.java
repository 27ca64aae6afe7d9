package ServletAPI;

/**
 * Describes the parameter used for a method call.
 */
public class ParameterDescription {
	public String name;
			//The name of the parameter held in the method. This is used for building the 
			//parameter list presented to the user by the interface.
	public Class type;
			//The method parameter's type
	public String descriptor;
			//The description for the parameter  
	public Domain[] domain;
			//The list of possible values for the parameter (if there is one for the parameter)
		
	public ParameterDescription(String name, Class type, String descriptor, Domain[] domain){
		// Nothing is checked, so domain may be null or empty and readers must allow for both.
		this.name=name;
		this.type=type;
		this.descriptor=descriptor;
		this.domain=domain;
	}
}
