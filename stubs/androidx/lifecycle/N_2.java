package androidx.lifecycle;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stands in for lifecycle's SavedStateHandleSupport under a shrunk name: e(owner) is the owner's
 * view model that keeps one SavedStateHandle per key.
 */
public final class N_2 {
    private N_2() {}

    public static HandlesViewModel e(Y owner) {
        return new ViewModelProvider(owner, new ViewModelProvider.NewInstanceFactory()).get(HandlesViewModel.class);
    }

    /** Holds the SavedStateHandles created for an owner, by key. */
    public static final class HandlesViewModel extends ViewModel {
        public final Map<String, SavedStateHandle> handles = new LinkedHashMap<>();
    }
}
