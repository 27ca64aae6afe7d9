package ServletAPI;

/**
 * The ServletAPIException class is used by the ServletAPI to indicate a 
 * particular error occured with a servlet operation.
 */
public class ServletAPIException extends Exception{
	
	int status=0;
	
	/**
	 * The status is any int the caller chooses; no codes are defined here.
	 */
	public ServletAPIException(int status, String ExceptionMessage){
		super(ExceptionMessage);
		this.status=status;
	}
	
	public int getStatus(){
		return status;
	}
}
