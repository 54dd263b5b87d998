package W0;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Stands in for savedstate's Recreator under a shrunk name: on ON_CREATE it stops observing and
 * takes the restarter's saved state, so it is not handed on again.
 */
public final class b implements LifecycleEventObserver {
    public final androidx.lifecycle.t_2 owner;

    public b(androidx.lifecycle.t_2 owner, int kind) {
        this.owner = owner;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event != Lifecycle.Event.ON_CREATE) {
            throw new AssertionError("Next event must be ON_CREATE");
        }
        source.getLifecycle().removeObserver(this);
        ((e_2) owner).getSavedStateRegistry().consumeRestoredStateForKey("androidx.savedstate.Restarter");
    }
}
