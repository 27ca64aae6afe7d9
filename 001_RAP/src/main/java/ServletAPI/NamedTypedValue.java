package ServletAPI;

/**
 * The NamedTypedValue class enables the servlets methods to be executed.
 * It holds the name, value and type of the parameter. This is typically 
 * supplied by the client as input to the servlet.
 */
public class NamedTypedValue{
	/**
	 * No constructor is declared, so all three fields start as null.
	 */
	public String name;
	public Class type;
	public Object value;
}
