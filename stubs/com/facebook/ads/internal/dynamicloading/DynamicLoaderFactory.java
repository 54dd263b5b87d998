package com.facebook.ads.internal.dynamicloading;

import android.content.Context;

import com.facebook.ads.MediaView;

/** Stand-in for Facebook Audience Network's loader of its view implementations (plain ones). */
public class DynamicLoaderFactory {
    /** A media view's implementation: it only records what it was given. */
    public static class MediaViewApi {
        public MediaView.ConstructorParams params;
        public MediaView view;

        public void initialize(MediaView.ConstructorParams params, MediaView view) {
            this.params = params;
            this.view = view;
        }
    }

    public static DynamicLoaderFactory makeLoader(Context context) {
        return new DynamicLoaderFactory();
    }

    public MediaViewApi createMediaViewApi() {
        return new MediaViewApi();
    }
}
