package androidx.lifecycle;

/** Stands in for ViewModelStoreOwner under a shrunk name. */
public interface Y extends ViewModelStoreOwner {
}
