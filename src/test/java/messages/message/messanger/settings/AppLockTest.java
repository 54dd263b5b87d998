/*
 * Sets a PIN lock from Settings and checks that coming back into the app asks for it. The lock
 * dialog opens from the enabled holder, switches to its second tab and is driven by tapping key
 * views found by their text. A confirmation that does not match shows a toast, while a matching
 * pair closes the dialog and stores the protection type. AppSteps.leave and comeBack then start
 * the lock screen, which rejects a wrong PIN and finishes on the right one. find searches the view
 * tree depth-first, so the first view that matches is used.
 */
package messages.message.messanger.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.internal.measurement.t1_2;
import com.google.android.material.tabs.TabLayout;
import com.message.commons.activities.AppLockActivity;
import com.message.commons.views.PinTab;


import messages.message.messanger.R;
import messages.message.messanger.activities.MainActivity;
import messages.message.messanger.activities.SettingsActivity;
import messages.message.messanger.testing.AppSteps;
import messages.message.messanger.testing.FakeTelephony;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * J19: Settings → Lock the app with a PIN; leaving the app locks it; coming back shows the lock
 * screen, which wants that PIN.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLockTest {
    @Test
    public void aPinLocksTheAppUntilItIsEntered() throws Exception {
        FakeTelephony.install();
        MainActivity main = AppSteps.openMain(0);
        main.getBinding().mainToolbar.getMenu().performIdentifierAction(R.id.settings, 0);
        SettingsActivity settings = (SettingsActivity) AppSteps.startNextScreen();

        settings.getBinding().enabledHolder.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((TabLayout) dialog.findViewById(R.id.dialog_tab_layout)).getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        PinTab pin = find(dialog.getWindow().getDecorView(), PinTab.class);
        // Each PIN is entered twice, to set it and confirm it: 1234 then 9999 do not match, so the
        // next pair of 1234 starts over and matches.
        enter(pin, "1234");
        enter(pin, "9999");
        assertEquals(settings.getString(R.string.password_mismatch), ShadowToast.getTextOfLatestToast());
        enter(pin, "1234");
        enter(pin, "1234");
        assertFalse(dialog.isShowing());
        assertTrue(settings.getBinding().enabledSwitch.isChecked());
        AppSteps.waitFor(() -> "PIN".contentEquals(settings.getBinding().enabledOptionValue.getText()));
        // After a PIN is set, the app_protection_type preference holds 1; -1 would mean nothing
        // was stored.
        assertEquals(1, t1_2.s(settings).prefs.getInt("app_protection_type", -1));

        // Leaving and coming back is what starts the lock screen.
        AppSteps.leave();
        AppSteps.comeBack();
        AppLockActivity lock = (AppLockActivity) AppSteps.startNextScreen();
        PinTab lockPin = find(lock.getWindow().getDecorView(), PinTab.class);
        enter(lockPin, "4321");
        assertEquals(lock.getString(R.string.wrong_password), ShadowToast.getTextOfLatestToast());
        enter(lockPin, "1234");
        // Finishing the lock screen after the right PIN is what lets the app through.
        assertTrue(lock.isFinishing());
    }

    /** Taps the PIN's keys, then OK. */
    private static void enter(PinTab tab, String pin) {
        // A 'K' is appended as the OK key, so a four-digit PIN makes five taps.
        for (char digit : (pin + "K").toCharArray()) {
            find(tab, TextView.class, digit == 'K' ? "OK" : String.valueOf(digit)).performClick();
        }
    }

    /**
     * Matches by type alone, with no text check.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        return find(view, type, null);
    }

    private static <T extends View> T find(View view, Class<T> type, String text) {
        // With text given, the view is read as a TextView, so text is only passed with TextView
        // types.
        if (type.isInstance(view) && (text == null || text.contentEquals(((TextView) view).getText()))) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Null when nothing in this subtree matches, letting the parent try its next child.
        return null;
    }
}
