package keys;

import com.bumptech.glide.load.Key;

/** Stands in for Glide's Key under a shrunk name. */
public interface ImageKey extends Key {
}
