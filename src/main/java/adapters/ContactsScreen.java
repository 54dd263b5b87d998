package adapters;

import com.message.commons.views.MyRecyclerView;

import app.activityactions.HostActivity;
import app.contacts.ui.ThreadListController;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The archived conversations (a row's unarchive runs ContactDeleteTask kind 0 on this list). */
public final class ContactsScreen extends ThreadListController {
    public ContactsScreen(HostActivity activity, MyRecyclerView recyclerView, Function0 onRefresh, Function1 itemClick) {
        super(activity, recyclerView, onRefresh, itemClick);
    }
}
