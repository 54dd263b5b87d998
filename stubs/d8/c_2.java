package d8;

/** Stands in for the marker interface kotlin.Function under a shrunk name. */
public interface c_2<R> extends kotlin.Function<R> {}
