package pools;

/** Stands in for Glide's FactoryPools.Resetter: clears an object before it goes back to the pool. */
public interface PoolResetter {
    void reset(Object object);
}
