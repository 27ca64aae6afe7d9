/*
 * Keeps each digital object as a folder under rootDir holding object.properties plus streams and
 * disseminators subfolders. Each folder and part file is named by the hex of its ID's UTF-8 bytes.
 * A store object only holds paths: Open and the Get methods check that the properties file exists
 * and return a new handle each time, and the Create methods refuse to overwrite an existing one.
 * Creating or deleting a part, or saving a part's metadata, calls Touch, so the object's revised
 * date follows its parts. Load and Save wrap properties file I/O and turn an IOException into the
 * error code given.
 */
package net.lanribex.adore.Server.Store;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.Properties;
import java.util.Vector;

import net.lanribex.adore.Server.GlobalConfiguration;
import net.lanribex.adore.Server.ErrorCodes.Errors;
import net.lanribex.adore.Server.ErrorCodes.Helper;

/**
* A digital object kept under rootDir: a folder holding its key metadata,
* its data streams and its disseminators. Names are kept hex-encoded.
*/
public class DigitalObjectStore
{
	static final String STREAMS = "streams", DISSEMINATORS = "disseminators";

	private String id;
	private File dir;

	private DigitalObjectStore(String id)
	{
		this.id = id;
		// For example, ID "ab" has bytes 0x61 0x62 and maps to folder 6162, so any ID yields a
		// name of digits and a to f only.
		dir = new File(GlobalConfiguration.Get("rootDir"), Encode(id));
	}

	/**
	 * Static synchronized, so within this process two Creates cannot both pass the exists check
	 * for the same ID.
	 */
	public static synchronized DigitalObjectStore Create(String id) throws StoreException
	{
		DigitalObjectStore dos = new DigitalObjectStore(id);
		if (dos.dir.exists())
			throw new StoreException(Errors.OVERWRITING_OF_DIGITAL_OBJECT_PREVENTED, id);
		// mkdirs also creates the object folder itself; the exists check above means a false
		// result signals a real failure.
		if (!new File(dos.dir, STREAMS).mkdirs() || !new File(dos.dir, DISSEMINATORS).mkdirs())
			throw new StoreException(Errors.FAILURE_CREATING_DIGITAL_OBJECT, id);
		Properties p = new Properties();
		p.setProperty("id", id);
		p.setProperty("created", Today());
		p.setProperty("revised", Today());
		Save(p, dos.Metadata(), Errors.FAILURE_CREATING_DIGITAL_OBJECT);
		return dos;
	}

	public static DigitalObjectStore Open(String id) throws StoreException
	{
		DigitalObjectStore dos = new DigitalObjectStore(id);
		// Existence is judged by object.properties, so a folder without it counts as no object.
		if (!dos.Metadata().exists())
			throw new StoreException(Errors.DIGITAL_OBJECT_DOES_NOT_EXIST, id);
		return dos;
	}

	public static String[] ListIDs()
	{
		// The empty suffix decodes every dot-free entry of rootDir as an ID. A missing rootDir
		// makes list() return null, which gives an empty array.
		return Decode(new File(GlobalConfiguration.Get("rootDir")).list(), "");
	}

	public synchronized void Delete() throws StoreException
	{
		// DeleteTree removes children first because File.delete fails on a non-empty folder; only
		// the top folder's result is checked.
		if (!DeleteTree(dir))
			throw new StoreException(Errors.FAILURE_DELETING_DIGITAL_OBJECT, id);
	}

	public String GetIdentifier()
	{
		return id;
	}

	public String GetCreationDate() throws StoreException
	{
		return Load(Metadata(), Errors.FAILURE_LOADING_DO_KEYMETADATA).getProperty("created");
	}

	public String GetLastUpdateDate() throws StoreException
	{
		return Load(Metadata(), Errors.FAILURE_LOADING_DO_KEYMETADATA).getProperty("revised");
	}

	/**
	* Marks the object revised today
	*/
	synchronized void Touch() throws StoreException
	{
		// Rewrites the whole properties file. The lock is this instance's, and each Open or Create
		// returns a different instance.
		Properties p = Load(Metadata(), Errors.FAILURE_LOADING_DO_KEYMETADATA);
		p.setProperty("revised", Today());
		Save(p, Metadata(), Errors.DIGITAL_OBJECT_STORE_ERROR);
	}

	public synchronized DataStreamStore CreateDataStream(String dsid, String type, int kind) throws StoreException
	{
		DataStreamStore ds = new DataStreamStore(this, dsid, Part(STREAMS, dsid));
		// A part counts as existing when its .properties file exists; the .data file is not
		// checked.
		if (ds.meta.exists())
			throw new StoreException(Errors.CREATE_DATASTREAM_FAILED, dsid);
		ds.Create(type, kind);
		Touch();
		return ds;
	}

	public DataStreamStore GetDataStream(String dsid) throws StoreException
	{
		DataStreamStore ds = new DataStreamStore(this, dsid, Part(STREAMS, dsid));
		if (!ds.meta.exists())
			throw new StoreException(Errors.DATASTREAM_NOT_FOUND, dsid);
		return ds;
	}

	public String[] ListDataStreamIDs()
	{
		return Decode(new File(dir, STREAMS).list(), ".properties");
	}

	public synchronized void DeleteDataStream(String dsid) throws StoreException
	{
		DataStreamStore ds = GetDataStream(dsid);
		// The data file's delete result is ignored. Only a failed metadata delete throws, and
		// Touch runs only after success.
		ds.data.delete();
		if (!ds.meta.delete())
			throw new StoreException(Errors.FAILED_DELETING_DATASTREAM, dsid);
		Touch();
	}

	public synchronized DisseminatorStore CreateDisseminator(String dissid, String descriptor, String typeSignatureID,
		String servletID, int kind) throws StoreException
	{
		DisseminatorStore diss = new DisseminatorStore(this, dissid, Part(DISSEMINATORS, dissid));
		if (diss.meta.exists())
			throw new StoreException(Errors.FAILURE_CREATING_DISSEMINATOR_STORE, dissid);
		diss.Create(descriptor, typeSignatureID, servletID, kind);
		Touch();
		return diss;
	}

	public DisseminatorStore GetDisseminator(String dissid) throws StoreException
	{
		DisseminatorStore diss = new DisseminatorStore(this, dissid, Part(DISSEMINATORS, dissid));
		if (!diss.meta.exists())
			throw new StoreException(Errors.NO_DISSEMINATOR, dissid);
		return diss;
	}

	public String[] ListDisseminatorIDs()
	{
		return Decode(new File(dir, DISSEMINATORS).list(), ".properties");
	}

	/**
	* Finds the disseminator of that ID and kind in any object of the repository
	* @return the disseminator, or null when there is none
	*/
	public static DisseminatorStore FindDisseminator(String dissid, int kind) throws StoreException
	{
		// Scans every object folder in File.list order, building handles directly with no Open
		// check. The first disseminator that matches both ID and kind is returned.
		String[] ids = ListIDs();
		for (int i = 0; i < ids.length; i++)
		{
			DigitalObjectStore dos = new DigitalObjectStore(ids[i]);
			DisseminatorStore diss = new DisseminatorStore(dos, dissid, dos.Part(DISSEMINATORS, dissid));
			if (diss.meta.exists() && diss.GetKind() == kind)
				return diss;
		}
		return null;
	}

	public synchronized void DeleteDisseminator(String dissid) throws StoreException
	{
		// Only the .properties file is removed, because a disseminator has no other file.
		if (!GetDisseminator(dissid).meta.delete())
			throw new StoreException(Errors.FAILED_DELETING_DISSEMINATOR, dissid);
		Touch();
	}

	private File Metadata()
	{
		return new File(dir, "object.properties");
	}

	private File Part(String folder, String name)
	{
		return new File(new File(dir, folder), Encode(name));
	}

	static String Today()
	{
		// ISO year-month-day form from the default clock.
		return LocalDate.now().toString();
	}

	static Properties Load(File f, Helper error) throws StoreException
	{
		Properties p = new Properties();
		try
		{
			FileInputStream in = new FileInputStream(f);
			try { p.load(in); }
			finally { in.close(); }
		}
		catch (IOException e) { throw new StoreException(error, f.getName() + ": " + e); }
		return p;
	}

	static void Save(Properties p, File f, Helper error) throws StoreException
	{
		try
		{
			FileOutputStream out = new FileOutputStream(f);
			try { p.store(out, null); }
			finally { out.close(); }
		}
		catch (IOException e) { throw new StoreException(error, f.getName() + ": " + e); }
	}

	static String Encode(String name)
	{
		// UTF-8 bytes keep non-ASCII IDs reversible by Decode.
		return Hex(name.getBytes(StandardCharsets.UTF_8));
	}

	/** The bytes in lower case hexadecimal, two digits a byte */
	public static String Hex(byte[] b)
	{
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < b.length; i++)
			sb.append(Character.forDigit((b[i] >> 4) & 15, 16)).append(Character.forDigit(b[i] & 15, 16));
		return sb.toString();
	}

	private static String[] Decode(String[] names, String suffix)
	{
		Vector ids = new Vector();
		for (int i = 0; names != null && i < names.length; i++)
		{
			if (!names[i].endsWith(suffix))
				continue;
			// Strips the suffix, so with ".properties" the .data files are skipped; a name still
			// holding a dot is skipped too.
			String hex = names[i].substring(0, names[i].length() - suffix.length());
			if (hex.indexOf('.') >= 0)
				continue;
			byte[] b = new byte[hex.length() / 2];
			for (int j = 0; j < b.length; j++)
				b[j] = (byte) Integer.parseInt(hex.substring(2 * j, 2 * j + 2), 16);
			ids.addElement(new String(b, StandardCharsets.UTF_8));
		}
		return (String[]) ids.toArray(new String[ids.size()]);
	}

	private static boolean DeleteTree(File f)
	{
		File[] children = f.listFiles();
		for (int i = 0; children != null && i < children.length; i++)
			DeleteTree(children[i]);
		return f.delete();
	}
}
