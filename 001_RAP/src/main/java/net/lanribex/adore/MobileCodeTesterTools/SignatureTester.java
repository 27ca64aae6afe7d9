/*
 * Tests a signature generator that must be on the local class path. The class name is the
 * disseminator ID with each slash turned into a dot; the class is built through its no-argument
 * constructor and kept in generator for later calls. TestTypeSignature checks the generator on its
 * own, and CompareTypeSignatures checks it against a signature from the repository. Both load the
 * generator on first use and report any mismatch by throwing an Exception.
 */
package net.lanribex.adore.MobileCodeTesterTools;

import RAP.MethodSignature;

import ServletAPI.ParameterDescription;
import ServletAPI.SignatureGenerator;

import net.lanribex.adore.Utilities.TypeConversionUtilities;
import net.lanribex.tools.logging.SubsystemLogger;

/**
 * Checks a type signature against the local class of its signature generator, named by the type:
 * type cnri.adora/TestType is the class cnri.adora.TestType.
 */
public class SignatureTester
{
	String disseminatorID;
	SignatureGenerator generator = null;
	SubsystemLogger logger = null;

	public SignatureTester(String disseminatorID)
	{
		this.disseminatorID = disseminatorID;
	}

	public void SetLogger(SubsystemLogger logger)
	{
		this.logger = logger;
	}

	public SignatureGenerator GetSignatureGeneratorInstance() throws Exception
	{
		// For example, an ID a/b/C loads the class a.b.C.
		String className = disseminatorID.replace('/', '.');
		try
		{
			// Any failure, including a class that is no SignatureGenerator, ends up in one
			// Exception naming the class.
			generator = (SignatureGenerator) Class.forName(className).getDeclaredConstructor().newInstance();
		}
		catch (Exception e)
		{
			throw new Exception("no local signature generator class " + className + ": " + e);
		}
		return generator;
	}

	/** Throws unless the local generator signs this type with well-formed method signatures */
	public void TestTypeSignature() throws Exception
	{
		if (generator == null)
			GetSignatureGeneratorInstance();
		if (!disseminatorID.equals(generator.GetTypeSignatureID()))
			throw new Exception(" type " + generator.GetTypeSignatureID() + " instead of " + disseminatorID);
		ServletAPI.MethodSignature[] sigs = generator.GetTypeSignature();
		if (sigs.length == 0)
			throw new Exception(" no method signatures");
		for (int i = 0; i < sigs.length; i++)
			for (int j = 0; j < sigs[i].parameters.length; j++)
				TypeConversionUtilities.ConvertClassToTypeCode(sigs[i].parameters[j].type);
		if (logger != null)
			logger.LogInfo("Signature class " + generator.getClass().getName() + " has " + sigs.length + " methods");
	}

	/** Throws unless the repository's type signature equals the local generator's */
	public void CompareTypeSignatures(MethodSignature[] rapsig) throws Exception
	{
		if (generator == null)
			GetSignatureGeneratorInstance();
		ServletAPI.MethodSignature[] sigs = generator.GetTypeSignature();
		if (sigs.length != rapsig.length)
			throw new Exception(" " + rapsig.length + " methods instead of " + sigs.length);
		for (int i = 0; i < sigs.length; i++)
		{
			MethodSignature rap = null;
			// Methods are matched by name, not position; if two methods share a name, the later
			// one counts.
			for (int k = 0; k < rapsig.length; k++)
				if (rapsig[k].methodName.equals(sigs[i].methodName))
					rap = rapsig[k];
			if (rap == null)
				throw new Exception(" method " + sigs[i].methodName + " missing");
			if (rap.parameters.length != sigs[i].parameters.length)
				throw new Exception(" method " + sigs[i].methodName + " has " + rap.parameters.length + " parameters");
			for (int j = 0; j < rap.parameters.length; j++)
			{
				ParameterDescription p = sigs[i].parameters[j];
				// Parameters must agree in position, name and TypeCode.
				if (!p.name.equals(rap.parameters[j].name)
					|| !TypeConversionUtilities.ConvertClassToTypeCode(p.type).equal(rap.parameters[j].type))
					throw new Exception(" parameter " + j + " of " + sigs[i].methodName + " differs");
			}
		}
	}
}
