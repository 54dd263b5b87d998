package lazyinit;

/** Stands in for kotlin.Lazy under a shrunk name. */
public interface LazyValue<T> extends kotlin.Lazy<T> {}
