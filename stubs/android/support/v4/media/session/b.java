package android.support.v4.media.session;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

/**
 * Stands in for a shrunk class that merges helpers of several libraries: l is the stats library's
 * check that the device has a connected network; h is Glide's DrawableDecoderCompat.getDrawable.
 */
public final class b {
    private b() {}

    public static Drawable h(Context ourContext, Context targetContext, int id, Resources.Theme theme) {
        return theme != null
                ? com.bumptech.glide.load.resource.drawable.DrawableDecoderCompat.getDrawable(targetContext, id, theme)
                : com.bumptech.glide.load.resource.drawable.DrawableDecoderCompat.getDrawable(ourContext, targetContext, id);
    }

    public static boolean l(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = manager == null ? null : manager.getNetworkCapabilities(manager.getActiveNetwork());
        return capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET));
    }
}
