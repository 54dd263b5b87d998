/*
 * One click listener serves every settings row, and the kind given to the constructor picks the
 * branch in onClick. Switch rows flip the view, then store its new checked state under the row's
 * preference key. Choice rows open a single-choice dialog built from string resources, with the
 * current setting checked; a pick stores the mapped value and refreshes the row's value text. The
 * app-lock rows go through TabbedDialog, which hands back a hash, a type and success, and then
 * showLock brings the lock switch and option holder in line and starts SettingsLoader in the
 * background.
 */
package app.activityactions;

import android.content.SharedPreferences;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.internal.measurement.t1_2;
import com.message.commons.views.MyMaterialSwitch;

import app.dialogs.TabbedDialog;
import background.BackgroundExecutor;
import messages.message.messanger.R;
import messages.message.messanger.activities.SettingsActivity;
import ui.binding.SettingsBinding;

/**
 * The settings rows, by kind: switches 2 simple characters, 3 group message as MMS, 5 send on
 * enter, 6 long message as MMS, 7 character counter, 8 delivery reports, 9 read receipts, 11 app
 * lock; choices 0 font size, 4 MMS size limit, 10 lock-screen visibility; 1 a new app lock.
 */
public final class SettingToggleListener implements View.OnClickListener {
    /**
     * MMS_LIMITS and MMS_LABELS are parallel: dialog position i stores limit i, so picking
     * position 3 stores 614400 and position 6 stores -1 with the "none" label. Both arrays must
     * keep the same length and order.
     */
    private static final long[] MMS_LIMITS = {102400L, 204800L, 307200L, 614400L, 1048576L, 2097152L, -1L};
    private static final int[] MMS_LABELS = {R.string.mms_file_size_limit_100kb, R.string.mms_file_size_limit_200kb,
            R.string.mms_file_size_limit_300kb, R.string.mms_file_size_limit_600kb, R.string.mms_file_size_limit_1mb,
            R.string.mms_file_size_limit_2mb, R.string.mms_file_size_limit_none};

    public final SettingsActivity activity;
    public final SettingsBinding binding;
    public final int kind;

    public SettingToggleListener(SettingsActivity activity, SettingsBinding binding, int kind) {
        this.activity = activity;
        this.binding = binding;
        this.kind = kind;
    }

    /**
     * Same as the other constructor, with the first two arguments swapped.
     */
    public SettingToggleListener(SettingsBinding binding, SettingsActivity activity, int kind) {
        this(activity, binding, kind);
    }

    private SharedPreferences prefs() {
        return t1_2.s(activity).prefs;
    }

    /**
     * The view flips first, so isChecked already reads the new state that gets stored.
     */
    private void toggle(MyMaterialSwitch view, String key) {
        view.toggle();
        prefs().edit().putBoolean(key, view.isChecked()).apply();
    }

    private void choose(int[] labels, int checked, java.util.function.IntConsumer chosen) {
        String[] items = new String[labels.length];
        for (int i = 0; i < labels.length; i++) {
            items[i] = activity.getString(labels[i]);
        }
        // The dialog closes on the first tap. Callers get the tapped position and map it to the
        // value they store.
        new AlertDialog.Builder(activity).setSingleChoiceItems(items, checked, (dialog, which) -> {
            chosen.accept(which);
            dialog.dismiss();
        }).show();
    }

    private void showLock() {
        // When called right after apply(), this reads the new flag, because apply updates the
        // in-memory preferences at once.
        boolean on = t1_2.s(activity).isEnabled();
        binding.enabledSwitch.setChecked(on);
        views.ViewUtils.setVisible(binding.enabledOptionHolder, on);
        // SettingsLoader posts the lock type's label back to the UI thread itself.
        BackgroundExecutor.execute(new SettingsLoader(activity, binding, 0));
    }

    /** Sets a new app lock through the security dialog; the lock is on once one is set. */
    private void newLock() {
        new TabbedDialog(activity, "", -1, (hash, type, success) -> {
            // Only an explicit true stores the lock; false or null leaves the settings unchanged.
            if (Boolean.TRUE.equals(success)) {
                prefs().edit().putBoolean("app_password_protection", true).putString("app_password_hash", (String) hash)
                        .putInt("app_protection_type", (Integer) type).apply();
                showLock();
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                // The font size is stored as the dialog position itself, 0 to 3, in the same order
                // as the labels.
                choose(new int[]{R.string.small, R.string.medium, R.string.large, R.string.extra_large}, t1_2.s(activity).getFontSize(), which -> {
                    prefs().edit().putInt("font_size", which).apply();
                    binding.fontSizeValue.setText(t1_2.y(activity));
                });
                return;
            case 1:
                newLock();
                return;
            case 2:
                toggle(binding.useSimpleCharactersSwitch, "use_simple_characters");
                return;
            case 3:
                toggle(binding.sendGroupMessageMmsSwitch, "send_group_message_mms");
                return;
            case 4: {
                // When nothing is stored, the default 614400 matches index 3, so 600 KB shows
                // checked.
                long limit = prefs().getLong("mms_file_size_limit", 614400L);
                // The loop starts from 6 (no limit), so a stored value missing from MMS_LIMITS
                // shows "none" checked. For example, a stored 204800 gives 1.
                int checked = 6;
                for (int i = 0; i < MMS_LIMITS.length; i++) {
                    if (MMS_LIMITS[i] == limit) {
                        checked = i;
                    }
                }
                choose(MMS_LABELS, checked, which -> {
                    prefs().edit().putLong("mms_file_size_limit", MMS_LIMITS[which]).apply();
                    binding.mmsFileSizeLimitValue.setText(activity.getMmsSizeLabel());
                });
                return;
            }
            case 5:
                toggle(binding.sendOnEnterSwitch, "send_on_enter");
                return;
            case 6:
                toggle(binding.sendLongMessageMmsSwitch, "send_long_message_mms");
                return;
            case 7:
                toggle(binding.showCharacterCounterSwitch, "show_character_counter");
                return;
            case 8:
                toggle(binding.deliveryReportsSwitch, "enable_delivery_reports");
                return;
            case 9:
                toggle(binding.readReceiptsSwitch, "read_receipts");
                return;
            case 10:
                // The stored visibility is one-based: the checked position is the value minus one,
                // and a pick stores position plus one. The default 1 checks the first label.
                choose(new int[]{R.string.sender_and_message, R.string.sender_only, R.string.nothing},
                        prefs().getInt("lock_screen_visibility", 1) - 1, which -> {
                            prefs().edit().putInt("lock_screen_visibility", which + 1).apply();
                            binding.lockScreenVisibilityValue.setText(activity.getLockScreenText());
                        });
                return;
            // Kind 11, and any kind not listed, lands here. Turning the lock off only clears the
            // flag; the stored hash and type are kept.
            default:
                if (t1_2.s(activity).isEnabled()) {
                    prefs().edit().putBoolean("app_password_protection", false).apply();
                    showLock();
                } else {
                    newLock();
                }
        }
    }
}
