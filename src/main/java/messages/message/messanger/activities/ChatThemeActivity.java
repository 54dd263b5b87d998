/*
 * Lists the chat themes for one conversation and marks its current theme. onCreate inflates the
 * lazy binding, reads the thread id and styles the toolbar. onResume rebuilds the eight-theme list
 * and looks up the theme stored for the thread. It then hands both to a fresh ChatThemeAdapter, so
 * a change made elsewhere shows on return.
 */
package messages.message.messanger.activities;

import app.contacts.ui.ChatThemeAdapter;

import android.os.Bundle;

import app.statusbar.ActivityContext;

import app.collect.ListUtils;

import com.facebook.internal.I_2;
import com.google.android.gms.internal.measurement.A1_2;
import com.google.android.gms.internal.measurement.t1_2;
import com.google.android.material.appbar.MaterialToolbar;

import compat.InsetsCompat;

import ui.binding.ConstraintToolbarBinding;

import app.init.MultiTaskHandler;

import java.util.ArrayList;

import lazyinit.Lazies;
import lazyinit.LazyMode;
import lazyinit.LazyValue;

import messages.message.messanger.models.ChatTheme;

import app.activityactions.BindingFactory;

import window.WindowStyler;

public final class ChatThemeActivity extends ActivityContext {
    public static final int FLAG_NONE = 0;

    public final Object binding = Lazies.create(LazyMode.NONE, new BindingFactory(this, 1));

    /**
     * Taken from the "thread_id" extra and 0 when it is absent; every ChatTheme and the
     * stored-theme lookup use it.
     */
    public long threadId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowStyler.apply(this);
        setContentView(((ConstraintToolbarBinding) ((LazyValue) binding).getValue()).root);

        InsetsCompat.setInsetsListener(((ConstraintToolbarBinding) ((LazyValue) binding).getValue()).content, new MultiTaskHandler(23));

        threadId = getIntent().getLongExtra("thread_id", 0L);

        MaterialToolbar toolbar = ((ConstraintToolbarBinding) ((LazyValue) binding).getValue()).toolbar;
        toolbar.setNavigationIconTint(A1_2.k(this));
        toolbar.setTitleTextColor(A1_2.k(this));
        toolbar.setNavigationOnClickListener(new I_2(this, 3));
    }

    /**
     * The list and the selection are rebuilt on every resume rather than once in onCreate.
     */
    @Override
    public void onResume() {
        super.onResume();
        updateStatusBarColor(A1_2.h(this));

        // Theme ids run from 0 to 7 in order; the last argument is false for ids 0 to 2 and true
        // for ids 3 to 7.
        ArrayList<ChatTheme> items = ListUtils.arrayListOf(new ChatTheme[]{
                new ChatTheme(0, 2131231201, threadId, false),
                new ChatTheme(1, 2131231204, threadId, false),
                new ChatTheme(2, 2131231208, threadId, false),
                new ChatTheme(3, 2131231207, threadId, true),
                new ChatTheme(4, 2131231203, threadId, true),
                new ChatTheme(5, 2131231202, threadId, true),
                new ChatTheme(6, 2131231206, threadId, true),
                new ChatTheme(7, 2131231205, threadId, true)
        });

        boolean isPremium = t1_2.s(this).isPremium();

        int themeId;
        if (!isPremium) {
            // Finds the item whose id equals the theme stored for this thread; a stored id that
            // matches none of 0 to 7 gives null and so selection 0.
            ChatTheme selectedTheme = items.stream()
                    .filter(theme -> t1_2.s(this).getThreadTheme(threadId) == theme.getThemeId())
                    .findFirst()
                    .orElse(null);

            // Without premium only themes 1 and 2 are kept as the selection, anything else falls back to 0
            themeId = selectedTheme == null ? 0 : selectedTheme.getThemeId();
            // For example, a stored theme 4 selects 4 with premium but falls back to 0 without it,
            // while a stored 2 stays 2 either way.
            themeId = themeId == 1 ? 1 : themeId == 2 ? 2 : 0;
        } else {
            ChatTheme selectedTheme = items.stream()
                    .filter(theme -> t1_2.s(this).getThreadTheme(threadId) == theme.getThemeId())
                    .findFirst()
                    .orElse(null);

            themeId = selectedTheme == null ? 0 : selectedTheme.getThemeId();
        }

        ChatThemeAdapter adapter = new ChatThemeAdapter(this, items, themeId);
        ((ConstraintToolbarBinding) ((LazyValue) binding).getValue()).list.setAdapter(adapter);
    }
}
