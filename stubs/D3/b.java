package D3;

import android.content.Context;

import java.io.IOException;

import advertising.AdvertisingIdInfo;

/**
 * Stand-in for Play services' AdvertisingIdClient. Without Play services there is no advertising
 * id, so a(context) fails as the library does; a test may set info to stand for a device id.
 */
public class b {
    public static AdvertisingIdInfo info;

    public static AdvertisingIdInfo a(Context context) throws IOException {
        if (info == null) throw new IOException("Google Play services not available");
        return info;
    }
}
