package cipherfactory;

import com.google.crypto.tink.subtle.Validators;

import java.security.InvalidAlgorithmParameterException;

/** Stands in for Tink's Validators.validateAesKeySize under a shrunk name. */
public final class KeySizeValidator {
    private KeySizeValidator() {}

    public static void validateAesKeySize(int sizeInBytes) throws InvalidAlgorithmParameterException {
        Validators.validateAesKeySize(sizeInBytes);
    }
}
