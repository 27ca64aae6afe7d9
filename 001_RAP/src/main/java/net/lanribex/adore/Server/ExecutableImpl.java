package net.lanribex.adore.Server;

import RAP.RepositorySystemError;
import RAP._ExecutableOperations;

import java.io.IOException;

import net.lanribex.adore.Server.ErrorCodes.Errors;
import net.lanribex.adore.Server.State.StateStructure;
import net.lanribex.adore.Server.Store.DataStreamStore;
import net.lanribex.adore.Server.Store.DisseminatorStore;
import net.lanribex.adore.Server.Store.StoreException;
import net.lanribex.tools.logging.SubsystemLogger;

public class ExecutableImpl implements _ExecutableOperations
{
	DisseminatorStore dissstore;
	DataStreamStore	dsstore;
	StateStructure state;
	String DOURN;

	protected static SubsystemLogger logger = null;

	public ExecutableImpl(DisseminatorStore ds, DataStreamStore dss, StateStructure stat)
	{
		dissstore = ds;
		dsstore = dss;
		state = stat;

		try
		{
			DOURN = dissstore.GetDigitalObjectName();
		}
		catch (StoreException e) {}
	}

	/**
	* Returns an array of the bytes from the Executable DataStream.
	* Throws if nothing could be read.
	*/
	public byte[] GetExecutable()
				throws RepositorySystemError
	{
		byte[] bytes;
		
		if (dsstore != null)
		{
			long maxsize = 0;
			int read = 0;
			try {maxsize = dsstore.GetSize();}
			catch (StoreException e) {e.ConvertToRepositorySystemError();}
			long bytesread = 0;
			
			if (maxsize > 0)
			{
				bytes = new byte[(int)maxsize];
				try
				{
					read = dsstore.read(bytes, 0, bytes.length);
				}
				catch (IOException e) { Errors.ERROR_READING_EXECUTABLE.create(); }
				if (read > 0)
					return bytes;
			}
		}
		throw Errors.FAILED_GETTING_EXECUTABLE.create("(reading from servlet datastream)", logger);
	}

	/**
	* Returns the class name of the executable.
	*/
	public String GetExecutableName()
				throws RepositorySystemError
	{
		try {return dissstore.GetClassName();}
		catch (StoreException e) {e.ConvertToRepositorySystemError(); return null;}
	}

	/**
	* Returns the MIME Type of the Executable Data Stream.
	*/
	public String GetMIMEType()
				throws RepositorySystemError
	{

		try {return dsstore.GetType();}
		catch (StoreException e) {e.ConvertToRepositorySystemError(); return null;}
	}

	/**
	* Sets the logger
	*/
	public static void SetLogger(SubsystemLogger l)
	{
		logger = l;
	}
}
