/*
 * Lets any _InternalStreamOperations object serve InternalStream requests without extending the
 * skeleton: the skeleton's invoke calls these methods, and each one forwards its arguments
 * unchanged to servant and returns its result or exception.
 */
package RAP;

public class _InternalStreamTie extends _InternalStreamImplBase
{
  // Constructor
  public _InternalStreamTie (_InternalStreamOperations delegate)
  {
    this.servant = delegate;
  }

  // IDL operations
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

  public int SetBytes(int inputBufferLength, byte[] inputBuffer, int absoluteStreamOffset, WriteBytesMode mode) throws RepositorySystemError
  {
    return servant.SetBytes(inputBufferLength, inputBuffer, absoluteStreamOffset, mode);
  } // SetBytes

  /**
   * Public and reassignable; if it is null when a request arrives, the forwarding call throws
   * NullPointerException.
   */
  public _InternalStreamOperations servant;

} // class _InternalStreamTie
