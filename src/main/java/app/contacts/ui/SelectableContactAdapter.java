/*
 * Reuses ThreadListController unchanged. Only a constructor is declared, and it forwards the
 * activity, list, refresh callback and click callback.
 */
package app.contacts.ui;

import com.message.commons.views.MyRecyclerView;

import app.activityactions.HostActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The conversations that have messages in the recycle bin. */
public final class SelectableContactAdapter extends ThreadListController {
    /**
     * The parameters come in the same order as the superclass constructor's: onRefresh before
     * itemClick.
     */
    public SelectableContactAdapter(HostActivity activity, MyRecyclerView recyclerView, Function0 onRefresh, Function1 itemClick) {
        super(activity, recyclerView, onRefresh, itemClick);
    }
}
