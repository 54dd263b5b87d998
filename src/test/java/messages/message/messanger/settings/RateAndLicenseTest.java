/*
 * Covers two Settings rows. The rate row opens a paged illustration dialog. Jumping to its last
 * page shows a button that closes the dialog without starting anything. A second opening taps each
 * of five rating squares, checks that exactly the first n are lit, and confirms to reach the store
 * listing. The about row opens a licences list whose rows start ACTION_VIEW intents for their
 * links, with a toast when no app can take one.
 */
package messages.message.messanger.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.message.commons.activities.LicenseActivity;

import messages.message.messanger.R;
import messages.message.messanger.activities.SettingsActivity;
import messages.message.messanger.testing.AppSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J26 and J27: Settings → Rate us (the illustrated pages) and About (the licences). */
@RunWith(RobolectricTestRunner.class)
public class RateAndLicenseTest {
    @Test
    public void rateDialogPagesAndOnlyHighRatingsGoToTheStore() throws Exception {
        SettingsActivity settings = AppSteps.openSettings();
        Application app = RuntimeEnvironment.getApplication();
        settings.getBinding().rateHolder.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The fourth bullet jumps to the last page, whose button carries the don't-show text;
        // pressing it dismisses the dialog and starts no activity.
        dialog.findViewById(R.id.bullet_4).performClick();
        assertEquals(settings.getString(R.string.guide_button_noshow), ((TextView) dialog.findViewById(R.id.button)).getText().toString());
        dialog.findViewById(R.id.button).performClick();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(app).getNextStartedActivity());

        settings.getBinding().rateHolder.performClick();
        dialog = ShadowDialog.getLatestDialog();
        // The five rating squares share a parent with bullet_1, so they are reached by their index
        // in it.
        ViewGroup squares = (ViewGroup) dialog.findViewById(R.id.bullet_1).getParent();
        for (int n = 1; n <= 5; n++) {
            squares.getChildAt(n - 1).performClick();
            StringBuilder lit = new StringBuilder();
            for (int i = 0; i < 5; i++) {
                // A square counts as lit when its drawable was created from bullet_on; each one is
                // marked * if lit and . if not.
                lit.append(shadowOf(((ImageView) squares.getChildAt(i)).getDrawable()).getCreatedFromResId() == R.drawable.bullet_on ? '*' : '.');
            }
            // After tapping square n, the first n are lit: for n = 2 the expected string is **...
            // (two lit, three dark).
            assertEquals("*****".substring(0, n) + ".....".substring(n), lit.toString());
        }
        // The loop ends on the fifth square, after which the dialog shows the guide_2_title page,
        // and its button then starts the store intent.
        assertEquals(settings.getString(R.string.guide_2_title), ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        dialog.findViewById(R.id.button).performClick();
        assertEquals("market://details?id=" + app.getPackageName(), shadowOf(app).getNextStartedActivity().getDataString());
    }

    @Test
    public void licencesListAndOpenTheirLinks() throws Exception {
        AppSteps.openSettings().getBinding().aboutHolder.performClick();
        LicenseActivity licences = (LicenseActivity) AppSteps.startNextScreen();
        RecyclerView list = licences.binding.recyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // The adapter holds ten licences; only the first three rows are tapped below.
        assertEquals(10, list.getAdapter().getItemCount());
        for (int row = 0; row < 2; row++) {
            list.getChildAt(row).performClick();
            Intent opened = shadowOf(licences.getApplication()).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, opened.getAction());
            // Row 0 opens the Glide licence URL and row 1 the EventBus one.
            assertEquals(licences.getString(row == 0 ? R.string.license_glide_url : R.string.license_eventbus_url), opened.getDataString());
        }
        // With activity checking on, starting an intent no installed app resolves throws, so the
        // third row's tap ends in the no-app toast instead.
        shadowOf(licences.getApplication()).checkActivities(true);
        list.getChildAt(2).performClick();
        assertEquals(licences.getString(R.string.no_app_found), ShadowToast.getTextOfLatestToast());
    }
}
