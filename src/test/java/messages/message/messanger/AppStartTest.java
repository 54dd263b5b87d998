/*
 * Checks what App.onCreate leaves set up. The lifecycle tracker and ad manager exist, and the
 * process lifecycle is at least INITIALIZED. The stats and billing-stats libraries are both
 * initialised. A Firebase event sent through the stats library reaches the analytics instance.
 */
package messages.message.messanger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.facebook.FacebookSdk;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.pelririx.android.billing.PelririxBillingStats;
import com.pelririx.android.stats.PelririxStats;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import state.SdkState;

/** J1: App.onCreate runs to its end, with what it starts. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void onCreateStartsServicesStatsAndBillingStats() {
        App app = (App) RuntimeEnvironment.getApplication();
        assertSame(app, FacebookSdk.a());
        assertNotNull(app.appLifecycleTracker);
        assertSame(app, app.adManager.e);
        assertTrue(ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.INITIALIZED));
        assertEquals(SdkState.INITIALISED, PelririxStats.sdkState);
        assertTrue(PelririxBillingStats.INSTANCE.isInitialized());

        PelririxStats.INSTANCE.sendFirebaseEvent("j1_event", new Bundle());
        // The newest entry of the analytics events list is the one just sent; its first element is
        // the event name.
        Object[] last = FirebaseAnalytics.getInstance(app).events.get(FirebaseAnalytics.getInstance(app).events.size() - 1);
        assertEquals("j1_event", last[0]);
    }
}
