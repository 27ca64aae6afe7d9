package net.lanribex.adore.Server;

import RAP.AccessControl;
import RAP.DSKeyMetadata;
import RAP.DataStreamKind;
import RAP.RepositorySystemError;
import RAP._DataStreamBaseOperations;

import java.io.IOException;

import net.lanribex.adore.Server.ErrorCodes.Errors;
import net.lanribex.adore.Server.State.DataStreamStateManager;
import net.lanribex.adore.Server.State.StateStructure;
import net.lanribex.adore.Server.Store.DataStreamStore;
import net.lanribex.adore.Server.Store.StoreException;
import net.lanribex.tools.logging.SubsystemLogger;

/** 
* This is a BaseImplementation for the DataStream subclasses.
* It counts the live instances and registers a DataStreamStateManager
* for its descriptor in the StateStructure.
*/
public class DataStreamBaseImpl implements _DataStreamBaseOperations
{
	DataStreamStore dsstore;
	DataStreamStateManager dsstatemanager = null;
	StateStructure statestructure;
	byte[] buffer;
	String newbuffer;
	String descriptor;
	long size = 0;
	String type;
	int kind = -1;
	DSKeyMetadata DSKey;
	int luser;
	/**
	 * Count of live instances across all subclasses, changed only under the class lock; luser
	 * keeps this instance's number at creation.
	 */
	static int users = 0;
	/**
	 * Must be set through SetLogger before the first instance is built, since the constructor logs
	 * without a null check.
	 */
	protected static SubsystemLogger logger = null;

	/**
	* The constructor in general
	* <br>
	* 1) Gives the Base Implementation a DataStreamStore.
	* <br>
	* 2) Gives the Base Implementation a StateStructure.
	* <br>
	* 3) Tells the Base Implementation if it has been Created.
	* <br>
	*/
	public DataStreamBaseImpl(DataStreamStore dsstore, StateStructure statestructure, boolean newds)
	{
		this.dsstore = dsstore;
		this.statestructure = statestructure;
		
		logger.LogInfo("BASE INITIALIZATION");
		
		// If the store fails, type and descriptor stay null and kind stays -1, but construction
		// still goes on.
		try
		{
			type = dsstore.GetType();
			descriptor = dsstore.GetDataStreamID();
			kind = dsstore.GetKind();
			size = dsstore.GetSize();
			
			logger.LogInfo("   Type:" + type + "  Kind:" + kind + "   Descriptor:" + descriptor);
		}
		catch (StoreException e) 
		{
			logger.LogCritical(e.errormessage);
		}
		
		
		if (newds)
		{
			logger.LogInfo("DataStreamImpl Created Descriptor:" + descriptor + "  Type:" + type);
		}
		else
		{
			logger.LogInfo("DataStreamImpl Loaded Descriptor:" + descriptor + "  Type:" + type);
		}	
		
		// Needs the descriptor, so it must run after the store values are read.
		SetStateInfo();

		synchronized (DataStreamBaseImpl.class)
		{
			users++;
			luser = users;
		}
		logger.LogInfo("USER NUMBER:" + luser + " REFERENCE COUNT:" + users);
	}
   /**
    * Resets the time to die of this object; no access control is provided,
    * so this always returns null.
    */
   public AccessControl GetAccessControl()
               throws RepositorySystemError
   {
   		Destroyer.ResetTTL(this);
   		return null;
   }
	/**
	* Returns the string ID of the underlying stream object.
	*/
	public String GetDataStreamID()
			throws RepositorySystemError
	{
		Destroyer.ResetTTL(this);
		logger.LogDebug("GetDataStreamID" + descriptor);
		return descriptor;
	}
	/**
	* Fills this data stream key with metadata keyed by the underlying stream descriptor.
	*/
	public DSKeyMetadata GetKeyMetadata()
				throws RepositorySystemError
	{
		Destroyer.ResetTTL(this);
		try {
			DSKey = new DSKeyMetadata(type, descriptor, (int)dsstore.GetSize(), dsstore.GetCreationDate(), dsstore.GetLastUpdateDate());
			logger.LogDebug("GetKeyMetadata");
		} catch (StoreException e) { e.ConvertToRepositorySystemError(); }
		return DSKey;
	}
	/**
	* Returns the MIME type of the data stream.
	*/
	public String GetMIMEType()
			throws RepositorySystemError 
	{
		Destroyer.ResetTTL(this);
		logger.LogDebug("GetMIMEType: " + type);
		return type;
	}
	/**
	* Returns the requested bytes from the data stream.
	* A length of 0 requests all available bytes; the length is cut
	* to what is available after the offset.
	* @param length The maximum number of bytes to return
	* @param offset The starting point for the output from the start of the stream
	* @return The array of bytes.
	*/
	public byte[] GetStreamBytes(int length,  int offset)
				throws RepositorySystemError   
	{
		byte[] tmpbuffer = null;

		Destroyer.ResetTTL(this);
		try {
			int tmplen = dsstore.available();
			// An offset equal to the available bytes is allowed and yields an empty array.
			if (offset < 0 || offset > tmplen)
				throw Errors.DATASTREAM_OFFSET_OUT_OF_BOUNDS.create(logger);
			if (length < 0)
				throw Errors.ERROR_GETTING_DATASTREAM_BYTES.create(logger);
			// Example: with 100 bytes available and offset 30, a length of 0 or 90 becomes 70.
			if (length == 0) length = tmplen;
			if (length > tmplen - offset) length = tmplen - offset;
			tmpbuffer = new byte[length];
			// Both kinds read the same way; for any other kind the buffer is returned unread, all
			// zeros.
			switch (kind)
			{
				case DataStreamKind._INTERNAL:
					logger.LogDebug("GetBytes: Length:" + length + " Offset:" + offset);
					dsstore.read(tmpbuffer, offset, length);
					logger.LogDebug("GetBytes   Read:" + tmpbuffer.length + " Bytes");
					break;
				case DataStreamKind._REFERENCE:
					logger.LogDebug("GetRemoteBytes: Length:" + length + " Offset:" + offset);
					dsstore.read(tmpbuffer, offset, length);
					logger.LogDebug("GetBytes   Read:" + tmpbuffer.length + " Bytes");
					break;
			}
			logger.LogDebug("Returning " + tmpbuffer.length);
		}
		catch (IOException e) { throw Errors.ERROR_GETTING_DATASTREAM_BYTES.create(e.getMessage(), logger); }
		return tmpbuffer;
	}
	
	public static void SetLogger(SubsystemLogger l)
	{
		logger = l;
	}
	
	/**
	* Checks the correct status on the statestructure and either gets it
	* from the structure or if not found,  creates a Data Stream State Manager
	*/ 
	private void SetStateInfo()
	{
		// Without a state structure no manager is set and dsstatemanager stays null.
		if (statestructure != null)
		{
			if (statestructure.DataStreamStateManagerTable.containsKey(descriptor)) 
			{
				// A null value stored under the descriptor falls through and is replaced below.
				dsstatemanager = (DataStreamStateManager) statestructure.DataStreamStateManagerTable.get(descriptor);
				if (dsstatemanager != null) return;
			}	
			
			dsstatemanager = new DataStreamStateManager(descriptor);
			statestructure.DataStreamStateManagerTable.put(descriptor, dsstatemanager);
		}
	}
	
	protected void finalize()
	{
		// Undoes the count from the constructor; it runs only if a subclass's finalize calls
		// super.
		synchronized (DataStreamBaseImpl.class) { users--; }
		logger.LogInfo("CLEANING USER NUMBER:" + luser + " REFERENCE COUNT:" + users);
	}
}
