package net.lanribex.adore.Server;

import RAP.DataStream;
import RAP.DataStreamKind;
import RAP.RepositorySystemError;
import RAP._InternalStreamTie;
import RAP._ReferenceStreamTie;

import net.lanribex.adore.Server.State.StateStructure;
import net.lanribex.adore.Server.Store.DataStreamStore;
import net.lanribex.adore.Server.Store.StoreException;
import net.lanribex.tools.logging.SubsystemLogger;

/**
* A Utility which the CORBA method calls which return DataStreams
* to use to create the appropriate object
*/
class DataStreamUtility
{
	/**
	* private, it is only called in a static environment
	*/
	private DataStreamUtility(){}
	
	/**
	* Returns the appropriate Data Stream corresponding to the DataStreamStore passed in
	*/
	public static DataStream GetRAPDataStream(DataStreamStore dsstore, int counter, StateStructure state, SubsystemLogger logger, boolean isnew) throws StoreException
	{
		// A null store, or one of neither kind, yields a union with no branch set.
		DataStream rapds = new DataStream();
		String ID = null;
		
		if (dsstore != null)
		{
			ID = dsstore.GetDataStreamID();
			
			switch (dsstore.GetKind())
			{
				case DataStreamKind._INTERNAL:
						InternalStreamImpl internalstreamimpl = new InternalStreamImpl (dsstore, state, isnew);
						
						logger.LogInfo("GetDataStream  InternalStream " + ID);
						_InternalStreamTie tieinternalstream = new _InternalStreamTie(internalstreamimpl);
						
						rapds.stream(tieinternalstream);
						// The implementation object is the Destroyer key, matching the
						// ResetTTL(this) calls it makes on each access.
						Destroyer.Watch(tieinternalstream, internalstreamimpl);
						break;
				case DataStreamKind._REFERENCE:
						ReferenceStreamImpl referencestreamimpl = new ReferenceStreamImpl(dsstore, state, isnew );
						
						logger.LogInfo("GetDataStream  ReferenceStream " + ID);
						_ReferenceStreamTie tiereferencestream = new _ReferenceStreamTie(referencestreamimpl);
						rapds.referenceStream(tiereferencestream);
						Destroyer.Watch(tiereferencestream, referencestreamimpl);
						break;
			} 
		} 
		return rapds;
	} 

	/**
	* Returns the ID of the data stream that a RAP DataStream refers to
	*/
	public static String GetDataStreamID(DataStream rapds) throws RepositorySystemError
	{
		// Any discriminator other than INTERNAL is read as a reference stream.
		if (rapds.discriminator() == DataStreamKind.INTERNAL)
			return rapds.stream().GetDataStreamID();
		return rapds.referenceStream().GetDataStreamID();
	}
}
