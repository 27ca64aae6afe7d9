/*
 * Holds a single constant version string, readable as VERSION.value.
 */
package RAP;

public interface VERSION
{	
	public static final String value = "Version 1.2.1";
}
