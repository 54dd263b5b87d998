package iobuffer;

import streams.DataSource;

/** Stands in for okio's Okio.buffer; sources here already read into a buffer, so it hands the source on. */
public final class IoUtils {
    private IoUtils() {}

    public static DataSource buffer(DataSource source) {
        return source;
    }
}
