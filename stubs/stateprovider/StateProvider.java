package stateprovider;

import android.os.Bundle;

/** Stands in for SavedStateRegistry.SavedStateProvider under a shrunk name. */
public interface StateProvider {
    Bundle saveState();
}
