package net.lanribex.adore.Server;

import RAP.RepositorySystemError;
import RAP.WriteBytesMode;
import RAP._InternalStreamOperations;

import java.io.IOException;

import net.lanribex.adore.Server.ErrorCodes.Errors;
import net.lanribex.adore.Server.State.StateStructure;
import net.lanribex.adore.Server.Store.DataStreamStore;

public class InternalStreamImpl extends DataStreamBaseImpl implements _InternalStreamOperations
{
	public InternalStreamImpl(DataStreamStore dssr, StateStructure stat, boolean isnew)
	{
		super(dssr, stat, isnew);
		logger.LogDebug("INTERNAL STREAM INITIALIZATION");
	}
	
   /**
	* Writes the contents of the buffer to the data stream.
	* The Mode is ignored unless the Mode is WriteBytesMode.APPEND, in which
	* case the offset is set to the end of the stream.
	* Returns the new size of the data stream.
	*/
	public int SetBytes(int numbytesout, byte[] bytesout, int writeoffset, WriteBytesMode Mode)
		throws RepositorySystemError
	{   
		Destroyer.ResetTTL(this);
		logger.LogDebug("WriteBytes  Mode:" + Mode + "   Length:" + numbytesout + "  Offset:" + writeoffset);
		// The size is read again from the store before the offset is checked.
		try { size = dsstore.available(); }
		catch (IOException e) { throw Errors.ERROR_WRITING_TO_DATASTREAM.create(logger); }
		// APPEND ignores the given offset.
		if (Mode == WriteBytesMode.APPEND)
			writeoffset = (int) size;
		
		// A write may start at the current end to extend the stream, but not past it; for example,
		// a size of 100 allows offsets 0 to 100.
		if ((writeoffset >= 0) && (writeoffset <= size) && (numbytesout > 0) && (numbytesout <= bytesout.length))
		{
			try
			{
				dsstore.write(bytesout, writeoffset, numbytesout);
				size = dsstore.available();
			}
			catch (IOException e) { throw Errors.ERROR_WRITING_TO_DATASTREAM.create(logger); }
		}
		else
		{
			logger.LogCritical("SetBytes Error length:" + numbytesout + " buffer length:" + bytesout.length + " offset:" + writeoffset);
			// The offset is checked before the length, so a request with both wrong reports the
			// offset.
			if ((writeoffset < 0) || (writeoffset > size))
				throw Errors.DATASTREAM_OFFSET_OUT_OF_BOUNDS.create(logger);
			if ((numbytesout <= 0) || (numbytesout > bytesout.length))
				throw Errors.DATASTREAM_WRITE_BUFFER_ILLEGAL_LENGTH.create(logger);
		}
		
		return (int)size;
	}

	protected void finalize()
	{
		// Does nothing; the base class reference count cleanup is not run
	}
}
