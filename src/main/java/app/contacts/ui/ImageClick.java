package app.contacts.ui;

import android.net.Uri;
import android.view.View;

import callbacks.ItemCallbacks;

/** A tap on a picture or video in a message (kind 0): it opens like a file (OpenFileClick). */
public final class ImageClick implements View.OnClickListener {
    public final OpenFileClick open;
    public final int kind;

    public ImageClick(MessageAdapter adapter, ItemCallbacks callbacks, Object message, Uri uri, String mimeType, Object attachment, int kind) {
        this.open = new OpenFileClick(adapter, callbacks, message, uri, mimeType, attachment);
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        open.invoke();
    }
}
