package streams;

import java.security.GeneralSecurityException;

/** Stands in for Tink's Prf: computes outputLength bytes of pseudo-random output over data. */
public interface ValueProvider {
    byte[] computeAesCmac(int outputLength, byte[] data) throws GeneralSecurityException;
}
