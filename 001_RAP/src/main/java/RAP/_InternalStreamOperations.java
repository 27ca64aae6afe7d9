/*
 * Adds SetBytes to the DataStreamBase operations a tie delegate must implement.
 */
package RAP;

public interface _InternalStreamOperations extends _DataStreamBaseOperations
{
  // IDL operations
  int SetBytes(int inputBufferLength, byte[] inputBuffer, int absoluteStreamOffset, RAP.WriteBytesMode mode) throws RAP.RepositorySystemError;
} // interface _InternalStreamOperations
