/*
 * Runnable that shows a message notification with a bitmap, using values fixed at construction. It
 * creates a ServiceHelper with the context and 21, then calls showMessageNotification with a final
 * false flag.
 */
package messaging;

import android.content.Context;
import android.graphics.Bitmap;

import app.misc.ServiceHelper;

import app.util2.Intrinsics;

public final class ImageNotifier implements Runnable {

    public final Context context;
    public final long messageId;
    public final String address;
    public final String body;
    public final long threadId;
    public final Bitmap bitmap;
    public final String senderName;

    public ImageNotifier(Context context, long messageId, String address, String body, long threadId, Bitmap bitmap, String senderName) {
        this.context = context;
        this.messageId = messageId;
        this.address = address;
        this.body = body;
        this.threadId = threadId;
        this.bitmap = bitmap;
        this.senderName = senderName;
    }

    @Override
    public final void run() {
        Context context = this.context;
        // The context must be non-null; the check throws before any notification work starts.
        Intrinsics.checkNotNullParameter(context, "<this>");
        // The values are passed through unchanged, including a sender name that may be null.
        new ServiceHelper(context, 21).showMessageNotification(
            this.messageId, this.address, this.body,
            this.threadId, this.bitmap, this.senderName, false
        );
    }
}
