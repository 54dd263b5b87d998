/*
 * Keeps keyed providers and restored state behind SavedStateRegistry's attach and consume checks.
 */
package savedstate;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.t_2;

import java.util.LinkedHashMap;
import java.util.Map;

import stateprovider.StateProvider;

/**
 * Stands in for savedstate's SavedStateRegistryImpl: providers by key, the restored state, and
 * whether it is attached to its owner and restored.
 */
public final class StateRegistryImpl {
    public final t_2 owner;
    public final Object lock = new Object();
    public final Map providers = new LinkedHashMap();
    public boolean attached;
    public boolean restored;
    public Bundle restoredState;

    public StateRegistryImpl(t_2 owner) {
        this.owner = owner;
    }

    public void performAttach() {
        if (owner.h().c != Lifecycle.State.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
        }
        if (attached) {
            throw new IllegalStateException("SavedStateRegistry was already attached.");
        }
        // Only sets the flag, where the library also adds a lifecycle observer here.
        attached = true;
    }

    public Bundle consumeRestoredStateForKey(String key) {
        if (!restored) {
            throw new IllegalStateException("You can 'consumeRestoredStateForKey' only after the corresponding component has moved to the 'CREATED' state");
        }
        if (restoredState == null || !restoredState.containsKey(key)) {
            return null;
        }
        Bundle state = restoredState.getBundle(key);
        restoredState.remove(key);
        if (restoredState.isEmpty()) {
            restoredState = null;
        }
        return state;
    }

    public void registerSavedStateProvider(String key, StateProvider provider) {
        synchronized (lock) {
            if (providers.containsKey(key)) {
                throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
            }
            providers.put(key, provider);
        }
    }
}
