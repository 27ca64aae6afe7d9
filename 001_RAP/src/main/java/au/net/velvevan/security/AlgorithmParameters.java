/*
 * Looks up and wraps a parameter engine supplied by a provider. A static getInstance asks one
 * provider, or each installed provider in turn, for a class name under the key
 * "AlgorithmParameters.<name>". It builds that class by reflection and pairs it with the provider
 * and the requested name. Every instance method then forwards unchanged to the held
 * AlgorithmParametersSpi, so formats, results and errors all come from that engine. Callers
 * initialise through one of the init overloads before asking for a spec or an encoding; the
 * wrapper keeps no record of whether init has happened.
 */
package au.net.velvevan.security;

import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.InvalidParameterSpecException;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Provider;
import java.security.Security;

public class AlgorithmParameters {

    public static final String ident = "$Id: AlgorithmParameters.java,v 1.4 1998/10/26 01:46:50 jdoe Exp $";

    private AlgorithmParametersSpi paramSpi;
    private Provider provider;
    private String algorithm;

    /**
     * Protected, so instances come from getInstance or a subclass; no argument is checked for
     * null.
     */
    protected AlgorithmParameters(AlgorithmParametersSpi paramSpi, Provider provider, String algorithm) {
        this.paramSpi = paramSpi;
        this.provider = provider;
        this.algorithm = algorithm;
    }

    public final String getAlgorithm() {
        return algorithm;
    }

    private final static AlgorithmParameters getInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException {
        // For the algorithm "DSA" the key looked up is "AlgorithmParameters.DSA"; a null property
        // means this provider does not list it.
        String paramClassName = provider.getProperty("AlgorithmParameters." + algorithm);

        if ( paramClassName == null)
            throw new NoSuchAlgorithmException(algorithm);

        try {
            // Class.newInstance needs a public no-argument constructor. Any failure here becomes a
            // NoSuchAlgorithmException carrying the cause's text, including a ClassCastException
            // when the class is not an AlgorithmParametersSpi.
            AlgorithmParametersSpi paramSpi = (AlgorithmParametersSpi) Class.forName(paramClassName).newInstance();
            return new AlgorithmParameters(paramSpi,provider,algorithm);
        } catch (Exception e) {
            throw new NoSuchAlgorithmException(algorithm + ": " + e);
        }
    }

    public final static AlgorithmParameters getInstance(String algorithm) throws NoSuchAlgorithmException {
        Provider  providers[] = Security.getProviders();
        // Providers are tried in the order Security reports them, and the first one that both
        // lists and can build the engine is returned. With no providers installed the loop is
        // skipped and the exception below is thrown.
        for ( int x = 0; x != providers.length; x++ ) {
            try {
                return getInstance(algorithm,providers[x]);
            } catch (Exception e) {
                // try next one.
            }
        }

        throw new NoSuchAlgorithmException("No AlgorithmParameters could be found for algorithm " + algorithm);
    }

    public final static AlgorithmParameters getInstance(String algorithm,String providerName)
        throws NoSuchAlgorithmException, NoSuchProviderException {

        // Only the named provider is consulted; an unknown name gives NoSuchProviderException
        // before any algorithm lookup.
        Provider provider = Security.getProvider(providerName);

        if (provider == null)
            throw new NoSuchProviderException("Provider " + providerName + " not found");
        
        return getInstance(algorithm,provider);
    }

    public final Provider getProvider() {
        return provider;
    }

    public final void init(AlgorithmParameterSpec paramSpec)
        throws InvalidParameterSpecException
    {
        paramSpi.engineInit(paramSpec);
    }

    public final void init(byte[] params)
        throws IOException
    {
        paramSpi.engineInit(params);
    }

    public final void init(byte[] params,String format)
        throws IOException
    {
        paramSpi.engineInit(params,format);
    }

    public final AlgorithmParameterSpec getParameterSpec(Class paramSpec)
        throws InvalidParameterSpecException
    {
        return paramSpi.engineGetParameterSpec(paramSpec);
    }

    public final byte[] getEncoded()
        throws IOException
    {
        return paramSpi.engineGetEncoded();
    }

    public final byte[] getEncoded(String encodingScheme)
        throws IOException
    {
        return paramSpi.engineGetEncoded(encodingScheme);
    }

    public final String toString() {
        return paramSpi.engineToString();
    }

}
