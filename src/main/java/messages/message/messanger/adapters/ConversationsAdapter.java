package messages.message.messanger.adapters;

import com.message.commons.views.MyRecyclerView;

import app.activityactions.HostActivity;
import app.contacts.ui.ThreadListController;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The main screen's conversations. */
public final class ConversationsAdapter extends ThreadListController {
    public ConversationsAdapter(HostActivity activity, MyRecyclerView recyclerView, Function0 onRefresh, Function1 itemClick) {
        super(activity, recyclerView, onRefresh, itemClick);
    }
}
