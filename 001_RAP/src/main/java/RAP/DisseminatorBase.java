/*
 * Remote interface giving a disseminator's ID and descriptor; both calls may throw
 * RepositorySystemError.
 */
package RAP;

import org.omg.CORBA.portable.IDLEntity;

public
interface DisseminatorBase
    extends org.omg.CORBA.Object, IDLEntity {
    String GetDisseminatorID()
        throws RepositorySystemError;

    String GetDescriptor()
        throws RepositorySystemError;

}
