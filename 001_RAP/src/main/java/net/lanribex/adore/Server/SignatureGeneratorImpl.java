/*
 * Answers the RAP SignatureGenerator operations by loading the executable's class as a
 * ServletAPI.SignatureGenerator and translating its answers into RAP types. GetTypeSignature
 * rebuilds every method signature, parameter, domain value and return type. Each
 * ServletAPIException becomes an operation-specific RepositorySystemError.
 */
package net.lanribex.adore.Server;

import RAP.Domain;
import RAP.MIMETypedStream;
import RAP.MethodSignature;
import RAP.ParameterDescription;
import RAP.RepositorySystemError;
import RAP._SignatureGeneratorOperations;

import ServletAPI.ServletAPIException;
import ServletAPI.SignatureGenerator;

import net.lanribex.adore.Server.ErrorCodes.Errors;
import net.lanribex.adore.Server.State.StateStructure;
import net.lanribex.adore.Server.Store.DataStreamStore;
import net.lanribex.adore.Server.Store.DisseminatorStore;
import net.lanribex.adore.Utilities.TypeConversionUtilities;

/**
* The SignatureGenerator object of a signature disseminator: answered by the
* ServletAPI.SignatureGenerator class loaded from its executable
*/
public class SignatureGeneratorImpl extends ExecutableImpl implements _SignatureGeneratorOperations
{
	public SignatureGeneratorImpl(DisseminatorStore ds, DataStreamStore dss, StateStructure stat)
	{
		super(ds, dss, stat);
	}

	/**
	 * Every operation goes through here, so each call resets this servant's TTL with the Destroyer
	 * before loading.
	 */
	SignatureGenerator Load() throws RepositorySystemError
	{
		Destroyer.ResetTTL(this);
		return (SignatureGenerator) LoadInstance(SignatureGenerator.class);
	}

	public String GetTypeSignatureDescriptor() throws RepositorySystemError
	{
		try { return Load().GetTypeSignatureDescriptor(); }
		catch (ServletAPIException e) { throw Errors.FAILURE_GETTING_TYPESIGNATURE_DESCRIPTION.create(e.getMessage(), logger); }
	}

	/**
	* The generator's method signatures, with the Java classes of their parameters as TypeCodes
	*/
	public MethodSignature[] GetTypeSignature() throws RepositorySystemError
	{
		try
		{
			ServletAPI.MethodSignature[] sigs = Load().GetTypeSignature();
			MethodSignature[] rapsigs = new MethodSignature[sigs.length];
			// Builds one RAP MethodSignature for each signature in order. For example, a method
			// with parameters x (domain of 3 values) and y (null domain) gives params of length 2,
			// with domain arrays of length 3 and 0.
			for (int i = 0; i < sigs.length; i++)
			{
				ParameterDescription[] params = new ParameterDescription[sigs[i].parameters.length];
				for (int j = 0; j < params.length; j++)
				{
					ServletAPI.ParameterDescription p = sigs[i].parameters[j];
					// A null domain becomes an empty array rather than a null field in the RAP
					// structure.
					Domain[] domain = new Domain[p.domain == null ? 0 : p.domain.length];
					for (int k = 0; k < domain.length; k++)
						domain[k] = new Domain(p.domain[k].encoding, p.domain[k].value);
					// The parameter's Java class is converted to a CORBA TypeCode. Any
					// IllegalArgumentException raised while building the signatures is reported as
					// CORRUPTED_SIGNATURE, not as a retrieval failure.
					params[j] = new ParameterDescription(p.name, TypeConversionUtilities.ConvertClassToTypeCode(p.type), p.descriptor, domain);
				}
				// Each return type keeps its MIME type and data, in the same order.
				MIMETypedStream[] returns = new MIMETypedStream[sigs[i].returnType.length];
				for (int j = 0; j < returns.length; j++)
					returns[j] = new MIMETypedStream(sigs[i].returnType[j].MIMEType, sigs[i].returnType[j].data);
				rapsigs[i] = new MethodSignature(sigs[i].methodName, params, returns);
			}
			return rapsigs;
		}
		catch (ServletAPIException e) { throw Errors.FAILURE_GETTING_TYPESIGNATURE.create(e.getMessage(), logger); }
		catch (IllegalArgumentException e) { throw Errors.CORRUPTED_SIGNATURE.create(e.getMessage(), logger); }
	}
}
