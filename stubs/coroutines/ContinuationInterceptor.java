package coroutines;

/** Stands in for kotlin.coroutines.ContinuationInterceptor under a shrunk name. */
public interface ContinuationInterceptor extends kotlin.coroutines.ContinuationInterceptor, CoroutineElement {
}
