package messaging;

import android.content.Context;
import android.graphics.Bitmap;

import app.misc.ServiceHelper;

import app.util2.Intrinsics;

/**
 * Carries one message notification's data to the main thread. A new ServiceHelper is made on every
 * run.
 */
public final class ImageNotifier implements Runnable {

    public final Context context;
    public final long threadId;
    public final String title;
    public final String body;
    public final long timestamp;
    public final Bitmap bitmap;
    public final String photoUri;

    public ImageNotifier(Context context, long j, String str, String str2, long j2, Bitmap bitmap, String str3) {
        this.context = context;
        this.threadId = j;
        this.title = str;
        this.body = str2;
        this.timestamp = j2;
        this.bitmap = bitmap;
        this.photoUri = str3;
    }

    @Override
    public final void run() {
        Context context = this.context;
        // Throws when the context is null, before any notification work starts.
        Intrinsics.checkNotNullParameter(context, "<this>");
        // The values are passed through unchanged, including a photo URI that may be null.
        new ServiceHelper(context, 21).showMessageNotification(
            this.threadId, this.title, this.body,
            this.timestamp, this.bitmap, this.photoUri, false
        );
    }
}
