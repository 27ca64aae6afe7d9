/*
 * Declares the remote operations a repository digital object offers through CORBA. They read its
 * identifier and key metadata; list, fetch, create and delete its data streams and disseminators;
 * query disseminator types and their method signatures; and run a dissemination. Every operation
 * may throw RepositorySystemError.
 */
package RAP;

import org.omg.CORBA.portable.IDLEntity;

public
interface DigitalObject
    extends org.omg.CORBA.Object, IDLEntity {
    String GetDigitalObjectID()
        throws RepositorySystemError;

    DOKeyMetadata GetKeyMetadata()
        throws RepositorySystemError;

    /**
     * Returns the DataStream sequence that DataStreamListHelper marshals as DataStreamList.
     */
    DataStream[] GetDataStreams()
        throws RepositorySystemError;

    DataStream GetDataStream(String dataStreamID)
        throws RepositorySystemError;

    String[] ListDataStreamIDs()
        throws RepositorySystemError;

    DataStream CreateDataStream(String dataStreamID,
                                String mimeType,
                                DataStreamKind kind)
        throws RepositorySystemError;

    void DeleteDataStream(String dataStreamID)
        throws RepositorySystemError;

    /**
     * Returns a sequence of Disseminator unions, each tagged by its DisseminatorKind.
     */
    Disseminator[] GetDisseminators()
        throws RepositorySystemError;

    Disseminator GetDisseminator(String disseminatorID)
        throws RepositorySystemError;

    String[] ListDisseminatorIDs()
        throws RepositorySystemError;

    String[] ListDisseminatorTypes()
        throws RepositorySystemError;

    MethodSignature[] GetDisseminatorTypeSignature(String bDefPID)
        throws RepositorySystemError;

    Disseminator CreateDisseminator(String disseminatorID,
                                    String bDefPID,
                                    String bMechPID,
                                    String methodMap,
                                    DisseminatorKind disseminatorKind)
        throws RepositorySystemError;

    /**
     * Returns the MIMETypedStream sequence that DisseminationHelper marshals as the Dissemination
     * type.
     */
    MIMETypedStream[] GetDissemination(String disseminatorID,
                                       MethodRequest methodRequest)
        throws RepositorySystemError;

    void DeleteDisseminator(String disseminatorID)
        throws RepositorySystemError;

}
