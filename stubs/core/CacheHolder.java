package core;

/** Stands in for a Glide cache that the memory-trim callback empties. */
public interface CacheHolder {
    void clear();
}
