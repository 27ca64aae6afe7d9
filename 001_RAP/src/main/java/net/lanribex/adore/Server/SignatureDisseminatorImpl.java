/*
 * Serves one signature disseminator. SetSignatureGeneratorExecutable stores the executable through
 * the base class. GetSignatureGenerator builds a new SignatureGeneratorImpl over the
 * disseminator's stored executable data stream and the object's shared state, wraps it in a tie,
 * and has the Destroyer watch the tie, the servant and this disseminator.
 */
package net.lanribex.adore.Server;

import RAP.AttachedExecutableDS;
import RAP.RepositorySystemError;
import RAP.SignatureGenerator;
import RAP._SignatureDisseminatorOperations;
import RAP._SignatureGeneratorTie;

import net.lanribex.adore.Server.State.StateStructure;
import net.lanribex.adore.Server.Store.DisseminatorStore;
import net.lanribex.adore.Server.Store.StoreException;

/**
* A signature disseminator: holds the signature generator executable, a class name and a
* data stream of its object
*/
public class SignatureDisseminatorImpl extends DisseminatorBaseImpl implements _SignatureDisseminatorOperations
{
	public SignatureDisseminatorImpl(DisseminatorStore d, StateStructure s) throws StoreException
	{
		super(d, s);
	}

	public void SetSignatureGeneratorExecutable(AttachedExecutableDS attachedExecutable) throws RepositorySystemError
	{
		SetAttachedExecutableDS(attachedExecutable);
	}

	public SignatureGenerator GetSignatureGenerator() throws RepositorySystemError
	{
		// The disseminator's TTL is reset first, so merely requesting a generator counts as
		// activity on it.
		Destroyer.ResetTTL(this);
		try
		{
			// With no executable attached, GetExecutableDataStream returns null, and the generator
			// is still built with it.
			SignatureGeneratorImpl generator = new SignatureGeneratorImpl(dissstore, dissstore.GetExecutableDataStream(), statestructure);
			_SignatureGeneratorTie tie = new _SignatureGeneratorTie(generator);
			Destroyer.Watch(tie, generator, this);
			return tie;
		}
		catch (StoreException e) { e.ConvertToRepositorySystemError(); return null; }
	}
}
