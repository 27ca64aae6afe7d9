/*
 * Serves a reference data stream: the base class loads the stream's metadata and state manager,
 * and this subclass adds a class-wide count of live instances and get/set access to the stream's
 * read request. Each request call first resets the object's time to die in the Destroyer, then
 * passes through to the DataStreamStore.
 */
package net.lanribex.adore.Server;

import RAP.RepositorySystemError;
import RAP.StreamRequest;
import RAP._ReferenceStreamOperations;

import net.lanribex.adore.Server.State.StateStructure;
import net.lanribex.adore.Server.Store.DataStreamStore;
import net.lanribex.adore.Server.Store.StoreException;

public class ReferenceStreamImpl extends DataStreamBaseImpl implements _ReferenceStreamOperations
{
	static int streamusers = 0;
	int lstreamuser;

	public ReferenceStreamImpl(DataStreamStore dssr, StateStructure stat, boolean isnew)
	{
		super(dssr, stat, isnew);
		logger.LogDebug("STREAM REFERENCE INITIALIZATION");
		
		// The class lock keeps the increment and the snapshot into lstreamuser together when
		// several streams are built at once.
		synchronized (ReferenceStreamImpl.class)
		{
			streamusers++;
			lstreamuser = streamusers;
		}
		logger.LogInfo("USER NUMBER:" + lstreamuser + " REFERENCE COUNT:" + streamusers);
	}
   /**
	* Returns the read request of the underlying data stream.
	*/
	public StreamRequest GetReadRequest()
			throws RepositorySystemError
	{
		Destroyer.ResetTTL(this);
		return dsstore.GetInputStreamRequest();
	}
	/**
	* Sets the read request of the underlying data stream.
	*/
	public void SetReadRequest(StreamRequest InputStreamRequest)
								throws RepositorySystemError
	{
		Destroyer.ResetTTL(this);
		// A StoreException is rethrown as a RepositorySystemError carrying the same code and
		// message.
		try {dsstore.SetInputStreamRequest(InputStreamRequest);}
		catch (StoreException e) { throw new RepositorySystemError(e.errorcode, e.errormessage); }
	}

	protected void finalize()
	{
		synchronized (ReferenceStreamImpl.class) { streamusers--; }
		logger.LogInfo("CLEANING USER NUMBER:" + lstreamuser + " REFERENCE COUNT:" + streamusers);
	}
}
