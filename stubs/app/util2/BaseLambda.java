package app.util2;

/** Stands in for kotlin.jvm.internal.Lambda under a shrunk name. */
public abstract class BaseLambda<R> extends kotlin.jvm.internal.Lambda<R> {
    public BaseLambda(int arity) {
        super(arity);
    }
}
