/*
 * Serves the repository-level operations and forwards the digital object operations to self, the
 * repository's own object. That object is opened by name at construction, or created when opening
 * fails. Each CreateDigitalObject and GetDigitalObject call builds a new DigitalObjectImpl on a
 * freshly opened store and serves it through a watched tie. Sessions live only in memory:
 * GetSessionID maps a random ID to a user, and GetCurrentContext looks the ID up.
 */
package net.lanribex.adore.Server;

import RAP.CurrentContext;
import RAP.DOKeyMetadata;
import RAP.DataStream;
import RAP.DataStreamKind;
import RAP.DigitalObject;
import RAP.Disseminator;
import RAP.DisseminatorKind;
import RAP.MIMETypedStream;
import RAP.MethodRequest;
import RAP.MethodSignature;
import RAP.RepositorySystemError;
import RAP.VERSION;
import RAP._RepositoryImplBase;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Hashtable;
import java.util.Vector;

import net.lanribex.adore.Server.ErrorCodes.Errors;
import net.lanribex.adore.Server.Store.DigitalObjectStore;
import net.lanribex.adore.Server.Store.StoreException;
import net.lanribex.tools.logging.SubsystemLogger;

/**
* The repository servant. The repository is itself a digital object, with the
* configured name as its ID: its digital object operations go to that object.
*/
public class RepositoryImpl extends _RepositoryImplBase
{
	DigitalObjectImpl self;
	/**
	 * Maps session ID bytes, read as an ISO-8859-1 string, to the user ID.
	 */
	Hashtable sessions = new Hashtable();
	SecureRandom random = new SecureRandom();
	SubsystemLogger logger;

	public RepositoryImpl(String name, SubsystemLogger logger) throws StoreException
	{
		this.logger = logger;
		DigitalObjectStore store;
		// Any StoreException on open, not only a missing object, leads to Create.
		try { store = DigitalObjectStore.Open(name); }
		catch (StoreException e) { store = DigitalObjectStore.Create(name); }
		// self is never passed to Serve, so its operations do not reset any Destroyer timer.
		self = new DigitalObjectImpl(store);
	}

	public String GetVersion() throws RepositorySystemError
	{
		return VERSION.value;
	}

	public DigitalObject CreateDigitalObject(String digitalObjectID) throws RepositorySystemError
	{
		logger.LogInfo("CreateDigitalObject " + digitalObjectID);
		// Two calls for one ID give two separate servants, each with its own store handle.
		try { return new DigitalObjectImpl(DigitalObjectStore.Create(digitalObjectID)).Serve(); }
		catch (StoreException e) { e.ConvertToRepositorySystemError(); return null; }
	}

	public DigitalObject GetDigitalObject(String digitalObjectID) throws RepositorySystemError
	{
		logger.LogDebug("GetDigitalObject " + digitalObjectID);
		try { return new DigitalObjectImpl(DigitalObjectStore.Open(digitalObjectID)).Serve(); }
		catch (StoreException e) { e.ConvertToRepositorySystemError(); return null; }
	}

	public void DeleteDigitalObject(String digitalObjectID) throws RepositorySystemError
	{
		logger.LogInfo("DeleteDigitalObject " + digitalObjectID);
		try { DigitalObjectStore.Open(digitalObjectID).Delete(); }
		catch (StoreException e) { e.ConvertToRepositorySystemError(); }
	}

	/**
	* Lists the IDs that start with the filter; an empty filter lists all
	*/
	public String[] ListDigitalObjectIDs(String filter) throws RepositorySystemError
	{
		String[] all = DigitalObjectStore.ListIDs();
		Vector ids = new Vector();
		for (int i = 0; i < all.length; i++)
			if (filter == null || all[i].startsWith(filter))
				ids.addElement(all[i]);
		return (String[]) ids.toArray(new String[ids.size()]);
	}

	/**
	* Returns 0 when the object is present and its key metadata can be read
	*/
	public int VerifyDigitalObject(String digitalObjectID) throws RepositorySystemError
	{
		// Reading the creation date shows that the object opens and its key metadata can be read.
		// Any StoreException, from Open or from the read, becomes DO_DOES_NOT_VERIFY, so the
		// result is either 0 or an exception.
		try { DigitalObjectStore.Open(digitalObjectID).GetCreationDate(); }
		catch (StoreException e) { throw Errors.DO_DOES_NOT_VERIFY.create(digitalObjectID, logger); }
		return 0;
	}

	public byte[] GetSessionID(String userID) throws RepositorySystemError
	{
		if (userID == null || userID.length() == 0)
			throw Errors.INVALID_USER_ID.create(logger);
		// Each session gets 16 bytes from SecureRandom. Every call adds an entry, so one user can
		// hold several sessions.
		byte[] sessionID = new byte[16];
		random.nextBytes(sessionID);
		// ISO-8859-1 maps each byte to one character and back, so the string key keeps all 16
		// bytes and equal IDs give equal keys. Raw byte arrays, compared by identity, would not.
		sessions.put(new String(sessionID, StandardCharsets.ISO_8859_1), userID);
		return sessionID;
	}

	public CurrentContext GetCurrentContext(byte[] sessionID) throws RepositorySystemError
	{
		String userID = (String) sessions.get(new String(sessionID, StandardCharsets.ISO_8859_1));
		if (userID == null)
			throw Errors.INVALID_SESSIONID.create(logger);
		// The context holds the user ID, the session ID and an empty third field.
		return new CurrentContext(userID, sessionID, "");
	}

	public DataStream CreateDataStream(String MIMEType, String descriptor, DataStreamKind dsKind) throws RepositorySystemError
	{
		// This and the other digital object operations below go to self, the repository's own
		// object.
		return self.CreateDataStream(MIMEType, descriptor, dsKind);
	}

	public Disseminator CreateDisseminator(String disseminatorID, String descriptor, String typeSignatureID, String servletID, DisseminatorKind enumKind) throws RepositorySystemError
	{
		return self.CreateDisseminator(disseminatorID, descriptor, typeSignatureID, servletID, enumKind);
	}

	public void DeleteDataStream(String dataStreamID) throws RepositorySystemError
	{
		self.DeleteDataStream(dataStreamID);
	}

	public void DeleteDisseminator(String disseminatorID) throws RepositorySystemError
	{
		self.DeleteDisseminator(disseminatorID);
	}

	public DataStream GetDataStream(String dataStreamID) throws RepositorySystemError
	{
		return self.GetDataStream(dataStreamID);
	}

	public DataStream[] GetDataStreams() throws RepositorySystemError
	{
		return self.GetDataStreams();
	}

	public String GetDigitalObjectID() throws RepositorySystemError
	{
		return self.GetDigitalObjectID();
	}

	public MIMETypedStream[] GetDissemination(String disseminatorID, MethodRequest request) throws RepositorySystemError
	{
		return self.GetDissemination(disseminatorID, request);
	}

	public Disseminator GetDisseminator(String disseminatorID) throws RepositorySystemError
	{
		return self.GetDisseminator(disseminatorID);
	}

	public MethodSignature[] GetDisseminatorTypeSignature(String disseminatorID) throws RepositorySystemError
	{
		return self.GetDisseminatorTypeSignature(disseminatorID);
	}

	public Disseminator[] GetDisseminators() throws RepositorySystemError
	{
		return self.GetDisseminators();
	}

	public DOKeyMetadata GetKeyMetadata() throws RepositorySystemError
	{
		return self.GetKeyMetadata();
	}

	public String[] ListDataStreamIDs() throws RepositorySystemError
	{
		return self.ListDataStreamIDs();
	}

	public String[] ListDisseminatorIDs() throws RepositorySystemError
	{
		return self.ListDisseminatorIDs();
	}

	public String[] ListDisseminatorTypes() throws RepositorySystemError
	{
		return self.ListDisseminatorTypes();
	}
}
