package app.util2;

/** Stands in for kotlin.jvm.internal.Lambda under a shrunk name. */
public abstract class LambdaBase<R> extends kotlin.jvm.internal.Lambda<R> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
