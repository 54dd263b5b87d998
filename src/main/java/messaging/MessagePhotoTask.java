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
 * Looks up the photo URI where invoke runs, then hands the notification to the main thread.
 */
public final class MessagePhotoTask implements Function0 {

    public final Context context;
    public final String title;
    public final Cursor cursor;
    public final long threadId;
    public final String body;
    public final long timestamp;
    public final Bitmap bitmap;

    public MessagePhotoTask(Context context, String str, Cursor cursor, long j, String str2, long j2, Bitmap bitmap) {
        this.context = context;
        this.title = str;
        this.cursor = cursor;
        this.threadId = j;
        this.body = str2;
        this.timestamp = j2;
        this.bitmap = bitmap;
    }

    @Override
    public final Object invoke() {
        Context context = this.context;
        String str = this.title;
        String photoUri = AppHelpers.getPhotoUri(context, str, this.cursor);
        // The post returns at once, and ImageNotifier runs later on the main looper, after invoke
        // has returned Unit.
        new Handler(Looper.getMainLooper()).post(
            new ImageNotifier(
                this.context, this.threadId, this.title, this.body,
                this.timestamp, this.bitmap, photoUri
            )
        );
        return Unit.INSTANCE;
    }
}
