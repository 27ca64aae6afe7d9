/*
 * Adds the read-request getter and setter to the base data-stream operations.
 */
package RAP;

public interface _ReferenceStreamOperations extends _DataStreamBaseOperations
{
    // Operations
	public StreamRequest GetReadRequest() throws RepositorySystemError;
	public void SetReadRequest(StreamRequest readRequest) throws RepositorySystemError;
};
