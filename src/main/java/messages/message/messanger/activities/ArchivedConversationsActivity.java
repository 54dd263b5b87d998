/*
 * Shows the archived conversations list. The view binding is built lazily on first access.
 * loadMessages posts a background load and subscribes the activity to the default EventBus. It
 * runs on create, on every resume and on each RefreshEvent. ensureAdapter creates the list adapter
 * once and reuses it on later calls.
 */
package messages.message.messanger.activities;

import adapters.ContactsScreen;
import app.contacts.ui.SelectableListAdapter;

import android.os.Bundle;

import app.statusbar.ActivityContext;

import callbacks.ActivityCallback;

import com.facebook.appevents.g_2;
import com.google.android.gms.internal.measurement.A1_2;
import com.google.android.gms.internal.measurement.t1_2;

import compat.InsetsCompat;

import events.RefreshEvent;

import ui.binding.ArchivedConversationsBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import executor.BackgroundExecutor;

import app.init.MultiTaskHandler;

import lazyinit.Lazies;
import lazyinit.LazyMode;
import lazyinit.LazyValue;

import menus.MenuClickListener;

import org.greenrobot.eventbus.ThreadMode;

import app.activityactions.ArchivedActivityAction;
import app.activityactions.BindingFactory;
import app.activityactions.HostActivity;

import window.WindowStyler;

public final class ArchivedConversationsActivity extends HostActivity {
    public static final int FLAG_NONE = 0;

    /**
     * The binding is created on the first getBinding call and reused after that; LazyMode.NONE
     * suggests no thread locking, so access stays on the main thread.
     */
    public final Object binding = Lazies.create(LazyMode.NONE, new BindingFactory(this, 0));
    public EventBus eventBus;

    public final ArchivedConversationsBinding getBinding() {
        return (ArchivedConversationsBinding) ((LazyValue) binding).getValue();
    }

    /**
     * Returns the adapter already attached to the list; only the first call builds one, attaches
     * it, and plays the layout animation when t1_2.r allows.
     */
    public SelectableListAdapter ensureAdapter() {
        SelectableListAdapter adapter = (SelectableListAdapter) getBinding().conversationsList.getAdapter();
        if (adapter == null) {
            g_2.z(this);
            adapter = new ContactsScreen(
                    this,
                    getBinding().conversationsList,
                    new ArchivedActivityAction(this, 2),
                    new ActivityCallback(this, 9)
            );
            getBinding().conversationsList.setAdapter(adapter);
            if (t1_2.r(this)) {
                getBinding().conversationsList.scheduleLayoutAnimation();
            }
        }
        return adapter;
    }

    public void loadMessages() {
        BackgroundExecutor.execute(new ArchivedActivityAction(this, 0));

        EventBus eventBus = EventBus.getDefault();
        this.eventBus = eventBus;
        try {
            // loadMessages runs repeatedly, and registering an already registered subscriber with
            // EventBus throws. The empty catch absorbs that, so the activity stays subscribed
            // exactly once.
            eventBus.register(this);
        } catch (Exception ignored) {}
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowStyler.apply(this);
        setContentView(getBinding().root);

        InsetsCompat.setInsetsListener(getBinding().coordinatorLayout, new MultiTaskHandler(22));

        getBinding().toolbar.inflateMenu(2131689472);
        getBinding().toolbar.setOnMenuItemClickListener(new MenuClickListener(this, 14));

        loadMessages();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // eventBus is null only if loadMessages never ran, so there is nothing to unregister.
        if (eventBus != null) {
            eventBus.unregister(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ActivityContext.setupToolbar(this, getBinding().toolbar, A1_2.h(this), 8);
        updateStatusBarColor(A1_2.h(this));
        loadMessages();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshMessages(RefreshEvent event) {
        loadMessages();
    }
}
