package androidx.lifecycle;

/** Stands in for LifecycleOwner under a shrunk name: h() is getLifecycle. */
public interface t_2 extends LifecycleOwner {
    default LifecycleView h() {
        return new LifecycleView(getLifecycle());
    }
}
