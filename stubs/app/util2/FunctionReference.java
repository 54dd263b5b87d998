package app.util2;

/** Stands in for kotlin.jvm.internal.FunctionReferenceImpl under a shrunk name. */
public abstract class FunctionReference extends kotlin.jvm.internal.FunctionReferenceImpl {
    public FunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
