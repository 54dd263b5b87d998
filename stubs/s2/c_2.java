package s2;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

/** Stands in for com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions under a shrunk name: b is withCrossFade. */
public final class c_2 {
    private c_2() {}

    public static DrawableTransitionOptions b() {
        return DrawableTransitionOptions.withCrossFade();
    }
}
