package W0;

import androidx.savedstate.SavedStateRegistryOwner;

/** Stands in for SavedStateRegistryOwner under a shrunk name. */
public interface e_2 extends androidx.lifecycle.t_2, SavedStateRegistryOwner {
}
