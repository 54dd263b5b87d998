package adclient;

import com.google.android.gms.internal.ads.n7_2;

/** Stand-in for Google Mobile Ads' flag reader: every flag reads its default. */
public class AdFlags {
    public static final AdFlags instance = new AdFlags();
    public final Reader reader = new Reader();

    public static class Reader {
        public Object get(n7_2 flag) {
            return flag.p();
        }

        public Object a(n7_2 flag) {
            return flag.p();
        }
    }
}
