/*
 * Reads the stored app-lock type and shows its label on the lock option row. The text is posted
 * with runOnUiThread, so invoke works from the background executor that showLock uses.
 */
package app.activityactions;

import com.google.android.gms.internal.measurement.t1_2;

import kotlin.jvm.functions.Function0;
import messages.message.messanger.R;
import messages.message.messanger.activities.SettingsActivity;
import ui.binding.SettingsBinding;

/** Reads which app lock is set (pattern, PIN or fingerprint) and shows it on its settings row. */
public final class SettingsLoader implements Function0 {
    public final SettingsActivity activity;
    public final SettingsBinding binding;
    public final int kind;

    public SettingsLoader(SettingsActivity activity, SettingsBinding binding, int kind) {
        this.activity = activity;
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        int type = t1_2.s(activity).prefs.getInt("app_protection_type", 1);
        // Type 0 is a pattern and 2 a fingerprint; every other value, including the default 1 when
        // nothing is stored, shows as a PIN.
        int label = type == 0 ? R.string.pattern : type == 2 ? R.string.fingerprint : R.string.pin;
        activity.runOnUiThread(() -> binding.enabledOptionValue.setText(label));
        return kotlin.Unit.INSTANCE;
    }
}
