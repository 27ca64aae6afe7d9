package RAP;

import org.omg.CORBA.portable.IDLEntity;

/**
 * Remote interface of a data stream whose bytes the repository holds; adds SetBytes to
 * DataStreamBase.
 */
public interface InternalStream extends org.omg.CORBA.Object, IDLEntity, DataStreamBase, _InternalStreamOperations {

}
