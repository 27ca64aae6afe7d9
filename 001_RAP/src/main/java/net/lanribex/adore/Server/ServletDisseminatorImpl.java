/*
 * Serves one servlet disseminator over CORBA. Attaching the executable is handed to the shared
 * base class, while GetServlet builds a new ServletImpl on each call from the disseminator store,
 * its current executable data stream and the object's shared state. It then wraps that servant in
 * a tie and registers it with the Destroyer before returning it.
 */
package net.lanribex.adore.Server;

import RAP.AttachedExecutableDS;
import RAP.RepositorySystemError;
import RAP.Servlet;
import RAP._ServletDisseminatorOperations;
import RAP._ServletTie;

import net.lanribex.adore.Server.State.StateStructure;
import net.lanribex.adore.Server.Store.DisseminatorStore;
import net.lanribex.adore.Server.Store.StoreException;

/**
* A servlet disseminator: holds the servlet executable, a class name and a
* data stream of its object
*/
public class ServletDisseminatorImpl extends DisseminatorBaseImpl implements _ServletDisseminatorOperations
{
	public ServletDisseminatorImpl(DisseminatorStore d, StateStructure s) throws StoreException
	{
		super(d, s);
	}

	public void SetServletExecutable(AttachedExecutableDS attachedExecutable) throws RepositorySystemError
	{
		SetAttachedExecutableDS(attachedExecutable);
	}

	public Servlet GetServlet() throws RepositorySystemError
	{
		// The disseminator's own TTL is reset before the store is read.
		Destroyer.ResetTTL(this);
		try
		{
			// When no executable is attached, GetExecutableDataStream yields null and the servant
			// is still built with it.
			ServletImpl servlet = new ServletImpl(dissstore, dissstore.GetExecutableDataStream(), statestructure);
			_ServletTie tie = new _ServletTie(servlet);
			// The tie is registered before it is returned, so the Destroyer tracks it from the
			// moment a client can reach it.
			Destroyer.Watch(tie, servlet, this);
			return tie;
		}
		catch (StoreException e) { e.ConvertToRepositorySystemError(); return null; }
	}
}
