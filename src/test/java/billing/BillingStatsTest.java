package billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.work.Data;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import com.android.billingclient.api.BillingClient;
import com.pelririx.android.billing.workers.BillingPollWorker;
import com.pelririx.android.stats.StatsLibraryTest;
import com.pelririx.android.stats.StatsUtils;

import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J23: billing stats as App starts it: the poll is scheduled, and in the foreground it queries the billing stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BillingStatsTest {
    @Test
    public void foregroundPollsTheBillingStandIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<WorkInfo> poll = WorkManager.getInstance(app).getWorkInfosForUniqueWork("quick_billing_polling").get();
        assertEquals(WorkInfo.State.ENQUEUED, poll.get(0).getState());

        StatsLibraryTest.foreground();
        StatsLibraryTest.await("the purchase poll", () -> BillingManager.INSTANCE.getLocalPrefs().sharedPrefs.getLong("last_fetched_purchases", -1L) > 0
                && BillingManager.historyFetched && BillingManager.currentFetched);
        StatsLibraryTest.await("the billing country", () -> !BillingManager.INSTANCE.getLocalPrefs().getCountry().isEmpty());
        // the purchase updates' gp-country reads it from the stats' preferences
        assertEquals(BillingManager.INSTANCE.getLocalPrefs().getCountry(),
                StatsUtils.INSTANCE.prefs(app).getSharedPreferences().getString("user_billing_country_code", ""));
        assertTrue(BillingClient.purchasesOf("subs").isEmpty());

        // A poll interval later WorkManager runs the poll worker: it resets the fetch time, so the poll is due and queries again.
        long polled = BillingManager.INSTANCE.getLocalPrefs().sharedPrefs.getLong("last_fetched_purchases", -1L);
        Thread.sleep(5);
        new BillingPollWorker(app, new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, 0, Executors.newSingleThreadExecutor(), null, null, null, null)).doWork();
        StatsLibraryTest.await("the worker's poll", () -> BillingManager.INSTANCE.getLocalPrefs().sharedPrefs
                .getLong("last_fetched_purchases", -1L) > polled);
    }
}
