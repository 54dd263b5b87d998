package app.crypto;

import java.security.NoSuchAlgorithmException;

import javax.crypto.NoSuchPaddingException;

/** Stands in for Tink's EngineFactory strategy: getCipher tries the preferred providers. */
public interface CipherSource {
    Object getCipher(String transformation) throws NoSuchAlgorithmException, NoSuchPaddingException;
}
