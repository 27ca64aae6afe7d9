package net.lanribex.adore.Server;

import RAP.AttachedExecutableDS;
import RAP.Disseminator;
import RAP.DisseminatorKind;
import RAP.RepositorySystemError;
import RAP._ServletDisseminatorTie;
import RAP._SignatureDisseminatorTie;
import RAP._StandardDisseminatorTie;
import RAP._DisseminatorBaseOperations;

import net.lanribex.adore.Server.ErrorCodes.Errors;
import net.lanribex.adore.Server.State.StateStructure;
import net.lanribex.adore.Server.Store.DataStreamStore;
import net.lanribex.adore.Server.Store.DigitalObjectStore;
import net.lanribex.adore.Server.Store.DisseminatorStore;
import net.lanribex.adore.Server.Store.StoreException;
import net.lanribex.tools.logging.SubsystemLogger;

/** 
* The base implementation for disseminators.
*/
public class DisseminatorBaseImpl implements _DisseminatorBaseOperations
{
	DisseminatorStore dissstore = null;
	DigitalObjectStore dostore = null;
	
	String DissID = null;
	String descriptor = null;
	StateStructure statestructure = null;

	static int counter = 0;
	int status = 0;
	static int stdusers = 0;
	int lstduser;

	/**
	 * Must be set through SetLogger before any disseminator is built, since the constructor logs
	 * without a null check.
	 */
	protected static SubsystemLogger logger = null;

	/**
	* The constructor in general
	* <br>
	* 1) Gives the Base Implementation a DisseminatorStore.
	* <br>
	* 2) Gives the Base Implementation a StateStructure.
	* <br>
	* @param d a reference to the Disseminator (in the repository server)
	* @param s The state structure
	*/
	public DisseminatorBaseImpl(DisseminatorStore d, StateStructure s) throws StoreException
	{
		dissstore = d; 
		statestructure = s;
		
		// A store failure is rethrown before the count is raised, so failed constructions are not
		// counted.
		try
		{
			DissID = dissstore.GetIdentifier();
			descriptor = dissstore.GetDescriptor();
			dostore = dissstore.GetParentDigitalObjectStore();
			logger.LogDebug("INITIALIZING DISSEMINATOR");
		}
		catch (StoreException e) {logger.LogDebug("FAILED INITIALIZATION"); throw e;}

		// Count of live disseminators, changed only under the class lock; lstduser keeps this
		// instance's number.
		synchronized (DisseminatorBaseImpl.class)
		{
			stdusers++;
			lstduser = stdusers;
		}
		logger.LogInfo("USER NUMBER:" + lstduser + " REFERENCE COUNT:" + stdusers);
	}
	
	/**
	* Gets the disseminator descriptor
	* @return the disseminator descriptor
	*/
	public String GetDescriptor()
		throws RepositorySystemError
	{
		Destroyer.ResetTTL(this);
		logger.LogDebug("GetDescriptor: " + descriptor);
		return descriptor;
	}

	/**
	* Gets the disseminator ID
	* @return the disseminator ID
	*/
	public String GetDisseminatorID()
		throws RepositorySystemError
	{
		// Unlike the other accessors, this does not reset the time to die.
		logger.LogDebug("GetDisseminatorID:  " + DissID);
		return DissID;
	}

	/**
	* Attaches the executable of a servlet or signature disseminator: a class
	* name and a data stream of the same object
	*/
	void SetAttachedExecutableDS(AttachedExecutableDS attachedExecutable) throws RepositorySystemError
	{
		Destroyer.ResetTTL(this);
		// Only the data stream's ID is stored, together with the class name.
		String dsid = DataStreamUtility.GetDataStreamID(attachedExecutable.associatedDataStream);
		try { dissstore.SetExecutable(attachedExecutable.executableName, dsid); }
		catch (StoreException e) { e.ConvertToRepositorySystemError(); }
	}

	public AttachedExecutableDS GetAttachedExecutableDS() throws RepositorySystemError
	{
		Destroyer.ResetTTL(this);
		try
		{
			DataStreamStore exe = dissstore.GetExecutableDataStream();
			// A disseminator without an executable is reported as an error, not as null.
			if (exe == null)
				throw Errors.FAILED_GETTING_EXECUTABLE.create(DissID, logger);
			// isnew is false, so the stream is logged as loaded, not created.
			return new AttachedExecutableDS(dissstore.GetClassName(), DataStreamUtility.GetRAPDataStream(exe, 0, statestructure, logger, false));
		}
		catch (StoreException e) { e.ConvertToRepositorySystemError(); return null; }
	}

	public static void SetLogger(SubsystemLogger l)
	{
		logger = l;
	}

	/**
	* At object deletion time, the reference count is decremented
	*/
	protected void finalize()
	{
		// Runs only if a subclass's finalize calls super.
		synchronized (DisseminatorBaseImpl.class) { stdusers--; }
		logger.LogInfo("CLEANING USER NUMBER:" + lstduser + " REFERENCE COUNT:" + stdusers);
	}

	/**
	* Returns the Disseminator union of the disseminator that the store holds,
	* served through the Tie of its kind and watched by the Destroyer
	*/
	public static Disseminator GetRAPDisseminator(DisseminatorStore d, StateStructure s) throws StoreException
	{
		Disseminator rapdiss = new Disseminator();
		// Any kind other than servlet or signature is served as a standard disseminator.
		switch (d.GetKind())
		{
			case DisseminatorKind._DISSEMINATOR_SERVLET:
				ServletDisseminatorImpl servlet = new ServletDisseminatorImpl(d, s);
				_ServletDisseminatorTie servletTie = new _ServletDisseminatorTie(servlet);
				rapdiss.servletDisseminator(servletTie);
				// The implementation is the Destroyer key, matching the ResetTTL(this) calls it
				// makes.
				Destroyer.Watch(servletTie, servlet);
				break;
			case DisseminatorKind._DISSEMINATOR_SIGNATURE:
				SignatureDisseminatorImpl signature = new SignatureDisseminatorImpl(d, s);
				_SignatureDisseminatorTie signatureTie = new _SignatureDisseminatorTie(signature);
				rapdiss.signatureDisseminator(signatureTie);
				Destroyer.Watch(signatureTie, signature);
				break;
			default:
				StandardDisseminatorImpl standard = new StandardDisseminatorImpl(d, s);
				_StandardDisseminatorTie standardTie = new _StandardDisseminatorTie(standard);
				rapdiss.standardDisseminator(standardTie);
				Destroyer.Watch(standardTie, standard);
		}
		return rapdiss;
	}
}
