/*
 * Runs the stats library against a local stats server and checks how it starts. The config request
 * yields the server's cgid, and both dispatch workers are queued. A foreground start writes a DAU
 * row. Dispatched events reach the server carrying the cgid, and the local row is deleted only
 * when the answer's ret is 0. The static helpers foreground, await and storedEvents are also
 * called from other test classes. They bring the app forward, poll for a condition and read the
 * stored events. Both tests share the server, so the second one restores statsRet in finally.
 */
package com.pelririx.android.stats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.pelririx.android.stats.events.Event;
import com.pelririx.android.stats.events.InternalEventKey;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import messages.message.messanger.testing.AppSteps;

import statsserver.StatsServer;

/** J22: the stats library as App starts it, against the stats server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StatsLibraryTest {
    /**
     * One server serves every test of the class, so a test that changes a field such as statsRet
     * must restore it.
     */
    private static StatsServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StatsServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** The app's process starts and comes to the foreground: an activity starts. */
    public static void foreground() throws Exception {
        AppSteps.startProcess();
        Robolectric.buildActivity(Activity.class).setup();
    }

    /**
     * Polls up to 500 times and sleeps 20 ms after each miss, giving roughly 10 seconds plus the
     * work that runs. On timeout it throws an AssertionError that names what was awaited.
     */
    public static void await(String what, Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 500; i++) {
            // Idling first runs the work posted to the main thread, such as lifecycle callbacks,
            // before the condition is checked.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) return;
            Thread.sleep(20);
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    @SuppressWarnings("unchecked")
    public static List<Event> storedEvents(Application app) throws Exception {
        // getEvents is a Kotlin suspend function, so Java calls it through runBlocking on the IO
        // dispatcher and passes the continuation as its last argument.
        return (List<Event>) BuildersKt.runBlocking(kotlinx.coroutines.Dispatchers.getIO(),
                (scope, continuation) -> StatsUtils.INSTANCE.getEvents(app, (kotlin.coroutines.Continuation) continuation));
    }

    @Test
    public void startRequestsConfigWritesDauAndSendsDispatchedEvents() throws Exception {
        Application app = RuntimeEnvironment.getApplication();

        await("the cgid", () -> server.cgid.equals(StatsUtils.INSTANCE.prefs(app).getCgid()));
        // The first config request body must carry the app's version name and code in this order.
        assertTrue(server.configRequests.get(0).toString().contains("\"app_version\":\"1.0\",\"app_version_code\":1,"));
        for (String name : new String[]{"quick_config_dispatch_worker", "quick_stats_dispatch_worker"}) {
            List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosForUniqueWork(name).get();
            assertEquals(WorkInfo.State.ENQUEUED, work.get(0).getState());
        }

        foreground();
        // The DAU row is looked for in the local store only after the app comes to the foreground.
        await("a DAU row", () -> storedEvents(app).stream().anyMatch(e -> e.getName() == InternalEventKey.DAU));

        // The marker parameter lets this one event be picked out among those the server receives.
        PelririxStats.INSTANCE.dispatchEvent(app, InternalEventKey.PRODUCTS, Collections.singletonMap("marker", "j22"), true);
        await("the event at the server", () -> server.events.stream().anyMatch(e -> "j22".equals(e.optString("marker"))));
        // The stored DAU row went out in the same dispatch as the marked event.
        assertTrue(server.events.stream().anyMatch(e -> "dau".equals(e.optString("name"))));
        JSONObject sent = server.events.stream().filter(e -> "j22".equals(e.optString("marker"))).findFirst().get();
        assertEquals(server.cgid, sent.getString("cgid"));
        String id = sent.getString("id");
        // A ret of 0 lets the library delete the sent row; the event id ties the server's copy to
        // the local row.
        await("the sent row deleted", () -> storedEvents(app).stream().noneMatch(e -> id.equals(e.getEventId())));
    }

    @Test
    public void anAnswerWithRetOtherThanZeroKeepsTheRows() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // With ret 1 the library keeps the rows and stores the value under last_ret_value_stats.
        // Resetting it to 0 in finally returns the shared server to its default.
        server.statsRet = 1;
        try {
            PelririxStats.INSTANCE.dispatchEvent(app, InternalEventKey.PRODUCTS, Collections.singletonMap("marker", "kept"), true);
            await("the event at the server", () -> server.events.stream().anyMatch(e -> "kept".equals(e.optString("marker"))));
            await("ret stored", () -> StatsUtils.INSTANCE.prefs(app).prefs.getInt("last_ret_value_stats", 0) == 1);
            // The kept event is found by its marker inside the optional params text.
            assertTrue(storedEvents(app).stream().anyMatch(e -> e.getOptionalParams() != null && e.getOptionalParams().contains("kept")));
        } finally {
            server.statsRet = 0;
        }
    }
}
