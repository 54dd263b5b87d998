package app.documents;

import android.content.Context;
import android.net.Uri;

/** A found document: kind 0 is a plain file, 1 a document in a granted tree. */
public final class DocumentRef {
    public final Context context;
    public final Uri uri;
    public final int kind;

    public DocumentRef(Context context, Uri uri, int kind) {
        this.context = context;
        this.uri = uri;
        this.kind = kind;
    }

    public DocumentRef(Context context, Uri uri) {
        this(context, uri, 1);
    }
}
