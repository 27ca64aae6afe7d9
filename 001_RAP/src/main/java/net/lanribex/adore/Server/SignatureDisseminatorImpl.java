package net.lanribex.adore.Server;

import RAP.AttachedExecutableDS;
import RAP.RepositorySystemError;
import RAP.SignatureGenerator;
import RAP._SignatureDisseminatorOperations;
import RAP._SignatureGeneratorTie;

import net.lanribex.adore.Server.ErrorCodes.Errors;
import net.lanribex.adore.Server.State.StateStructure;
import net.lanribex.adore.Server.Store.DataStreamStore;
import net.lanribex.adore.Server.Store.DisseminatorStore;
import net.lanribex.adore.Server.Store.StoreException;

/**
* A signature disseminator: holds the signature generator executable, a class name and a
* data stream of its object
*/
public class SignatureDisseminatorImpl extends DisseminatorBaseImpl implements _SignatureDisseminatorOperations
{
	public SignatureDisseminatorImpl(DisseminatorStore d, StateStructure s)
	{
		super(d, s);
	}

	public void SetSignatureGeneratorExecutable(AttachedExecutableDS attachedExecutable) throws RepositorySystemError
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

	public SignatureGenerator GetSignatureGenerator() throws RepositorySystemError
	{
		Destroyer.ResetTTL(this);
		try
		{
			SignatureGeneratorImpl generator = new SignatureGeneratorImpl(dissstore, dissstore.GetExecutableDataStream(), statestructure);
			_SignatureGeneratorTie tie = new _SignatureGeneratorTie(generator);
			Destroyer.Watch(tie, generator, this);
			return tie;
		}
		catch (StoreException e) { e.ConvertToRepositorySystemError(); return null; }
	}
}
