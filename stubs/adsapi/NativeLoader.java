package adsapi;

import android.content.Context;

import adclient.NoOpLoader;

/** Stand-in for Google Mobile Ads' AdLoader: a context and the loader that does the work. */
public class NativeLoader {
    public final Context context;
    public final NoOpLoader loader;

    public NativeLoader(Context context, NoOpLoader loader) {
        this.context = context;
        this.loader = loader;
    }
}
