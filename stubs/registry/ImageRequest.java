package registry;

import com.bumptech.glide.load.data.e_2;

import keys.ImageKey;

/** Stands in for Glide's ModelLoader.LoadData: the source key and the fetcher. */
public final class ImageRequest {
    public final ImageKey sourceKey;
    public final e_2 fetcher;

    public ImageRequest(ImageKey sourceKey, e_2 fetcher) {
        this.sourceKey = sourceKey;
        this.fetcher = fetcher;
    }
}
