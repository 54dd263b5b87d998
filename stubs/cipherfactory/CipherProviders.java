package cipherfactory;

import com.google.crypto.tink.subtle.EngineFactory;

import java.security.GeneralSecurityException;

/** Stands in for Tink's EngineFactory.CIPHER under a shrunk name: instance.factory.getCipher(name). */
public final class CipherProviders {
    public static final CipherProviders instance = new CipherProviders();
    public final CipherProviders factory = this;

    private CipherProviders() {}

    /**
     * Returns Tink's Cipher, but typed only as Object here.
     */
    public Object getCipher(String transformation) throws GeneralSecurityException {
        return EngineFactory.CIPHER.getInstance(transformation);
    }
}
