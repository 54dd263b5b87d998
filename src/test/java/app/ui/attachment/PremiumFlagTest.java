/*
 * Checks that one setPremium call turns on all three premium readers and writes the stored flag.
 */
package app.ui.attachment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.android.gms.internal.measurement.t1_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Premium is one stored flag: what setPremium writes, every premium check and the ad code read. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PremiumFlagTest {
    @Test
    public void setPremiumIsReadUnderEveryName() {
        Application app = RuntimeEnvironment.getApplication();
        PreferenceStore config = t1_2.s(app);
        // All three start false on a new application, so the later true values come from
        // setPremium.
        assertFalse(config.isPremium() || config.isPremiumUser() || config.isAdFree());

        config.setPremium(true);

        assertTrue(config.isPremium() && config.isPremiumUser() && config.isAdFree());
        // Reads the preference file directly, so the flag must have been stored, not only held in
        // the object.
        assertTrue(app.getSharedPreferences("Prefs", 0).getBoolean("premium_state", false));
    }
}
