/*
 * CORBA interface for a repository that is itself a DigitalObject. It creates, fetches, deletes,
 * lists and verifies digital objects, and hands out session IDs, contexts and its version, and
 * every call can raise RepositorySystemError.
 */
package RAP;

import org.omg.CORBA.portable.IDLEntity;

public interface Repository extends org.omg.CORBA.Object, IDLEntity, DigitalObject {

    public DigitalObject CreateDigitalObject(String id)
        throws RAP.RepositorySystemError;

    public void DeleteDigitalObject(String id)
        throws RAP.RepositorySystemError;

    public CurrentContext GetCurrentContext(byte[] context_id)
        throws RAP.RepositorySystemError;

    public RAP.DigitalObject GetDigitalObject(String Name)
        throws RAP.RepositorySystemError;

    /**
     * Session and context IDs travel as raw byte arrays, the Java form of CORBA octet sequences.
     */
    public byte[] GetSessionID(String digital_object_id)
        throws RAP.RepositorySystemError;

    public String GetVersion()
        throws RAP.RepositorySystemError;

    public String[] ListDigitalObjectIDs(String where_expression)
        throws RAP.RepositorySystemError;

    public int VerifyDigitalObject(String certificate)
        throws RAP.RepositorySystemError;

}
