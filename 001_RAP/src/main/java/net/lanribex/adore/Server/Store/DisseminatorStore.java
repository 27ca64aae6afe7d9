package net.lanribex.adore.Server.Store;

import java.io.File;
import java.util.Properties;

import net.lanribex.adore.Server.ErrorCodes.Errors;

/**
* A disseminator of a digital object: its identity, its kind, the executable
* (class name and data stream) of a servlet or signature disseminator, and the
* data streams attached by role to a standard disseminator.
*/
public class DisseminatorStore
{
	private DigitalObjectStore parent;
	private String id;
	File meta;

	DisseminatorStore(DigitalObjectStore parent, String id, File base)
	{
		this.parent = parent;
		this.id = id;
		// A disseminator is only this metadata file. It has no folder or data file.
		meta = new File(base.getPath() + ".properties");
	}

	void Create(String descriptor, String typeSignatureID, String servletID, int kind) throws StoreException
	{
		Properties p = new Properties();
		p.setProperty("descriptor", descriptor);
		p.setProperty("typeSignatureID", typeSignatureID);
		p.setProperty("servletID", servletID);
		p.setProperty("kind", Integer.toString(kind));
		// The count starts at "0" so that GetAttachments works on a new disseminator.
		p.setProperty("attachments", "0");
		DigitalObjectStore.Save(p, meta, Errors.FAILURE_CREATING_DISSEMINATOR_STORE);
	}

	private Properties Metadata() throws StoreException
	{
		// Checking existence first gives a deleted disseminator its own error rather than a load
		// failure.
		if (!meta.exists())
			throw new StoreException(Errors.DISSEMINATOR_STORE_HAS_BEEN_DELETED, id);
		return DigitalObjectStore.Load(meta, Errors.FAILURE_LOADING_DISSEMINATOR_KEYMETADATA);
	}

	private void Save(Properties p) throws StoreException
	{
		DigitalObjectStore.Save(p, meta, Errors.FAILURE_SAVING_DISSEMINATOR_KEYMETADATA);
		// Every change to a disseminator also marks its object revised.
		parent.Touch();
	}

	public String GetIdentifier() throws StoreException
	{
		return id;
	}

	public String GetDescriptor() throws StoreException
	{
		return Metadata().getProperty("descriptor");
	}

	public DigitalObjectStore GetParentDigitalObjectStore() throws StoreException
	{
		return parent;
	}

	public String GetDigitalObjectName() throws StoreException
	{
		return parent.GetIdentifier();
	}

	public int GetKind() throws StoreException
	{
		return Integer.parseInt(Metadata().getProperty("kind"));
	}

	public String GetTypeSignatureID() throws StoreException
	{
		return Metadata().getProperty("typeSignatureID");
	}

	public String GetServletID() throws StoreException
	{
		return Metadata().getProperty("servletID");
	}

	/**
	* The class name of the attached executable, or null when none is attached
	*/
	public String GetClassName() throws StoreException
	{
		return Metadata().getProperty("className");
	}

	/**
	* The data stream of the attached executable, or null when none is attached
	*/
	public DataStreamStore GetExecutableDataStream() throws StoreException
	{
		String dsid = Metadata().getProperty("executable");
		return dsid == null ? null : parent.GetDataStream(dsid);
	}

	public void SetExecutable(String className, String dataStreamID) throws StoreException
	{
		// This throws DATASTREAM_NOT_FOUND, with nothing changed, when the stream is not in this
		// object.
		parent.GetDataStream(dataStreamID);
		Properties p = Metadata();
		p.setProperty("className", className);
		p.setProperty("executable", dataStreamID);
		Save(p);
	}

	/**
	* The attached data streams as {role name, data stream ID} pairs
	*/
	public String[][] GetAttachments() throws StoreException
	{
		Properties p = Metadata();
		// The count gives the keys. For example, attachments=2 reads role.0, stream.0, role.1 and
		// stream.1.
		String[][] attachments = new String[Integer.parseInt(p.getProperty("attachments"))][];
		for (int i = 0; i < attachments.length; i++)
			attachments[i] = new String[] { p.getProperty("role." + i), p.getProperty("stream." + i) };
		return attachments;
	}

	public void SetAttachments(String[][] attachments) throws StoreException
	{
		Properties p = Metadata();
		// Old pairs are removed up to the first missing role.i. SetAttachments always writes
		// indexes 0 to n-1, so this clears them all. For example, with 3 stored and 1 new, role.1
		// and role.2 are not left behind.
		for (int i = 0; p.remove("role." + i) != null; i++)
			p.remove("stream." + i);
		for (int i = 0; i < attachments.length; i++)
		{
			p.setProperty("role." + i, attachments[i][0]);
			p.setProperty("stream." + i, attachments[i][1]);
		}
		p.setProperty("attachments", Integer.toString(attachments.length));
		Save(p);
	}
}
