package RAP;

import org.omg.CORBA.portable.IDLEntity;

/**
 * An abstract base interface to be subclassed
 * by access control system interfaces.
 */
public interface AccessControl extends org.omg.CORBA.Object, IDLEntity {
  /**
   * Identifies and returns the type of the access control information.
   * @return The type of access control information.
   */
  java.lang.String GetAccessControlType() throws RepositorySystemError;
}
