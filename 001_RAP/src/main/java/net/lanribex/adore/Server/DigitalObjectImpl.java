/*
 * Implements a digital object's remote operations over a DigitalObjectStore. Each operation that
 * touches the store calls Alive first, so a served object's time to die restarts on use. Store
 * failures go through ConvertToRepositorySystemError. GetDissemination hands a standard
 * disseminator to Disseminate. Disseminate finds the servlet disseminator anywhere in the
 * repository, loads a new servlet, feeds it the attached streams, calls the requested method by
 * reflection and converts its streams; PerformRequest reuses the same path for reference stream
 * requests. The logger, counter and ORB are static and shared by every instance, and must be set
 * before the operations that use them.
 */
package net.lanribex.adore.Server;

import RAP.DOKeyMetadata;
import RAP.DataStream;
import RAP.DataStreamKind;
import RAP.DigitalObject;
import RAP.DisseminationRequest;
import RAP.Disseminator;
import RAP.DisseminatorKind;
import RAP.MIMETypedStream;
import RAP.MethodRequest;
import RAP.MethodSignature;
import RAP.RepositorySystemError;
import RAP.RequestKind;
import RAP.ServiceRequest;
import RAP.StreamRequest;
import RAP._DigitalObjectOperations;
import RAP._DigitalObjectTie;
import RAP._SignatureGeneratorTie;

import ServletAPI.Servlet;
import ServletAPI.ServletAPIException;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Vector;

import net.lanribex.adore.Server.ErrorCodes.Errors;
import net.lanribex.adore.Server.State.StateStructure;
import net.lanribex.adore.Server.Store.DataStreamStore;
import net.lanribex.adore.Server.Store.DigitalObjectStore;
import net.lanribex.adore.Server.Store.DisseminatorStore;
import net.lanribex.adore.Server.Store.StoreException;
import net.lanribex.adore.Utilities.TypeConversionUtilities;
import net.lanribex.tools.logging.SubsystemLogger;

import org.omg.CORBA.ORB;

/**
* The digital object servant: its data streams and disseminators as the
* DigitalObjectStore keeps them. Served through a _DigitalObjectTie that the
* Destroyer watches.
*/
public class DigitalObjectImpl implements _DigitalObjectOperations
{
	/**
	 * The store behind this object; every data stream and disseminator operation reads or writes
	 * through it.
	 */
	DigitalObjectStore dostore;
	/**
	 * Passed to each data stream and disseminator servant this object creates, and to the
	 * signature generators and servlets it loads.
	 */
	StateStructure state = new StateStructure();
	/**
	 * Set only by Serve. An instance that is never served, such as the repository's own object,
	 * keeps it false and never touches the Destroyer.
	 */
	boolean watched = false;
	/**
	 * Shared by all objects: each data stream servant gets the current value, and the counter then
	 * grows by one.
	 */
	static int counter = 0;
	/**
	 * Several operations use it without a null check, so SetLogger must run before them.
	 */
	protected static SubsystemLogger logger = null;
	/** The ORB of the repository, which connects the servants that no reply hands out */
	static ORB orb = null;

	public DigitalObjectImpl(DigitalObjectStore dostore)
	{
		this.dostore = dostore;
	}

	/**
	* Serves this object through a tie that the Destroyer watches
	*/
	public DigitalObject Serve()
	{
		// The tie is registered with the Destroyer before watched is set, so Alive never resets
		// the time of a servant that the Destroyer has not seen.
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
		// The last argument is true here for a new stream, and false in GetDataStream, where the
		// stream already exists.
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
		// Each stream goes through GetDataStream, so each one gets its own counter value and Alive
		// runs once per stream.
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
		Alive();
		logger.LogInfo("CreateDisseminator " + disseminatorID + " in " + dostore.GetIdentifier());
		try { return DisseminatorBaseImpl.GetRAPDisseminator(dostore.CreateDisseminator(disseminatorID, descriptor, typeSignatureID, servletID, enumKind.value()), state); }
		catch (StoreException e) { e.ConvertToRepositorySystemError(); return null; }
	}

	public void DeleteDisseminator(String disseminatorID) throws RepositorySystemError
	{
		Alive();
		logger.LogInfo("DeleteDisseminator " + disseminatorID + " in " + dostore.GetIdentifier());
		try { dostore.DeleteDisseminator(disseminatorID); }
		catch (StoreException e) { e.ConvertToRepositorySystemError(); }
	}

	public Disseminator GetDisseminator(String disseminatorID) throws RepositorySystemError
	{
		Alive();
		try { return DisseminatorBaseImpl.GetRAPDisseminator(dostore.GetDisseminator(disseminatorID), state); }
		catch (StoreException e) { e.ConvertToRepositorySystemError(); return null; }
	}

	public Disseminator[] GetDisseminators() throws RepositorySystemError
	{
		String[] ids = ListDisseminatorIDs();
		Disseminator[] disseminators = new Disseminator[ids.length];
		for (int i = 0; i < ids.length; i++)
			disseminators[i] = GetDisseminator(ids[i]);
		return disseminators;
	}

	public String[] ListDisseminatorIDs() throws RepositorySystemError
	{
		Alive();
		return dostore.ListDisseminatorIDs();
	}

	/**
	* The type signature IDs of the object's disseminators; a signature
	* disseminator's ID is the type it signs
	*/
	public String[] ListDisseminatorTypes() throws RepositorySystemError
	{
		// Collects types in first-seen order without duplicates. For example, disseminators of
		// types A and B plus a signature disseminator with ID A give {A, B}.
		String[] ids = ListDisseminatorIDs();
		Vector types = new Vector();
		try
		{
			for (int i = 0; i < ids.length; i++)
			{
				DisseminatorStore diss = dostore.GetDisseminator(ids[i]);
				// A signature disseminator's own ID is the type it signs, so it is counted under
				// that ID rather than its type signature ID.
				String type = diss.GetKind() == DisseminatorKind._DISSEMINATOR_SIGNATURE ? ids[i] : diss.GetTypeSignatureID();
				if (!types.contains(type))
					types.addElement(type);
			}
		}
		catch (StoreException e) { throw Errors.FAILED_LISTING_TYPESIGNATUREID.create(e.errormessage, logger); }
		return (String[]) types.toArray(new String[types.size()]);
	}

	/**
	* The type signature of the disseminator's type: a signature disseminator
	* answers for itself; the others name the signature disseminator, wherever
	* it is in the repository, by their type signature ID
	*/
	public MethodSignature[] GetDisseminatorTypeSignature(String disseminatorID) throws RepositorySystemError
	{
		Alive();
		try
		{
			DisseminatorStore diss = dostore.GetDisseminator(disseminatorID);
			// For other kinds, the search runs over the whole repository by type signature ID and
			// signature kind. If no signature disseminator is found, the call ends in
			// EXECLOADER_ERROR_ACQUIRING_SIGNATURE_DISSEMINATOR.
			if (diss.GetKind() != DisseminatorKind._DISSEMINATOR_SIGNATURE)
				diss = DigitalObjectStore.FindDisseminator(diss.GetTypeSignatureID(), DisseminatorKind._DISSEMINATOR_SIGNATURE);
			if (diss == null)
				throw Errors.EXECLOADER_ERROR_ACQUIRING_SIGNATURE_DISSEMINATOR.create(disseminatorID, logger);
			SignatureGeneratorImpl generator = new SignatureGeneratorImpl(diss, diss.GetExecutableDataStream(), state);
			_SignatureGeneratorTie tie = new _SignatureGeneratorTie(generator);
			// Uses the static orb without a null check, so it must be set first. The tie is
			// connected and watched along with this object, though only the signature array goes
			// back to the caller.
			orb.connect(tie);
			Destroyer.Watch(tie, generator, this);
			return generator.GetTypeSignature();
		}
		catch (StoreException e) { e.ConvertToRepositorySystemError(); return null; }
	}

	public MIMETypedStream[] GetDissemination(String disseminatorID, MethodRequest request) throws RepositorySystemError
	{
		Alive();
		logger.LogInfo("GetDissemination " + disseminatorID + "." + request.methodName + " of " + dostore.GetIdentifier());
		// The servant's own state goes with the request, while PerformRequest uses a new
		// StateStructure for each request.
		try { return Disseminate(dostore.GetDisseminator(disseminatorID), request, state); }
		catch (StoreException e) { e.ConvertToRepositorySystemError(); return null; }
	}

	/**
	* Runs a standard disseminator's method: a new instance of the servlet that its
	* servletID names gets the attached data streams, and the public method of the
	* request's name is called with the request's parameters
	*/
	static MIMETypedStream[] Disseminate(DisseminatorStore diss, MethodRequest request, StateStructure state) throws RepositorySystemError, StoreException
	{
		// Only standard disseminators have methods to run; signature and servlet kinds are
		// refused.
		if (diss.GetKind() != DisseminatorKind._DISSEMINATOR_STANDARD)
			throw Errors.NO_DISSEMINATOR_METHOD.create(diss.GetIdentifier() + " is no standard disseminator", logger);
		// The servlet is looked up across the repository by the disseminator's servlet ID, and a
		// new instance is loaded on every call.
		DisseminatorStore servletDiss = DigitalObjectStore.FindDisseminator(diss.GetServletID(), DisseminatorKind._DISSEMINATOR_SERVLET);
		if (servletDiss == null)
			throw Errors.EXECLOADER_ERROR_ACQUIRING_SERVLET_DISSEMINATOR.create(diss.GetServletID(), logger);
		Servlet servlet = (Servlet) new ExecutableImpl(servletDiss, servletDiss.GetExecutableDataStream(), state).LoadInstance(Servlet.class);

		// Each attachment is a pair: [0] is the role name, and [1] is the data stream ID in the
		// disseminator's own object.
		String[][] attachments = diss.GetAttachments();
		DigitalObjectStore dos = diss.GetParentDigitalObjectStore();
		for (int i = 0; i < attachments.length; i++)
		{
			DataStreamStore ds = dos.GetDataStream(attachments[i][1]);
			try
			{
				// The stream is read in one call sized by available() and handed to the servlet
				// under its role as an in-memory stream with its MIME type.
				byte[] bytes = new byte[ds.available()];
				ds.read(bytes, 0, bytes.length);
				servlet.SetDataStream(attachments[i][0], ds.GetType(), new ByteArrayInputStream(bytes));
			}
			catch (IOException e) { throw Errors.ERROR_READING_FROM_STREAM.create(attachments[i][1] + ": " + e.getMessage(), logger); }
			catch (ServletAPIException e) { throw Errors.FAILED_INITIALIZING_PLUG.create(attachments[i][0] + ": " + e.getMessage(), logger); }
		}

		Method method = null;
		Method[] methods = servlet.getClass().getMethods();
		// A method matches on name, parameter count and a ServletAPI.MIMETypedStream[] return
		// type. Parameter types are not compared, and if several methods match, the last one found
		// is used.
		for (int i = 0; i < methods.length; i++)
			if (methods[i].getName().equals(request.methodName) && methods[i].getParameterTypes().length == request.parameters.length
				&& methods[i].getReturnType() == ServletAPI.MIMETypedStream[].class)
				method = methods[i];
		if (method == null)
			throw Errors.NO_DISSEMINATOR_METHOD.create(request.methodName, logger);
		Object[] args = new Object[request.parameters.length];
		ServletAPI.MIMETypedStream[] result;
		try
		{
			// Each CORBA Any becomes a Java object. An exception thrown inside the servlet method
			// arrives as InvocationTargetException and is reported with its own message. Any other
			// exception here, including a wrong argument type, becomes IMPROPER_PARAMETERS.
			for (int i = 0; i < args.length; i++)
				args[i] = TypeConversionUtilities.ConvertAnyToObject(request.parameters[i].typedValue);
			result = (ServletAPI.MIMETypedStream[]) method.invoke(servlet, args);
		}
		catch (InvocationTargetException e) { throw Errors.FAILURE_GETTING_DISSEMINATION_RESULT.create(e.getCause().getMessage(), logger); }
		catch (Exception e) { throw Errors.IMPROPER_PARAMETERS.create(request.methodName + ": " + e.getMessage(), logger); }
		// A servlet that returns null is an error, while an empty array is passed on as no
		// streams.
		if (result == null)
			throw Errors.NO_DISSEMINATOR_RETURN.create(request.methodName, logger);
		MIMETypedStream[] streams = new MIMETypedStream[result.length];
		// Each stream is converted one to one from the servlet API type to the RAP type, with MIME
		// type and bytes unchanged.
		for (int i = 0; i < result.length; i++)
			streams[i] = new MIMETypedStream(result[i].MIMEType, result[i].data);
		return streams;
	}

	/**
	* Performs the read request of a reference stream in this repository
	* @return the bytes of the first stream that the dissemination returns
	*/
	public static byte[] PerformRequest(StreamRequest r) throws RepositorySystemError, StoreException
	{
		MIMETypedStream[] result;
		// A dissemination request names the object and disseminator directly. The other kind names
		// only the object, the type signature ID and the servlet ID.
		if (r.discriminator() == RequestKind.DISSEM_REQUEST)
		{
			DisseminationRequest d = r.disseminationRequest();
			result = Disseminate(DigitalObjectStore.Open(d.digitalObjectID).GetDisseminator(d.disseminatorID), d.methodRequest, new StateStructure());
		}
		else
		{
			ServiceRequest s = r.serviceRequest();
			DigitalObjectStore dos = DigitalObjectStore.Open(s.globalID);
			String[] ids = dos.ListDisseminatorIDs();
			DisseminatorStore diss = null;
			// Picks the first standard disseminator, in listed order, whose servlet ID and type
			// signature ID both match.
			for (int i = 0; i < ids.length && diss == null; i++)
			{
				DisseminatorStore d = dos.GetDisseminator(ids[i]);
				if (d.GetKind() == DisseminatorKind._DISSEMINATOR_STANDARD && s.servletID.equals(d.GetServletID())
					&& s.typeSignatureID.equals(d.GetTypeSignatureID()))
					diss = d;
			}
			if (diss == null)
				throw Errors.NO_DISSEMINATOR.create(s.globalID + " has none of type " + s.typeSignatureID + " served by " + s.servletID, logger);
			result = Disseminate(diss, s.methodRequest, new StateStructure());
		}
		// Only the first stream's bytes are returned, and no streams give an empty array.
		return result.length == 0 ? new byte[0] : result[0].data;
	}
}
