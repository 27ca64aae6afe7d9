/*
 * Declares the type's ID, its descriptor and ten dissemination method signatures. Six of these
 * take no parameters, and four take one parameter built by Method, where the Java class sets the
 * value type.
 */
package cnri.adora;

import ServletAPI.MethodSignature;
import ServletAPI.ParameterDescription;
import ServletAPI.SignatureGenerator;

/**
 * The signature generator of the type cnri.adora/TestType: the dissemination methods that
 * TestTypeImplementation serves.
 */
public class TestType implements SignatureGenerator {

	public String GetTypeSignatureID() {
		return "cnri.adora/TestType";
	}

	public String GetTypeSignatureDescriptor() {
		return "Test type: streams of four attachment roles and one method per parameter type";
	}

	public MethodSignature[] GetTypeSignature() {
		// A fresh array and fresh signatures are built on each call, so a caller that changes them
		// does not affect later calls.
		return new MethodSignature[] {
			new MethodSignature("GetRequiredSingleStream", new ParameterDescription[0]),
			new MethodSignature("GetRequiredMultiStream", new ParameterDescription[0]),
			new MethodSignature("GetSingleOptionalStream", new ParameterDescription[0]),
			new MethodSignature("GetMultiOptionalStream", new ParameterDescription[0]),
			new MethodSignature("GetAttachmentComments", new ParameterDescription[0]),
			new MethodSignature("JarSupportTest", new ParameterDescription[0]),
			Method("BooleanTest", "booleantest", Boolean.class),
			Method("IntegerTest", "inttest", Integer.class),
			Method("LongTest", "longtest", Long.class),
			Method("StringTest", "stringtest", String.class)
		};
	}

	/**
	 * Method("IntegerTest", "inttest", Integer.class) yields one parameter named inttest of type
	 * Integer. Its description is "the java.lang.Integer value the test returns", and it gets an
	 * empty ServletAPI.Domain array.
	 */
	private static MethodSignature Method(String name, String parameter, Class type) {
		return new MethodSignature(name, new ParameterDescription[] {
			new ParameterDescription(parameter, type, "the " + type.getName() + " value the test returns", new ServletAPI.Domain[0]) });
	}
}
