/*
 * The value stored for each side is an index into NAMES and ICONS, so the ACTION_ constants, the
 * order of the arrays and the row positions in the dialog must stay aligned. onCreate wires the
 * option row and the preview of each side to choose(). choose() writes the picked position under
 * that side's key and redraws both sides through showChoices. getAction is static and reads the
 * same keys with the same defaults for any Context.
 */
package messages.message.messanger.activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.internal.measurement.A1_2;

import app.activityactions.BindingFactory;
import app.activityactions.HostActivity;
import app.ads2.AppHelpers;
import app.statusbar.ActivityContext;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import messages.message.messanger.R;
import ui.binding.SwipeActionsBinding;

/**
 * Chooses what swiping a conversation of the main list does, for each side: nothing, archive,
 * delete, mark as read or pin. The choice is kept under swipe_left_action / swipe_right_action.
 */
public final class SwipeActionsActivity extends HostActivity {
    public static final String LEFT_KEY = "swipe_left_action";
    public static final String RIGHT_KEY = "swipe_right_action";
    public static final int ACTION_NONE = 0;
    public static final int ACTION_ARCHIVE = 1;
    public static final int ACTION_DELETE = 2;
    public static final int ACTION_MARK_READ = 3;
    public static final int ACTION_PIN = 4;
    /**
     * Index i holds action i, so "Delete" at position 2 matches ACTION_DELETE. ICONS[0] is never
     * shown, because show() skips the image for ACTION_NONE.
     */
    private static final String[] NAMES = {"None", "Archive", "Delete", "Mark as read", "Pin"};
    private static final int[] ICONS = {0, R.drawable.ic_arrow_down, R.drawable.ic_delete, R.drawable.ic_check, R.drawable.ic_pin};

    /**
     * The binding is built once, on the first getValue, without synchronisation, as
     * LazyThreadSafetyMode.NONE provides.
     */
    private final Lazy bindingLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new BindingFactory(this, 12));

    public SwipeActionsBinding getBinding() {
        return (SwipeActionsBinding) bindingLazy.getValue();
    }

    /** The action chosen for a side (left: archive, right: delete until chosen). */
    public static int getAction(Context context, boolean left) {
        SharedPreferences prefs = (SharedPreferences) AppHelpers.getPrefsManager(context).prefs;
        // Unset keys fall back per side, so before any choice is made the screen shows Archive on
        // the left and Delete on the right.
        return prefs.getInt(left ? LEFT_KEY : RIGHT_KEY, left ? ACTION_ARCHIVE : ACTION_DELETE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().root);
        SwipeActionsBinding binding = getBinding();
        binding.leftSwipeOptionHolder.setOnClickListener(v -> choose(true));
        binding.leftSwipePreview.setOnClickListener(v -> choose(true));
        binding.rightSwipeOptionHolder.setOnClickListener(v -> choose(false));
        binding.rightSwipePreview.setOnClickListener(v -> choose(false));
        // The stored choices are drawn once at start, and each later change is redrawn from
        // choose().
        showChoices();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The toolbar and colours are applied in onResume rather than onCreate, so they are set
        // again each time the screen returns to the front.
        ActivityContext.setupToolbar(this, getBinding().toolbar, A1_2.h(this), 8);
        updateStatusBarColor(A1_2.h(this));
        A1_2.B(this, getBinding().mainLayout);
    }

    private void choose(boolean left) {
        // The current choice is checked in the list. Tapping a row stores its position as the
        // action (position 3 stores ACTION_MARK_READ), then redraws both sides and closes the
        // dialog.
        new AlertDialog.Builder(this)
                .setSingleChoiceItems(NAMES, getAction(this, left), (dialog, which) -> {
                    ((SharedPreferences) AppHelpers.getPrefsManager(this).prefs).edit().putInt(left ? LEFT_KEY : RIGHT_KEY, which).apply();
                    showChoices();
                    dialog.dismiss();
                })
                .show();
    }

    private void showChoices() {
        SwipeActionsBinding binding = getBinding();
        show(getAction(this, true), binding.leftSwipeAction, binding.leftSwipeIcon, binding.leftSwipeBackground);
        show(getAction(this, false), binding.rightSwipeAction, binding.rightSwipeIcon, binding.rightSwipeBackground);
    }

    /**
     * ACTION_NONE hides the icon with INVISIBLE, which keeps its space so the row does not shift.
     * Any other action shows ICONS[action]. The background gets the same colour filter whatever
     * the action.
     */
    private void show(int action, TextView name, ImageView icon, ImageView background) {
        name.setText(NAMES[action]);
        icon.setVisibility(action == ACTION_NONE ? View.INVISIBLE : View.VISIBLE);
        if (action != ACTION_NONE) {
            icon.setImageResource(ICONS[action]);
        }
        background.setColorFilter(A1_2.i(this));
    }
}
