/*
 * Function0 that resolves the sender name from the stored address and cursor, then posts an
 * ImageNotifier carrying that name and the other stored values. It returns Unit without waiting
 * for the notification to be shown.
 */
package messaging;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import app.ads2.AppHelpers;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * Looks up the sender's name where invoke runs, then hands the notification to the main thread.
 */
public final class MessagePhotoTask implements Function0 {

    public final Context context;
    public final String address;
    public final Cursor cursor;
    public final long messageId;
    public final String body;
    public final long threadId;
    public final Bitmap bitmap;

    public MessagePhotoTask(Context context, String address, Cursor cursor, long messageId, String body, long threadId, Bitmap bitmap) {
        this.context = context;
        this.address = address;
        this.cursor = cursor;
        this.messageId = messageId;
        this.body = body;
        this.threadId = threadId;
        this.bitmap = bitmap;
    }

    @Override
    public final Object invoke() {
        Context context = this.context;
        // This lookup runs on whichever thread calls invoke, before anything is posted, and
        // receives the cursor exactly as stored.
        String senderName = AppHelpers.getSenderName(context, this.address, this.cursor);
        // A new Handler on the main Looper is created on every call, so the notification is shown
        // on the main thread whichever thread ran invoke.
        new Handler(Looper.getMainLooper()).post(
            new ImageNotifier(
                this.context, this.messageId, this.address, this.body,
                this.threadId, this.bitmap, senderName
            )
        );
        return Unit.INSTANCE;
    }
}
