package callbacks;

import android.database.Cursor;

import java.util.ArrayList;

import contacts.Group;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Kind 5: one row of the contacts provider's groups (_id, title) added to the list as a Group. */
public final class GroupListCollector implements Function1 {
    public final int kind;
    public final ArrayList groups;

    public GroupListCollector(int kind, ArrayList groups) {
        this.kind = kind;
        this.groups = groups;
    }

    @Override
    public Object invoke(Object row) {
        Cursor cursor = (Cursor) row;
        String title = cursor.getString(cursor.getColumnIndexOrThrow("title"));
        if (title != null) {
            groups.add(new Group(cursor.getLong(cursor.getColumnIndexOrThrow("_id")), title, 0));
        }
        return Unit.INSTANCE;
    }
}
