/*
 * Stand-in for the ABA provider's DES parameters: hands on to the JDK's.
 */
package aba.provider;

import au.net.velvevan.security.AlgorithmParametersSpi;
import java.io.IOException;
import java.security.AlgorithmParameters;
import java.security.NoSuchAlgorithmException;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.InvalidParameterSpecException;

public class ABAAlgorithmParameters extends AlgorithmParametersSpi {

    private final AlgorithmParameters des;

    public ABAAlgorithmParameters() throws NoSuchAlgorithmException {
        des = AlgorithmParameters.getInstance("DES");
    }

    protected void engineInit(AlgorithmParameterSpec paramSpec) throws InvalidParameterSpecException {
        des.init(paramSpec);
    }

    protected void engineInit(byte[] params) throws IOException {
        des.init(params);
    }

    protected void engineInit(byte[] params, String format) throws IOException {
        des.init(params, format);
    }

    protected AlgorithmParameterSpec engineGetParameterSpec(Class paramSpec)
        throws InvalidParameterSpecException {
        return des.getParameterSpec(paramSpec);
    }

    protected byte[] engineGetEncoded() throws IOException {
        return des.getEncoded();
    }

    protected byte[] engineGetEncoded(String encodingScheme) throws IOException {
        return des.getEncoded(encodingScheme);
    }

    protected String engineToString() {
        return des.toString();
    }
}
