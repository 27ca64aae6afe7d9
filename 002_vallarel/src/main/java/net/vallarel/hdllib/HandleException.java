package net.vallarel.hdllib;

/**
 * This <code>Exception</code> is thrown when something within the 
 * handle server fails.
 * @see HandleResolver
 */
public class HandleException extends Exception {

  /**
   * number identifying the type of <code>HandleException</code>
   */
  private int code;

  /**
   * Returns the code of the <code>HandleException</code> thrown whenever 
   * the handle resolution fails.
   *
   * @return the code.
   */
  public int getCode(){
    return code;
  }

  /**
   * Creates an <code>HandleException</code> with the specified 
   * code and message.
   *
   * @param code the code created.
   * @param message the message created.
   */
  public HandleException(int code, String message){
    super(message);
    // The code is stored as given and is not checked against the values in Codes.
    this.code = code;
  }
}
