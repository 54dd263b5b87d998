/*
 * Shows the details screen of one conversation. onCreate reads the thread id, starts a background
 * DispatchTask and wires the action button. onResume applies the toolbar, background and text
 * colors each time the screen returns.
 */
package messages.message.messanger.activities;

import android.os.Bundle;
import android.widget.TextView;

import app.statusbar.ActivityContext;

import com.google.android.gms.internal.measurement.A1_2;
import com.google.android.gms.internal.measurement.t1_2;
import com.google.android.material.appbar.MaterialToolbar;

import compat.InsetsCompat;

import models.Conversation;

import ui.binding.ConversationDetailsBinding;

import executor.BackgroundExecutor;

import app.init.MultiTaskHandler;

import java.util.ArrayList;

import lazyinit.Lazies;
import lazyinit.LazyMode;
import lazyinit.LazyValue;

import app.sqlite.DispatchTask;

import app.activityactions.BindingFactory;
import app.activityactions.ConversationDetailsClickListener;
import app.activityactions.HostActivity;

import window.WindowStyler;

public final class ConversationDetailsActivity extends HostActivity {
    public static final int FLAG_NONE = 0;

    /**
     * Read from the "thread_id" extra, defaulting to 0, before the background task is queued, so
     * the task can use it.
     */
    public long threadId;

    public final Object binding = Lazies.create(LazyMode.NONE, new BindingFactory(this, 2));
    public Conversation conversation;
    public ArrayList participants;

    public final ConversationDetailsBinding getBinding() {
        return (ConversationDetailsBinding) ((LazyValue) binding).getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowStyler.apply(this);
        setContentView(getBinding().root);

        InsetsCompat.setInsetsListener(getBinding().coordinatorLayout, new MultiTaskHandler(24));

        // Adds top padding from t1_2.I to the toolbar, on top of the insets listener set on the
        // coordinator layout.
        getBinding().toolbar.setPadding(0, t1_2.I(this), 0, 0);

        threadId = getIntent().getLongExtra("thread_id", 0L);

        // The load runs off the main thread.
        BackgroundExecutor.execute(new DispatchTask(this, 11));

        ConversationDetailsClickListener clickListener = new ConversationDetailsClickListener(this, 0);
        getBinding().actionButton.setOnClickListener(clickListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        MaterialToolbar toolbar = getBinding().toolbar;
        ActivityContext.setupToolbar(this, toolbar, 0, 12);

        A1_2.B(this, getBinding().contentHolder);
        // The same color from A1_2.c is applied to the status bar and the toolbar background, so
        // the two match.
        updateStatusBarColor(A1_2.c(this));

        getBinding().toolbar.setBackgroundColor(A1_2.c(this));

        int textColor = A1_2.i(this);
        TextView textView = getBinding().primaryLabel;
        TextView secondaryTextView = getBinding().secondaryLabel;
        TextView[] textViews = {textView, secondaryTextView};
        // The primary and secondary labels get the same text color from A1_2.i.
        for (TextView text : textViews) {
            text.setTextColor(textColor);
        }
    }
}
