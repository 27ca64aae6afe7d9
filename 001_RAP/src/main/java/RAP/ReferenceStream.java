/*
 * CORBA interface that extends DataStreamBase with a getter and a setter for a StreamRequest, and
 * both calls can raise RepositorySystemError.
 */
package RAP;

import org.omg.CORBA.portable.IDLEntity;

public interface ReferenceStream extends org.omg.CORBA.Object, IDLEntity, DataStreamBase {

    // RAP::ReferenceStream::GetReadRequest
    public StreamRequest GetReadRequest() throws RAP.RepositorySystemError;

    // RAP::ReferenceStream::SetReadRequest
    public void SetReadRequest(StreamRequest aReadRequest)
        throws RAP.RepositorySystemError;

}
