/*
 * Unlike Glide's DataCacheKey, toString is not overridden, so logs show Object's default string.
 */
package imageload;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

/** Stands in for Glide's DataCacheKey: the source key with the request signature. */
public final class CacheKey implements keys.ImageKey {
    public final Key sourceKey;
    public final Key signature;

    public CacheKey(Key sourceKey, Key signature) {
        this.sourceKey = sourceKey;
        this.signature = signature;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest digest) {
        sourceKey.updateDiskCacheKey(digest);
        signature.updateDiskCacheKey(digest);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CacheKey && ((CacheKey) other).sourceKey.equals(sourceKey) && ((CacheKey) other).signature.equals(signature);
    }

    @Override
    public int hashCode() {
        return sourceKey.hashCode() * 31 + signature.hashCode();
    }
}
