/*
 * Adds no behaviour to AsyncQueryHandler; it only passes a ContentResolver through its
 * constructor.
 */
package app.query;

import android.content.AsyncQueryHandler;
import android.content.ContentResolver;

public final class QueryHandler extends AsyncQueryHandler {
    public QueryHandler(ContentResolver contentResolver) {
        super(contentResolver);
    }
}
