/*
 * Lets a servant that implements only the operations interface be served by the skeleton, without
 * extending it. Each operation the skeleton dispatches is forwarded unchanged to that servant.
 */
package RAP;

public class _ReferenceStreamTie extends _ReferenceStreamImplBase {
    /**
     * Public and read on every call, so assigning a new servant redirects later calls. If it is
     * null, the first dispatched call throws NullPointerException.
     */
    public _ReferenceStreamOperations servant;

    public _ReferenceStreamTie (_ReferenceStreamOperations servant) {
        this.servant = servant;
    }

    // Operations
	public String GetDataStreamID() throws RepositorySystemError
    {
        return servant.GetDataStreamID();
    }
	public DSKeyMetadata GetKeyMetadata() throws RepositorySystemError
    {
        return servant.GetKeyMetadata();
    }
	public String GetMIMEType() throws RepositorySystemError
    {
        return servant.GetMIMEType();
    }
	public StreamRequest GetReadRequest() throws RepositorySystemError
    {
        return servant.GetReadRequest();
    }
	public byte[] GetStreamBytes(int length, int offset) throws RepositorySystemError
    {
        // The arguments are passed through in the same length, offset order the skeleton unpacked
        // them.
        return servant.GetStreamBytes(length, offset);
    }
	public void SetReadRequest(StreamRequest readRequest) throws RepositorySystemError
    {
        servant.SetReadRequest(readRequest);
    }
} // class _ReferenceStreamTie
