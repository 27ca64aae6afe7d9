package au.net.velvevan.security;

import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;

import java.security.InvalidKeyException;
import java.security.Key;
import java.security.PrivateKey;
import java.security.PublicKey;

/**
 * Provider side of KeyFactory. Implementations need a public no-argument constructor so KeyFactory
 * can create them reflectively.
 */
public abstract class KeyFactorySpi {

    protected abstract PublicKey engineGeneratePublic(KeySpec keySpec) 
        throws InvalidKeySpecException;

    protected abstract KeySpec engineGetKeySpec(Key key, Class spec)
        throws InvalidKeySpecException;

    protected abstract PrivateKey engineGeneratePrivate(KeySpec keySpec) 
        throws InvalidKeySpecException;

    protected abstract Key engineTranslateKey(Key key) 
        throws InvalidKeyException;
}
