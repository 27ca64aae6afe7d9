/*
 * CORBA user exception that carries a numeric code and a message string.
 * RepositorySystemErrorHelper writes the repository ID first, then the code and then the string.
 */
package RAP;

import org.omg.CORBA.UserException;
import org.omg.CORBA.portable.IDLEntity;

public final class  RepositorySystemError extends UserException implements IDLEntity {

    // IDL Member declarations:
    public int ExceptionCode;
    public String ExceptionString;

    // Default constructor
    public RepositorySystemError() {
    }

    // Constructor for initializing all members.
    public RepositorySystemError(int __ExceptionCode,
                                 String __ExceptionString) {
        // Both fields are stored as given, with no checks.
        ExceptionCode = __ExceptionCode;
        ExceptionString = __ExceptionString;
    }

}
