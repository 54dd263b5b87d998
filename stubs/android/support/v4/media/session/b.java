package android.support.v4.media.session;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Stands in for a shrunk class that merges helpers of several libraries: l is the stats library's
 * check that the device has a connected network; h is Glide's DrawableDecoderCompat.getDrawable;
 * b is kotlinx.serialization's buildSerialDescriptor (the builder lambda receives the element-name
 * list); n is Kotlin's until.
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

    /** Kotlin's until: from up to, not including, to. */
    public static kotlin.ranges.IntRange n(int from, int to) {
        return kotlin.ranges.RangesKt.until(from, to);
    }

    public static T8.g_2 b(String serialName, Object kind, T8.g_2[] typeParameters, Function1 builder) {
        ArrayList<String> elements = new ArrayList<>();
        builder.invoke(elements);
        T8.h_2 descriptor = new T8.h_2(serialName, elements.toArray(new String[0]));
        descriptor.i = typeParameters;
        return descriptor;
    }
}
