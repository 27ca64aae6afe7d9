package net.lanribex.adore.Utilities;

import RAP.DataStream;
import RAP.DataStreamKind;
import RAP.DigitalObject;
import RAP.InternalStream;
import RAP.RepositorySystemError;
import RAP.WriteBytesMode;

public class DataStreamUtilities
{
	/**
	* Writes the buffer into the internal data stream of that descriptor, which is
	* made anew if the object already has one
	*/
	public static DataStream WriteBufferIntoDataStream(DigitalObject doRef, String descriptor, String MIMEType, byte[] buffer)
		throws Exception
	{
		try
		{
			String[] ids = doRef.ListDataStreamIDs();
			// Every stream with that descriptor is deleted before the new one is created.
			for (int i = 0; i < ids.length; i++)
				if (ids[i].equals(descriptor))
					doRef.DeleteDataStream(ids[i]);
			DataStream ds = doRef.CreateDataStream(MIMEType, descriptor, DataStreamKind.INTERNAL);
			// An empty buffer leaves the new stream empty, with no SetBytes call.
			if (buffer.length > 0)
				ds.stream().SetBytes(buffer.length, buffer, 0, WriteBytesMode.OVERWRITE);
			return ds;
		}
		catch (RepositorySystemError e)
		{
			throw new Exception("\n  ***** Cannot write data stream " + descriptor + ": " + e.ExceptionString);
		}
	}

	/**
	* Throws unless the data stream holds those bytes and is of that MIME type
	*/
	public static void CompareBytesToDataStream(InternalStream stream, byte[] buffer, String MIMEType)
		throws Exception
	{
		try
		{
			// MIMEType must not be null. A mismatch throws before any bytes are read.
			if (!MIMEType.equals(stream.GetMIMEType()))
				throw new Exception("\n  ***** Data stream MIME type " + stream.GetMIMEType() + " instead of " + MIMEType);
			// This expects GetStreamBytes(0, 0) to give every byte of the stream.
			if (!BasicUtilities.CompareBuffers(stream.GetStreamBytes(0, 0), buffer))
				throw new Exception("\n  ***** Data stream bytes differ from the " + buffer.length + " bytes expected");
		}
		catch (RepositorySystemError e)
		{
			throw new Exception("\n  ***** Cannot read data stream: " + e.ExceptionString);
		}
	}
}
