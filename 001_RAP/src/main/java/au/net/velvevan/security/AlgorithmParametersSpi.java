/*
 * Declares the engine contract that AlgorithmParameters forwards to, one abstract method per
 * public operation, each with the same checked exceptions. A concrete subclass is named in a
 * provider property and built by reflection, so it needs a public no-argument constructor; it
 * holds the parameter state between init and retrieval.
 */
package au.net.velvevan.security;

import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.InvalidParameterSpecException;

import java.io.IOException;

public abstract class AlgorithmParametersSpi {

    public static final String ident = "$Id: AlgorithmParametersSpi.java,v 1.5 1998/10/27 05:11:11 jdoe Exp $";

    protected abstract void engineInit(AlgorithmParameterSpec paramSpec)
        throws InvalidParameterSpecException;

    protected abstract void engineInit(byte[] params)
        throws IOException;

    protected abstract void engineInit(byte[] params,String format)
        throws IOException;

    protected abstract AlgorithmParameterSpec engineGetParameterSpec(Class paramSpec)
        throws InvalidParameterSpecException;

    protected abstract byte[] engineGetEncoded()
        throws IOException;

    protected abstract byte[] engineGetEncoded(String encodingScheme)
        throws IOException;

    protected abstract String engineToString();
}
