package models;

import android.net.Uri;

/**
 * An attachment picked in the conversation screen, before sending. viewType is the preview row
 * kind: 7 document, 8 image or video, 9 vCard. isLoading is set while the file is prepared.
 */
public final class ThreadItem {
    public final long id;
    public final Uri uri;
    public final String mimeType;
    public final String name;
    public boolean isLoading;
    public final int viewType;

    public ThreadItem(long id, Uri uri, String mimeType, String name, boolean isLoading, int viewType) {
        this.id = id;
        this.uri = uri;
        this.mimeType = mimeType;
        this.name = name;
        this.isLoading = isLoading;
        this.viewType = viewType;
    }
}
