package net.lanribex.adore.Server.Store;

import RAP.DataStreamKind;
import RAP.RepositorySystemError;
import RAP.StreamRequest;
import RAP.StreamRequestHelper;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Base64;
import java.util.Properties;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.IOP.Codec;
import org.omg.IOP.CodecFactory;
import org.omg.IOP.CodecFactoryHelper;
import org.omg.IOP.ENCODING_CDR_ENCAPS;
import org.omg.IOP.Encoding;

import net.lanribex.adore.Server.DigitalObjectImpl;
import net.lanribex.adore.Server.ErrorCodes.Errors;

/**
* A data stream of a digital object: its key metadata and, for an internal
* stream, its bytes; a reference stream keeps its read request.
* Reads and writes take the offset in the stream.
*/
public class DataStreamStore
{
	/**
	 * The codec is created on first use and shared by all streams.
	 */
	private static Codec codec = null;

	private DigitalObjectStore parent;
	private String id;
	File meta, data;

	DataStreamStore(DigitalObjectStore parent, String id, File base)
	{
		this.parent = parent;
		this.id = id;
		// Each stream has two files. The object lists stream IDs by the ".properties" name, so the
		// metadata file decides whether a stream exists.
		meta = new File(base.getPath() + ".properties");
		data = new File(base.getPath() + ".data");
	}

	void Create(String type, int kind) throws StoreException
	{
		Properties p = new Properties();
		p.setProperty("type", type);
		p.setProperty("kind", Integer.toString(kind));
		p.setProperty("created", DigitalObjectStore.Today());
		p.setProperty("revised", DigitalObjectStore.Today());
		DigitalObjectStore.Save(p, meta, Errors.ERROR_CREATING_DATASTREAM);
		// If the data file already exists, createNewFile returns false and the existing bytes are
		// kept.
		try { data.createNewFile(); }
		catch (IOException e) { throw new StoreException(Errors.ERROR_CREATING_DATASTREAM, id + ": " + e); }
	}

	private Properties Metadata() throws StoreException
	{
		return DigitalObjectStore.Load(meta, Errors.ERROR_ACCESSING_DATASTREAM_KEYMETADATA);
	}

	public String GetDataStreamID() throws StoreException
	{
		return id;
	}

	public int GetKind() throws StoreException
	{
		return Integer.parseInt(Metadata().getProperty("kind"));
	}

	public String GetType() throws StoreException
	{
		return Metadata().getProperty("type");
	}

	public String GetCreationDate() throws StoreException
	{
		return Metadata().getProperty("created");
	}

	public String GetLastUpdateDate() throws StoreException
	{
		return Metadata().getProperty("revised");
	}

	public long GetSize() throws StoreException
	{
		try { return available(); }
		catch (IOException e) { throw new StoreException(Errors.ERROR_READING_REMOTE_DATASTREAM, id + ": " + e.getMessage()); }
	}

	/**
	* The number of bytes in the stream
	*/
	public int available() throws IOException
	{
		return IsReference() ? Perform().length : (int) data.length();
	}

	/**
	* Reads len bytes from the stream, starting at offset, into the start of buffer
	* @return the number of bytes read
	*/
	public int read(byte[] buffer, int offset, int len) throws IOException
	{
		if (IsReference())
		{
			// A reference stream performs its whole request again on every read, then copies out
			// the slice. For example, 10 bytes with offset 8 and len 5 gives n = 2.
			byte[] bytes = Perform();
			int n = Math.max(0, Math.min(len, bytes.length - offset));
			System.arraycopy(bytes, offset, buffer, 0, n);
			return n;
		}
		RandomAccessFile f = new RandomAccessFile(data, "r");
		try
		{
			f.seek(offset);
			int n = 0, r;
			// RandomAccessFile.read may return fewer bytes than asked, so this loops until len
			// bytes are read or the file ends. Near the end of the file, fewer than len bytes are
			// returned.
			while (n < len && (r = f.read(buffer, n, len - n)) > 0)
				n += r;
			return n;
		}
		finally { f.close(); }
	}

	/**
	* Writes len bytes from the start of buffer into the stream at offset
	*/
	public synchronized void write(byte[] buffer, int offset, int len) throws IOException
	{
		// Mode "rw" creates the data file if it is missing. A write past the end extends the file.
		RandomAccessFile f = new RandomAccessFile(data, "rw");
		try
		{
			f.seek(offset);
			f.write(buffer, 0, len);
		}
		finally { f.close(); }
		// The bytes are already written when this runs. A metadata failure here surfaces as an
		// IOException.
		try { Revised(null); }
		catch (StoreException e) { throw new IOException(e.errormessage); }
	}

	private boolean IsReference() throws IOException
	{
		try { return GetKind() == DataStreamKind._REFERENCE; }
		catch (StoreException e) { throw new IOException(e.errormessage); }
	}

	/**
	* Performs the read request of a reference stream in this repository;
	* a reference stream with no read request reads as empty
	*/
	private byte[] Perform() throws IOException
	{
		try { return Metadata().getProperty("request") == null ? new byte[0] : DigitalObjectImpl.PerformRequest(GetInputStreamRequest()); }
		catch (StoreException e) { throw new IOException(e.errormessage); }
		catch (RepositorySystemError e) { throw new IOException(e.ExceptionString); }
	}

	public StreamRequest GetInputStreamRequest() throws RepositorySystemError
	{
		String request = null;
		try { request = Metadata().getProperty("request"); }
		catch (StoreException e) { e.ConvertToRepositorySystemError(); }
		if (request == null)
			throw Errors.ERROR_GETTING_READ_REQUEST.create(id);
		try
		{
			// The request is kept as Base64 of a CDR encapsulation, the inverse of
			// SetInputStreamRequest.
			Any any = Codec().decode_value(Base64.getDecoder().decode(request), StreamRequestHelper.type());
			return StreamRequestHelper.extract(any);
		}
		catch (org.omg.CORBA.UserException e) { throw Errors.ERROR_GETTING_READ_REQUEST.create(id + ": " + e); }
	}

	public void SetInputStreamRequest(StreamRequest request) throws StoreException
	{
		try
		{
			// The no-argument ORB is enough to create an Any. Resolving the CodecFactory is left
			// to Codec().
			Any any = ORB.init().create_any();
			StreamRequestHelper.insert(any, request);
			// The new request and the revised date are saved in one metadata write.
			Revised(Base64.getEncoder().encodeToString(Codec().encode_value(any)));
		}
		catch (org.omg.CORBA.UserException e) { throw new StoreException(Errors.ERROR_SETTING_READ_REQUEST, id + ": " + e); }
	}

	/**
	* Marks the stream and its object revised today, keeping a new read request if one is given
	*/
	private synchronized void Revised(String request) throws StoreException
	{
		// This loads, changes and saves the whole metadata file, and so is synchronized against
		// another write on this instance.
		Properties p = Metadata();
		p.setProperty("revised", DigitalObjectStore.Today());
		if (request != null)
			p.setProperty("request", request);
		DigitalObjectStore.Save(p, meta, Errors.ERROR_ACCESSING_DATASTREAM_KEYMETADATA);
		parent.Touch();
	}

	/**
	* The CDR codec that read requests are kept in
	*/
	private static synchronized Codec Codec() throws org.omg.CORBA.UserException
	{
		if (codec == null)
		{
			ORB orb = ORB.init(new String[0], null);
			CodecFactory factory = CodecFactoryHelper.narrow(orb.resolve_initial_references("CodecFactory"));
			// Stored requests were encoded with this encoding, CDR encapsulation version 1.2.
			// Changing it would stop those already saved from decoding.
			codec = factory.create_codec(new Encoding(ENCODING_CDR_ENCAPS.value, (byte) 1, (byte) 2));
		}
		return codec;
	}
}
