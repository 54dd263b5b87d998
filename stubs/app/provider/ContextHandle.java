package app.provider;

import android.content.Context;

/** Stands in for a context-backed component a factory makes. */
public final class ContextHandle {
    public final Context context;

    public ContextHandle(Context context) {
        this.context = context;
    }
}
