package bundles;

import android.os.Bundle;

/** Stands in for savedstate's SavedStateReader.getSavedState: the bundle under a key, which must be there. */
public final class BundleHelper {
    private BundleHelper() {}

    public static Bundle getBundle(String key, Bundle bundle) {
        Bundle value = bundle.getBundle(key);
        if (value == null) {
            throw new IllegalArgumentException("No valid saved state was found for the key '" + key + "'.");
        }
        return value;
    }
}
