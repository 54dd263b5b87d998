/*
 * Checks that when the local stats server answers every config request with status 500, the stats
 * library logs the initial-config failure event to Firebase Analytics. It also checks that no cgid
 * is stored, so the server handshake stays incomplete. The server is started once for the class
 * and stopped after it.
 */
package com.pelririx.android.stats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import statsserver.StatsServer;

/** J22's rule: while no cgid was handed out, a failed config request is reported as the initial one's failure. */
@RunWith(RobolectricTestRunner.class)
public class StatsHandshakeTest {
    private static StatsServer server;

    @BeforeClass
    public static void startFailingServer() throws Exception {
        server = StatsServer.start();
        // The status is set before the test body runs, so the library's first config request
        // already fails.
        server.configStatus = 500;
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void aFailedFirstConfigLeavesNoHandshake() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Each entry of the analytics events list is an array whose first element is the event
        // name.
        StatsLibraryTest.await("the failure event", () -> FirebaseAnalytics.getInstance(app).events.stream()
                .anyMatch(e -> "stats_initial_config_request_failure".equals(e[0])));
        assertEquals("", StatsUtils.INSTANCE.prefs(app).getCgid());
        assertFalse(StatsUtils.INSTANCE.serverHandshakeComplete());
    }
}
