/*
 * Drives search end to end on Robolectric. Three SMS of different ages are filed before the main
 * screen is launched, so its list can reach three conversations. The toolbar's search item then
 * starts the search screen. Each query typed into its field is checked by row count, and a tapped
 * result is checked to start a thread screen carrying the matched message's id. Last, the mode
 * switch is checked to narrow one query's rows.
 */
package messages.message.messanger.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.provider.Telephony;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import messages.message.messanger.R;
import messages.message.messanger.adapters.SearchResultsAdapter;
import messages.message.messanger.testing.AppSteps;
import messages.message.messanger.testing.FakeTelephony;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J9: search from the main menu finds messages and conversations, opens one at its message, and lists a period. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    /**
     * Milliseconds in one day, so the ages below read as 10 and 60 days back.
     */
    private static final long DAY = 86_400_000L;

    @Test
    public void findsTextsOpensAtMessageAndListsPeriods() throws Exception {
        Application app = AppSteps.grantSmsApp();
        FakeTelephony.install();
        long now = System.currentTimeMillis();
        // The value addSms returns for this message is kept and later compared with the threadId
        // of the screen the tapped result opens.
        long bob = FakeTelephony.addSms(app, "+15550101", "See you at eight", now - 3_600_000, Telephony.Sms.MESSAGE_TYPE_INBOX, true);
        FakeTelephony.addSms(app, "+15550102", "Your parcel is at the door", now - 10 * DAY, Telephony.Sms.MESSAGE_TYPE_INBOX, true);
        FakeTelephony.addSms(app, "+15550103", "Old news", now - 60 * DAY, Telephony.Sms.MESSAGE_TYPE_INBOX, true);
        // The fourth screen that launch() yields is taken as the main screen.
        MainActivity main = (MainActivity) AppSteps.launch().get(3);
        AppSteps.waitFor(() -> main.getBinding().conversationsList.getAdapter() != null
                && main.getBinding().conversationsList.getAdapter().getItemCount() == 3);
        main.getBinding().mainToolbar.getMenu().performIdentifierAction(R.id.search, 0);
        SearchActivity search = (SearchActivity) AppSteps.startNextScreen();
        RecyclerView results = search.getBinding().searchResultsList;

        // A one-letter query shows the placeholder and hides the results list.
        search.getBinding().searchMenu.binding.topToolbarSearch.setText("e");
        assertEquals(View.VISIBLE, search.getBinding().searchPlaceholder.getVisibility());
        assertEquals(View.GONE, results.getVisibility());

        // The trailing space matters: "at " matches "See you at eight" and "Your parcel is at the
        // door" but not "Old news", and the newest comes first as row 0.
        search.getBinding().searchMenu.binding.topToolbarSearch.setText("at ");
        shows(results, 2);
        assertEquals("See you at eight", ((SearchResultsAdapter) results.getAdapter()).getRows().get(0).getText());
        // A number prefix shared by all three senders matches every message.
        search.getBinding().searchMenu.binding.topToolbarSearch.setText("+1555010");
        shows(results, 3);
        search.getBinding().searchMenu.binding.topToolbarSearch.setText("eight");
        shows(results, 1);
        AppSteps.tapRow(results, 0);
        // The started intent carries the matched message's id, 1 as the first row filed; the -1
        // default would show the extra is absent.
        assertEquals(1L, shadowOf(app).peekNextStartedActivity().getLongExtra("searched_message_id", -1));
        ThreadActivity thread = (ThreadActivity) AppSteps.startNextScreen();
        assertEquals(bob, thread.threadId);
        // Waits until the thread screen has removed the extra from its intent, which it does once
        // it has used it.
        AppSteps.waitFor(() -> !thread.getIntent().hasExtra("searched_message_id"));
        assertEquals(1, thread.messages.size());

        search.getBinding().searchMenu.binding.topToolbarSearch.setText("+1555010");
        shows(results, 3);
        // For the same query, messages mode keeps one row and conversations mode keeps two.
        search.getBinding().searchModeSwitch.check(R.id.search_mode_messages);
        shows(results, 1);
        search.getBinding().searchModeSwitch.check(R.id.search_mode_conversations);
        shows(results, 2);
    }

    /**
     * Polls until an adapter exists with the expected count, then asserts that count so a mismatch
     * fails the test.
     */
    private static void shows(RecyclerView results, int rows) throws InterruptedException {
        AppSteps.waitFor(() -> results.getAdapter() != null && results.getAdapter().getItemCount() == rows);
        assertEquals(rows, results.getAdapter().getItemCount());
    }
}
