package z2;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * Stands in for com.bumptech.glide.request.RequestOptions under a shrunk name: e
 * diskCacheStrategy, k placeholder, f error, b centerCrop, s transform (required or optional), w
 * circleCropTransform.
 */
public class g_2 extends RequestOptions implements a_2 {
    public static RequestOptions w() {
        return RequestOptions.circleCropTransform();
    }

    public g_2 e(DiskCacheStrategy strategy) {
        return (g_2) diskCacheStrategy(strategy);
    }

    public g_2 k(Drawable placeholder) {
        return (g_2) placeholder(placeholder);
    }

    public g_2 f(Drawable error) {
        return (g_2) error(error);
    }

    public g_2 b() {
        return (g_2) centerCrop();
    }

    @Override
    public g_2 s(Transformation transformation, boolean isRequired) {
        return (g_2) (isRequired ? transform(transformation) : optionalTransform(transformation));
    }
}
