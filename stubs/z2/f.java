package z2;

import com.bumptech.glide.load.engine.GlideException;

/**
 * Stands in for com.bumptech.glide.request.RequestListener under a shrunk name, in the shrunk form
 * the code implements: d is onLoadFailed, c onResourceReady with the data source's ordinal; both
 * let Glide go on to the target (the real callbacks return false).
 */
public interface f {
    void d(GlideException e, A2.e_2 target);

    void c(Object resource, Object model, A2.e_2 target, int dataSource);
}
