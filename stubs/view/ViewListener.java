package view;

import android.net.Uri;

/** Stands in for Glide's UriLoader.LocalUriFetcherFactory: builds the fetcher for a URI. */
public interface ViewListener {
    com.bumptech.glide.load.data.e_2 buildFetcher(Uri uri);
}
