package adapters;

import com.message.commons.views.MyRecyclerView;

import app.activityactions.ActionClickListener;
import app.activityactions.HostActivity;
import app.contacts.ui.ActionTask;
import app.contacts.ui.ThreadListController;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import messages.message.messanger.R;

/**
 * The archived conversations (a row's unarchive runs ContactDeleteTask kind 0 on this list); the
 * selected ones can be deleted or unarchived.
 */
public final class ContactsScreen extends ThreadListController {
    public ContactsScreen(HostActivity activity, MyRecyclerView recyclerView, Function0 onRefresh, Function1 itemClick) {
        super(activity, recyclerView, onRefresh, itemClick);
    }

    @Override
    public int getActionMenuId() {
        return R.menu.menu_archive_cab;
    }

    @Override
    public void actionItemPressed(int itemId) {
        if (itemId == R.id.thread_delete) {
            new ActionTask(this, 1).invoke();
            return;
        }
        for (Object conversation : getSelectedItems()) {
            new ActionClickListener(9, this, conversation).onClick(null);
        }
        finishActMode();
    }
}
