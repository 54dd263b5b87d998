package app.cache;

import android.content.Context;

/** Stands in for Lottie's network cache provider: the context whose cache directory is used. */
public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
