package h2;

import android.graphics.Bitmap;

import com.bumptech.glide.load.MultiTransformation;

/** Stands in for com.bumptech.glide.load.MultiTransformation under a shrunk name. */
public final class f extends MultiTransformation<Bitmap> {
    public f(m_2[] transformations) {
        super(transformations);
    }
}
