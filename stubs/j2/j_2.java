package j2;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/** Stands in for com.bumptech.glide.load.engine.DiskCacheStrategy's constants under a shrunk name. */
public final class j_2 {
    public static final DiskCacheStrategy a = DiskCacheStrategy.ALL;
    public static final DiskCacheStrategy b = DiskCacheStrategy.NONE;
    public static final DiskCacheStrategy c = DiskCacheStrategy.DATA;
    public static final DiskCacheStrategy d = DiskCacheStrategy.RESOURCE;
    public static final DiskCacheStrategy e = DiskCacheStrategy.AUTOMATIC;

    private j_2() {}
}
