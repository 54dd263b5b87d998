/*
 * Lists the conversations held in the recycle bin. loadConversations queues a RecycleBinTask on
 * the background executor and registers this activity with the default EventBus. It runs on
 * create, on every resume and on each RefreshEvent, which is delivered on the main thread.
 * getConversationAdapter creates the list's adapter on first use and returns that same instance
 * afterwards. onDestroy unregisters from the bus if a load ever ran.
 */
package messages.message.messanger.activities;

import android.os.Bundle;

import app.activityactions.BindingFactory;
import app.activityactions.HostActivity;
import app.activityactions.RecycleBinTask;

import app.contacts.ui.SelectableContactAdapter;

import app.statusbar.ActivityContext;

import app.util2.Intrinsics;

import background.BackgroundExecutor;

import callbacks.ItemCallback;

import com.google.android.gms.internal.measurement.A1_2;
import com.google.android.gms.internal.measurement.t1_2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import events.RefreshEvent;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import menu.MenuItemClickListener;

import org.greenrobot.eventbus.ThreadMode;

import androidx.recyclerview.widget.RecyclerView;

import ui.binding.RecycleBinBinding;

public final class RecycleBinConversationsActivity extends HostActivity {
    public static final int STABILITY;
    /** No menu entry chosen yet. */
    public static final int defaultMenuId = 0;
    /**
     * Stays null until the first loadConversations call; onDestroy relies on that null to skip
     * unregistering.
     */
    public EventBus eventBus;
    public final Object bindingLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new BindingFactory(this, 8));

    static {
        STABILITY = 0;
    }

    public final RecycleBinBinding getBinding() {
        return (RecycleBinBinding) ((Lazy) bindingLazy).getValue();
    }

    /**
     * Creates the adapter only when the list has none, and stores it on the list so later calls
     * return the same object. The cast assumes nothing else sets a different adapter on
     * conversationsList.
     */
    public final SelectableContactAdapter getConversationAdapter() {
        RecyclerView.Adapter adapter = getBinding().conversationsList.getAdapter();
        if (adapter == null) {
            com.facebook.appevents.g_2.z(this);
            adapter = new SelectableContactAdapter(this, getBinding().conversationsList, new RecycleBinTask(this, 3), new ItemCallback(this, 11));
            getBinding().conversationsList.setAdapter(adapter);
            if (t1_2.r(this)) {
                getBinding().conversationsList.scheduleLayoutAnimation();
            }
        }
        return (SelectableContactAdapter) adapter;
    }

    public final void loadConversations() {
        // The load runs off the main thread. Each call queues a new task, so create followed by
        // resume queues two.
        BackgroundExecutor.execute(new RecycleBinTask(this, 0));
        EventBus bus = eventBus = EventBus.getDefault();
        try {
            // Because loadConversations runs repeatedly, this also runs when already registered,
            // and EventBus throws in that case. The empty catch swallows the exception and keeps
            // the single existing registration.
            bus.register(this);
        } catch (Exception e) {}
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Set before super.onCreate, so the base class already sees the flag during its own
        // onCreate.
        customInsetsEnabled = true;
        super.onCreate(bundle);
        setContentView(getBinding().root);
        getBinding().toolbar.inflateMenu(2131689484);
        getBinding().toolbar.setOnMenuItemClickListener(new MenuItemClickListener(this, 15));
        // Ties the empty-state holder and the toolbar to the list before the first load fills it.
        bindEmptyState(getBinding().conversationsHolder, getBinding().conversationsList);
        bindScrollToolbar(getBinding().conversationsList, getBinding().toolbar);
        loadConversations();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus eventBus = this.eventBus;
        if (eventBus != null) {
            eventBus.unregister(this);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Toolbar and accent colours are applied again on each resume, followed by a fresh load.
        ActivityContext.applyStatusBar(this, getBinding().toolbar, 0, 12);
        applyColor(A1_2.h(this));
        loadConversations();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void refreshMessages(RefreshEvent event) {
        // A null event throws here before any reload starts.
        Intrinsics.checkNotNullParameter(event, "event");
        loadConversations();
    }
}
