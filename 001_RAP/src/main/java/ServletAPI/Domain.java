package ServletAPI;

/**
 * The Domain class describes an element of the valid values that the specific
 * parameter can hold
 */
public class Domain {
	public String encoding;
	public String value;
	
	/**
	 * Both strings are stored as given and neither is checked for null.
	 */
	public Domain(String encoding, String value){
		this.encoding=encoding;
		this.value=value;
	}
}
