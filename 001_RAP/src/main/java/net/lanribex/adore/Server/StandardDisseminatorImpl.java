/*
 * Serves a standard disseminator. The servlet and type signature IDs are read straight from the
 * disseminator store. The attached data streams are kept there as {role name, data stream ID}
 * pairs. Reads turn each pair into a RAP data stream looked up in dostore. Set and Delete load the
 * stored pairs into a Vector, edit it, and write the whole list back with a single SetAttachments
 * call. Every operation first resets this servant's TTL with the Destroyer.
 */
package net.lanribex.adore.Server;

import RAP.AttachedDataStream;
import RAP.RepositorySystemError;
import RAP._StandardDisseminatorOperations;

import java.util.Vector;

import net.lanribex.adore.Server.ErrorCodes.Errors;
import net.lanribex.adore.Server.State.StateStructure;
import net.lanribex.adore.Server.Store.DisseminatorStore;
import net.lanribex.adore.Server.Store.StoreException;

/**
* A standard disseminator: a type signature, the servlet that serves it, and
* data streams of its object attached by role
*/
public class StandardDisseminatorImpl extends DisseminatorBaseImpl implements _StandardDisseminatorOperations
{
	public StandardDisseminatorImpl(DisseminatorStore d, StateStructure s) throws StoreException
	{
		super(d, s);
	}

	public String GetServletID() throws RepositorySystemError
	{
		Destroyer.ResetTTL(this);
		try { return dissstore.GetServletID(); }
		catch (StoreException e) { e.ConvertToRepositorySystemError(); return null; }
	}

	public String GetTypeSignatureID() throws RepositorySystemError
	{
		Destroyer.ResetTTL(this);
		try { return dissstore.GetTypeSignatureID(); }
		catch (StoreException e) { e.ConvertToRepositorySystemError(); return null; }
	}

	public AttachedDataStream[] GetAttachedDataStreams() throws RepositorySystemError
	{
		Destroyer.ResetTTL(this);
		try
		{
			// Each row is a {role name, data stream ID} pair.
			String[][] attachments = dissstore.GetAttachments();
			AttachedDataStream[] list = new AttachedDataStream[attachments.length];
			for (int i = 0; i < list.length; i++)
				list[i] = new AttachedDataStream(attachments[i][0], DataStreamUtility.GetRAPDataStream(
					dostore.GetDataStream(attachments[i][1]), 0, statestructure, logger, false));
			return list;
		}
		catch (StoreException e) { throw Errors.FAILED_GETTING_ATTACHED_DATASTREAMS.create(e.errormessage, logger); }
	}

	/**
	* Adds the data streams to those attached; each must be a data stream of this object
	*/
	public void SetAttachedDataStreams(AttachedDataStream[] attachmentList) throws RepositorySystemError
	{
		Destroyer.ResetTTL(this);
		try
		{
			Vector attachments = Attachments();
			for (int i = 0; i < attachmentList.length; i++)
			{
				// The ID is taken from the RAP data stream reference the client passed in.
				String dsid = DataStreamUtility.GetDataStreamID(attachmentList[i].associatedDataStream);
				// The stream is looked up only to check that it exists in this object. A
				// StoreException aborts the call before SetAttachments, so no pair from this call
				// is kept.
				dostore.GetDataStream(dsid);
				// New pairs are appended after the stored ones, and a pair already attached is
				// appended again.
				attachments.addElement(new String[] { attachmentList[i].attachmentRoleName, dsid });
			}
			dissstore.SetAttachments((String[][]) attachments.toArray(new String[0][]));
		}
		catch (StoreException e) { throw Errors.FAILURE_SETTING_ATTACHMENT.create(e.errormessage, logger); }
	}

	/**
	* Detaches the data streams, each named by its role and data stream
	*/
	public void DeleteAttachedDataStreams(AttachedDataStream[] attachmentList) throws RepositorySystemError
	{
		Destroyer.ResetTTL(this);
		try
		{
			Vector attachments = Attachments();
			for (int i = 0; i < attachmentList.length; i++)
			{
				String role = attachmentList[i].attachmentRoleName;
				String dsid = DataStreamUtility.GetDataStreamID(attachmentList[i].associatedDataStream);
				int found = -1;
				// Removes only the first stored pair whose role and data stream ID both match. For
				// example, stored [(a,x),(b,x),(a,x)] with request (a,x) leaves [(b,x),(a,x)].
				for (int j = 0; j < attachments.size() && found < 0; j++)
				{
					String[] a = (String[]) attachments.elementAt(j);
					if (a[0].equals(role) && a[1].equals(dsid))
						found = j;
				}
				// The throw happens before SetAttachments, so removals made earlier in the same
				// call are discarded as well.
				if (found < 0)
					throw Errors.ATTACHMENT_NOT_FOUND.create(role + " " + dsid, logger);
				attachments.removeElementAt(found);
			}
			dissstore.SetAttachments((String[][]) attachments.toArray(new String[0][]));
		}
		catch (StoreException e) { throw Errors.FAILURE_UNSETTING_ATTACHMENT.create(e.errormessage, logger); }
	}

	/**
	 * Copies the stored pair arrays into a growable Vector in stored order, since the store hands
	 * back a fixed-size array.
	 */
	private Vector Attachments() throws StoreException
	{
		String[][] stored = dissstore.GetAttachments();
		Vector attachments = new Vector();
		for (int i = 0; i < stored.length; i++)
			attachments.addElement(stored[i]);
		return attachments;
	}
}
