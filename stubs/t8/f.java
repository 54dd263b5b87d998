package t8;

/**
 * Stands in for kotlin.jvm.internal.FunctionReferenceImpl under a shrunk name; B is the bound
 * receiver (Kotlin's CallableReference.receiver).
 */
public abstract class f extends kotlin.jvm.internal.FunctionReferenceImpl {
    public final Object B;

    public f(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
        B = receiver;
    }
}
