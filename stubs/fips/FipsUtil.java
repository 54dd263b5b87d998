package fips;

import com.google.crypto.tink.config.internal.TinkFipsUtil;

/** Stands in for Tink's FIPS compatibility check: 1 is an algorithm outside FIPS, 2 one needing BoringCrypto. */
public final class FipsUtil {
    private FipsUtil() {}

    public static boolean isApproved(int compatibility) {
        return (compatibility == 1 ? TinkFipsUtil.AlgorithmFipsCompatibility.ALGORITHM_NOT_FIPS
                : TinkFipsUtil.AlgorithmFipsCompatibility.ALGORITHM_REQUIRES_BORINGCRYPTO).isCompatible();
    }
}
