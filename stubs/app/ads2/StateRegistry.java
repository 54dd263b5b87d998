package app.ads2;

import android.os.Bundle;

import savedstate.StateRegistryImpl;
import stateprovider.StateProvider;

/** Stands in for savedstate's SavedStateRegistry: the public face of the registry implementation. */
public final class StateRegistry {
    public final StateRegistryImpl impl;

    public StateRegistry(StateRegistryImpl impl) {
        this.impl = impl;
    }

    public Bundle consumeRestoredStateForKey(String key) {
        return impl.consumeRestoredStateForKey(key);
    }

    public void registerSavedStateProvider(String key, StateProvider provider) {
        impl.registerSavedStateProvider(key, provider);
    }
}
