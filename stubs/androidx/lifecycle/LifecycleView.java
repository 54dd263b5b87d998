package androidx.lifecycle;

/**
 * What the shrunk LifecycleOwner.h() hands out: the owner's Lifecycle with c, its current state
 * when asked, and a(observer), addObserver.
 */
public final class LifecycleView {
    public final Lifecycle lifecycle;
    public final Lifecycle.State c;

    public LifecycleView(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
        this.c = lifecycle.getCurrentState();
    }

    public void a(LifecycleObserver observer) {
        lifecycle.addObserver(observer);
    }

    public void b(LifecycleObserver observer) {
        lifecycle.removeObserver(observer);
    }
}
