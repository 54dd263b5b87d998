/*
 * Any item other than empty_archive returns false, which leaves it unhandled. That item invokes
 * ArchivedActivityAction kind 1 directly.
 */
package menus;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import app.activityactions.ArchivedActivityAction;
import messages.message.messanger.R;
import messages.message.messanger.activities.ArchivedConversationsActivity;

/** The archived screen's menu: delete every archived conversation. */
public final class MenuClickListener implements Toolbar.OnMenuItemClickListener {
    public final ArchivedConversationsActivity activity;
    public final int kind;

    public MenuClickListener(ArchivedConversationsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Returning true marks the click as consumed, so nothing else acts on the empty-archive
        // item.
        if (item.getItemId() != R.id.empty_archive) {
            return false;
        }
        new ArchivedActivityAction(activity, 1).invoke();
        return true;
    }
}
