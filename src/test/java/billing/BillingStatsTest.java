package billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.android.billingclient.api.BillingClient;
import com.pelririx.android.stats.StatsLibraryTest;

import java.util.List;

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
        assertTrue(BillingClient.purchasesOf("subs").isEmpty());
        assertTrue(StatsLibraryTest.storedEvents(app).stream().noneMatch(e -> e.getName().name().startsWith("PURCHASE")));
    }
}
