package adclient;

import com.google.android.gms.ads.AdListener;

/** Stand-in for Google Mobile Ads' adapter that forwards load events to an AdListener. */
public class AdListenerAdapter {
    public final AdListener listener;

    public AdListenerAdapter(AdListener listener) {
        this.listener = listener;
    }
}
