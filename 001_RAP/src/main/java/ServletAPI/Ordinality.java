package ServletAPI;

/**
 * Used to specify the ordinality for the various parameter types.
 */
public class Ordinality {

	//Specifies the minimum ordinality
	public int min;
		
	//Specifies the maximum ordinality, -1 is used to represent an "unbounded" 
	//range
	public int max;

	/**
	 * Stored without checks. A max of -1 means unbounded, so max may be below min.
	 */
	public Ordinality(int min, int max){
		this.min=min;
		this.max=max;
	}
}
