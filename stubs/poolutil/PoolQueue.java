package poolutil;

import androidx.core.util.Pools;

/** Stands in for androidx.core's Pools.Pool under a shrunk name. */
public interface PoolQueue extends Pools.Pool {
}
