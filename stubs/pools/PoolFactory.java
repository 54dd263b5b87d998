package pools;

/** Stands in for Glide's FactoryPools.Factory: makes a new object when the pool is empty. */
public interface PoolFactory {
    Object create();
}
