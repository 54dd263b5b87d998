package pools;

/** Stands in for Glide's FactoryPools.Poolable: an object whose state verifier tracks release. */
public interface Poolable {
    StateVerifier getStateVerifier();

    /** Stands in for Glide's StateVerifier: whether the object is back in its pool. */
    final class StateVerifier {
        public volatile boolean isReleased;

        public void throwIfRecycled() {
            if (isReleased) {
                throw new IllegalStateException("Already released");
            }
        }
    }
}
