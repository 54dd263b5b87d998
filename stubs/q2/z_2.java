package q2;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

/**
 * Stands in for com.bumptech.glide.load.resource.bitmap.RoundedCorners (final there) under a
 * shrunk name: rounds the corners through TransformationUtils.roundedCorners.
 */
public final class z_2 extends BitmapTransformation implements e_2 {
    private static final byte[] ID_BYTES = "q2.z_2.RoundedCorners".getBytes(CHARSET);

    public final int roundingRadius;

    /**
     * Unlike Glide's RoundedCorners, which rejects a radius of zero or less, any int is accepted
     * here.
     */
    public z_2(int roundingRadius) {
        this.roundingRadius = roundingRadius;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.roundedCorners(pool, toTransform, roundingRadius);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof z_2 && ((z_2) other).roundingRadius == roundingRadius;
    }

    @Override
    public int hashCode() {
        return ID_BYTES.length * 31 + roundingRadius;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        messageDigest.update(ByteBuffer.allocate(4).putInt(roundingRadius).array());
    }
}
