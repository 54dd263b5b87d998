package app.contacts.ui;

import com.google.android.gms.internal.measurement.A1_2;
import com.message.commons.views.MyRecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import adapters.ContactsScreen;
import app.activityactions.DispatchRunnable;
import app.activityactions.HostActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A list of conversations (main, archived, recycle bin): a tap opens one (itemClick), and after
 * the list changed onRefresh lets the screen reload it. Rows take the text colour and size kept
 * here.
 */
public class ThreadListController extends BaseThreadListAdapter {
    /** The selected conversations whose removal is awaited (the selection itself). */
    public final LinkedHashSet<Integer> pendingIds;
    public int textColor;
    public final Function0 onColorChanged = () -> {
        notifyDataSetChanged();
        return Unit.INSTANCE;
    };

    public ThreadListController(HostActivity activity, MyRecyclerView recyclerView, Function0 onRefresh, Function1 itemClick) {
        super(activity, recyclerView, onRefresh, itemClick);
        pendingIds = selectedKeys;
        textColor = A1_2.k(activity);
    }

    public final Object getItemAt(int position) {
        return k(position);
    }

    public final void submitList(List items, Runnable commitCallback) {
        d.b(items, commitCallback);
    }

    public final void submitItems(ArrayList items) {
        submitItems(items, null);
    }

    /** The conversations' rows are drawn again (colours, drafts). */
    public final void d() {
        notifyDataSetChanged();
    }

    public final void refreshItems() {
        notifyDataSetChanged();
    }

    /** After a bulk delete or archive: the lists reload and the selection ends (DispatchRunnable 4 Main, 5 archived). */
    public final void refreshEmptyState() {
        new DispatchRunnable(this instanceof ContactsScreen ? 5 : 4, new ArrayList(), this).run();
    }

    /** After pinning or unpinning: selection ends and the screen reloads the list in its new order. */
    public final void refresh() {
        finishActMode();
        onRefresh.invoke();
    }

    public final void reloadList() {
        onRefresh.invoke();
    }

    public final void removeConversations(List conversations) {
        ArrayList remaining = new ArrayList(d.f);
        remaining.removeAll(conversations);
        finishActMode();
        selectedKeys.clear();
        submitItems(remaining);
    }

    public final float getFontSize() {
        return textSize;
    }

    public final void setFontSize(float fontSize) {
        textSize = fontSize;
    }
}
