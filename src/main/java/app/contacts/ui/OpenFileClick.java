package app.contacts.ui;

import android.content.Intent;
import android.net.Uri;

import callbacks.ItemCallbacks;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A tap on a file in a message: it opens in an app for its type (while messages are selected, the
 * message is selected instead).
 */
public final class OpenFileClick implements Function0 {
    public final MessageAdapter adapter;
    public final ItemCallbacks callbacks;
    public final Object message;
    public final Uri uri;
    public final String mimeType;
    public final Object attachment;

    public OpenFileClick(MessageAdapter adapter, ItemCallbacks callbacks, Object message, Uri uri, String mimeType, Object attachment) {
        this.adapter = adapter;
        this.callbacks = callbacks;
        this.message = message;
        this.uri = uri;
        this.mimeType = mimeType;
        this.attachment = attachment;
    }

    @Override
    public Object invoke() {
        if (!adapter.selectedIds.isEmpty()) {
            callbacks.select(message);
            return Unit.INSTANCE;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, mimeType).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            adapter.host.startActivity(intent);
        } catch (Exception e) {
            // no app opens this type
        }
        return Unit.INSTANCE;
    }
}
