package app.coroutines;

/** Stands in for the coroutine-context keys of the libraries' context elements; kind tells them apart. */
public final class ContextKey implements h8.h_2 {
    public final int kind;

    public ContextKey(int kind) {
        this.kind = kind;
    }
}
