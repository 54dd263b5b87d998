package adsinit;

import android.content.Context;

/** Stand-in for Google Mobile Ads' mediation-adapter initializer. */
public class AdapterLoader {
    public final Context context;
    public final RingBuffer buffer = new RingBuffer();
    public boolean initialized;

    public AdapterLoader(Context context) {
        this.context = context;
    }

    public boolean isInitialized() {
        return initialized;
    }
}
