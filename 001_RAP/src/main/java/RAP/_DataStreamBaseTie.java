/*
 * Lets any _DataStreamBaseOperations implementation be served through the dynamic dispatch base.
 * Each of the four operations forwards to the servant field with its arguments unchanged, and a
 * RepositorySystemError passes straight through to invoke.
 */
package RAP;

public class _DataStreamBaseTie extends RAP._DataStreamBaseImplBase
{
    // Constructor
    public _DataStreamBaseTie (_DataStreamBaseOperations servant) { this.servant = servant; }

    /**
     * This is the target of every forwarded call. It is public and not final, so it can be
     * replaced after construction.
     */
    public _DataStreamBaseOperations servant;

    public String GetDataStreamID() throws RepositorySystemError
    {
        return servant.GetDataStreamID();
    } // GetDataStreamID

    public DSKeyMetadata GetKeyMetadata() throws RepositorySystemError
    {
        return servant.GetKeyMetadata();
    } // GetKeyMetadata

    public String GetMIMEType() throws RepositorySystemError
    {
        return servant.GetMIMEType();
    } // GetMIMEType

    public byte[] GetStreamBytes(int length, int offset) throws RepositorySystemError
    {
        return servant.GetStreamBytes(length, offset);
    } // GetStreamBytes

} // class _DataStreamBaseTie
