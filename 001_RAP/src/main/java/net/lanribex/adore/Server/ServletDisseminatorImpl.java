package net.lanribex.adore.Server;

import RAP.AttachedExecutableDS;
import RAP.RepositorySystemError;
import RAP.Servlet;
import RAP._ServletDisseminatorOperations;
import RAP._ServletTie;

import net.lanribex.adore.Server.ErrorCodes.Errors;
import net.lanribex.adore.Server.State.StateStructure;
import net.lanribex.adore.Server.Store.DataStreamStore;
import net.lanribex.adore.Server.Store.DisseminatorStore;
import net.lanribex.adore.Server.Store.StoreException;

/**
* A servlet disseminator: holds the servlet executable, a class name and a
* data stream of its object
*/
public class ServletDisseminatorImpl extends DisseminatorBaseImpl implements _ServletDisseminatorOperations
{
	public ServletDisseminatorImpl(DisseminatorStore d, StateStructure s)
	{
		super(d, s);
	}

	public void SetServletExecutable(AttachedExecutableDS attachedExecutable) throws RepositorySystemError
	{
		Destroyer.ResetTTL(this);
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
			if (exe == null)
				throw Errors.FAILED_GETTING_EXECUTABLE.create(DissID, logger);
			return new AttachedExecutableDS(dissstore.GetClassName(), DataStreamUtility.GetRAPDataStream(exe, 0, statestructure, logger, false));
		}
		catch (StoreException e) { e.ConvertToRepositorySystemError(); return null; }
	}

	public Servlet GetServlet() throws RepositorySystemError
	{
		Destroyer.ResetTTL(this);
		try
		{
			ServletImpl servlet = new ServletImpl(dissstore, dissstore.GetExecutableDataStream(), statestructure);
			_ServletTie tie = new _ServletTie(servlet);
			Destroyer.Watch(tie, servlet, this);
			return tie;
		}
		catch (StoreException e) { e.ConvertToRepositorySystemError(); return null; }
	}
}
