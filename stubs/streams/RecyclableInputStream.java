package streams;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.InputStream;

import com.google.android.gms.internal.ads.Cm;

/** Stands in for Glide's RecyclableBufferedInputStream under a shrunk name. */
public final class RecyclableInputStream extends RecyclableBufferedInputStream {
    public RecyclableInputStream(InputStream in, Cm arrayPool) {
        super(in, arrayPool);
    }
}
