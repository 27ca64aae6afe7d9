package net.lanribex.adore.Server;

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
import RAP._DigitalObjectOperations;
import RAP._DigitalObjectTie;

import net.lanribex.adore.Server.ErrorCodes.Errors;
import net.lanribex.adore.Server.State.StateStructure;
import net.lanribex.adore.Server.Store.DigitalObjectStore;
import net.lanribex.adore.Server.Store.StoreException;
import net.lanribex.tools.logging.SubsystemLogger;

/**
* The digital object servant: its data streams and disseminators as the
* DigitalObjectStore keeps them. Served through a _DigitalObjectTie that the
* Destroyer watches.
*/
public class DigitalObjectImpl implements _DigitalObjectOperations
{
	DigitalObjectStore dostore;
	StateStructure state = new StateStructure();
	boolean watched = false;
	static int counter = 0;
	protected static SubsystemLogger logger = null;

	public DigitalObjectImpl(DigitalObjectStore dostore)
	{
		this.dostore = dostore;
	}

	/**
	* Serves this object through a tie that the Destroyer watches
	*/
	public DigitalObject Serve()
	{
		_DigitalObjectTie tie = new _DigitalObjectTie(this);
		Destroyer.Watch(tie, this);
		watched = true;
		return tie;
	}

	public static void SetLogger(SubsystemLogger l)
	{
		logger = l;
	}

	/**
	* Resets the time to die of a watched servant
	*/
	void Alive()
	{
		if (watched)
			Destroyer.ResetTTL(this);
	}

	public String GetDigitalObjectID() throws RepositorySystemError
	{
		Alive();
		return dostore.GetIdentifier();
	}

	public DOKeyMetadata GetKeyMetadata() throws RepositorySystemError
	{
		Alive();
		try { return new DOKeyMetadata(dostore.GetCreationDate(), dostore.GetLastUpdateDate()); }
		catch (StoreException e) { e.ConvertToRepositorySystemError(); return null; }
	}

	public DataStream CreateDataStream(String MIMEType, String descriptor, DataStreamKind dsKind) throws RepositorySystemError
	{
		Alive();
		logger.LogInfo("CreateDataStream " + descriptor + " in " + dostore.GetIdentifier());
		try { return DataStreamUtility.GetRAPDataStream(dostore.CreateDataStream(descriptor, MIMEType, dsKind.value()), counter++, state, logger, true); }
		catch (StoreException e) { e.ConvertToRepositorySystemError(); return null; }
	}

	public DataStream GetDataStream(String dataStreamID) throws RepositorySystemError
	{
		Alive();
		try { return DataStreamUtility.GetRAPDataStream(dostore.GetDataStream(dataStreamID), counter++, state, logger, false); }
		catch (StoreException e) { e.ConvertToRepositorySystemError(); return null; }
	}

	public DataStream[] GetDataStreams() throws RepositorySystemError
	{
		String[] ids = ListDataStreamIDs();
		DataStream[] streams = new DataStream[ids.length];
		for (int i = 0; i < ids.length; i++)
			streams[i] = GetDataStream(ids[i]);
		return streams;
	}

	public String[] ListDataStreamIDs() throws RepositorySystemError
	{
		Alive();
		return dostore.ListDataStreamIDs();
	}

	public void DeleteDataStream(String dataStreamID) throws RepositorySystemError
	{
		Alive();
		logger.LogInfo("DeleteDataStream " + dataStreamID + " in " + dostore.GetIdentifier());
		try { dostore.DeleteDataStream(dataStreamID); }
		catch (StoreException e) { e.ConvertToRepositorySystemError(); }
	}

	public Disseminator CreateDisseminator(String disseminatorID, String descriptor, String typeSignatureID, String servletID, DisseminatorKind enumKind) throws RepositorySystemError
	{
		throw Errors.CREATE_DISSEMINATOR_FAILED.create(disseminatorID, logger);
	}

	public void DeleteDisseminator(String disseminatorID) throws RepositorySystemError
	{
		throw Errors.FAILED_DELETING_DISSEMINATOR.create(disseminatorID, logger);
	}

	public Disseminator GetDisseminator(String disseminatorID) throws RepositorySystemError
	{
		throw Errors.NO_DISSEMINATOR.create(disseminatorID, logger);
	}

	public Disseminator[] GetDisseminators() throws RepositorySystemError
	{
		throw Errors.NO_DISSEMINATOR.create(logger);
	}

	public String[] ListDisseminatorIDs() throws RepositorySystemError
	{
		throw Errors.FAILED_LISTING_DISSEMINATOR_IDS.create(logger);
	}

	public String[] ListDisseminatorTypes() throws RepositorySystemError
	{
		throw Errors.FAILED_LISTING_TYPESIGNATUREID.create(logger);
	}

	public MethodSignature[] GetDisseminatorTypeSignature(String disseminatorID) throws RepositorySystemError
	{
		throw Errors.FAILURE_GETTING_TYPESIGNATURE.create(disseminatorID, logger);
	}

	public MIMETypedStream[] GetDissemination(String disseminatorID, MethodRequest request) throws RepositorySystemError
	{
		throw Errors.FAILURE_GETTING_DISSEMINATION_RESULT.create(disseminatorID, logger);
	}
}
