/*
 * Launches the app with the consent status preset, then closes the consent form three times. The
 * form appears at start, from the toolbar's privacy item and from Settings. Each close taps the
 * positive button and idles the main looper, and each later form must be a new dialog object.
 */
package base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.Menu;
import android.view.View;

import com.onesignal.f1_2;

import consentinfo.ConsentState;

import messages.message.messanger.R;
import messages.message.messanger.activities.MainActivity;
import messages.message.messanger.activities.SettingsActivity;
import messages.message.messanger.testing.AppSteps;
import messages.message.messanger.testing.FakeTelephony;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** J25: the consent form at start when consent is required, again from Main's privacy item and Settings; OneSignal starts. */
@RunWith(RobolectricTestRunner.class)
public class ConsentTest {
    @Test
    public void consentFormShowsAtStartFromPrivacyItemAndSettings() throws Exception {
        // Set before launch so start-up reads this status.
        ConsentState.updateStatus = 2;
        AppSteps.grantSmsApp();
        FakeTelephony.install();
        MainActivity main = (MainActivity) AppSteps.launch().get(3);
        assertSame(main.getApplication(), f1_2.context);
        assertEquals("YOUR_ONESIGNAL_APP_ID", f1_2.appId);

        Menu menu = main.getBinding().mainToolbar.getMenu();
        // The privacy item stays hidden until the first form is closed.
        assertFalse(menu.findItem(R.id.privacy_options).isVisible());
        AlertDialog form = close(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(menu.findItem(R.id.privacy_options).isVisible());

        menu.performIdentifierAction(R.id.privacy_options, 0);
        // close returns the form it closed, so the next call can check that the next dialog is a
        // different one.
        form = close(assertNewForm(form));

        menu.performIdentifierAction(R.id.settings, 0);
        SettingsActivity settings = (SettingsActivity) AppSteps.startNextScreen();
        assertEquals(View.VISIBLE, settings.getBinding().privacyOptionsHolder.getVisibility());
        settings.getBinding().privacyOptionsHolder.performClick();
        close(assertNewForm(form));
        // The Settings entry stays visible after its form closes.
        assertEquals(View.VISIBLE, settings.getBinding().privacyOptionsHolder.getVisibility());
    }

    private static AlertDialog assertNewForm(AlertDialog previous) {
        AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
        assertNotSame(previous, form);
        return form;
    }

    /**
     * Asserts the form is showing and taps its positive button. It then runs queued main looper
     * tasks so work posted by the click finishes before the next step.
     */
    private static AlertDialog close(AlertDialog form) {
        assertTrue(form.isShowing());
        form.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        return form;
    }
}
