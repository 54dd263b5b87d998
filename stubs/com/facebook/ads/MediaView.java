package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;

/** Stand-in for Facebook Audience Network's MediaView: an empty frame with the SDK's fields. */
public class MediaView extends FrameLayout {
    public final ConstructorParams mConstructorParams;
    public DynamicLoaderFactory.MediaViewApi mMediaViewApi;
    public Object mAdComponentViewApi;

    /** What the view was built with. */
    public static class ConstructorParams {
        public final Context context;

        public ConstructorParams(Context context) {
            this.context = context;
        }
    }

    public MediaView(Context context) {
        super(context);
        mConstructorParams = new ConstructorParams(context);
    }

    public void attachAdComponentViewApi(Object api) {
        mAdComponentViewApi = api;
    }
}
