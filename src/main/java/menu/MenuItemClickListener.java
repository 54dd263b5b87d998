/*
 * Any item other than empty_recycle_bin returns false, which leaves it unhandled. That item
 * invokes RecycleBinTask kind 1 directly.
 */
package menu;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import app.activityactions.RecycleBinTask;
import messages.message.messanger.R;
import messages.message.messanger.activities.RecycleBinConversationsActivity;

/** The recycle bin's menu: empty the bin. */
public final class MenuItemClickListener implements Toolbar.OnMenuItemClickListener {
    public final RecycleBinConversationsActivity activity;
    public final int kind;

    public MenuItemClickListener(RecycleBinConversationsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Returning true marks the click as consumed, so nothing else acts on the empty-bin item.
        if (item.getItemId() != R.id.empty_recycle_bin) {
            return false;
        }
        new RecycleBinTask(activity, 1).invoke();
        return true;
    }
}
