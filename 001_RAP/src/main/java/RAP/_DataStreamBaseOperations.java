/*
 * The four DataStreamBase operations as plain Java methods, which a servant implements so the tie
 * class can serve them.
 */
package RAP;

public interface _DataStreamBaseOperations {
    String GetDataStreamID() throws RepositorySystemError;

    DSKeyMetadata GetKeyMetadata() throws RepositorySystemError;

    String GetMIMEType() throws RepositorySystemError;

    byte[] GetStreamBytes(int length, int offset) throws RepositorySystemError;

} // interface _DataStreamBaseOperations
