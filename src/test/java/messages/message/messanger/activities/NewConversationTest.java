/*
 * Covers the new-conversation screen in two tests. The first opens it from Main's floating button,
 * checks the contacts list and its letter index, then reads the intents it starts for a tapped
 * contact, for typed numbers and for a share intent that resolves to this screen. Each expected
 * thread_id is computed with Telephony.Threads.getOrCreateThreadId on the same numbers. The second
 * builds the screen with contacts permission denied and feeds it a denied result to check the
 * placeholder and the request-access text.
 */
package messages.message.messanger.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Telephony;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.HashSet;

import messages.message.messanger.testing.AppSteps;
import messages.message.messanger.testing.FakeContacts;
import messages.message.messanger.testing.FakeTelephony;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J8: the new conversation screen's contacts open their thread; a share starts the thread with its text. */
@RunWith(RobolectricTestRunner.class)
public class NewConversationTest {
    @Test
    public void contactOrTypedNumbersOpenTheirThreadWithSharedText() throws Exception {
        Application app = AppSteps.grantSmsApp();
        FakeTelephony.install();
        FakeContacts.install();
        FakeContacts.add(1, "Bob", "+15550101");
        FakeContacts.add(2, "Alice", "+15550102");
        MainActivity main = (MainActivity) AppSteps.launch().get(3);
        main.getBinding().conversationsFab.performClick();
        NewConversationActivity screen = (NewConversationActivity) AppSteps.startNextScreen();
        RecyclerView list = screen.getBinding().contactsList;
        AppSteps.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // Index letters come in sorted order, Alice before Bob, so row 0 is Alice.
        assertEquals(Arrays.asList("A", "B"), screen.getBinding().fastScroller.indicators);

        // Row 0 is Alice, so the intent carries her number +15550102 and its thread id.
        AppSteps.tapRow(list, 0);
        Intent thread = shadowOf(app).getNextStartedActivity();
        assertEquals("+15550102", thread.getStringExtra("thread_number"));
        assertEquals(Telephony.Threads.getOrCreateThreadId(app, "+15550102"), thread.getLongExtra("thread_id", 0));

        // Numbers separated by a semicolon come out as a JSON array in thread_number, and the
        // thread id is the one for the set of both numbers.
        screen.getBinding().newConversationAddress.setText("+15550101;+15550102");
        screen.getBinding().newConversationConfirm.performClick();
        thread = shadowOf(app).getNextStartedActivity();
        assertEquals("[\"+15550101\",\"+15550102\"]", thread.getStringExtra("thread_number"));
        assertEquals(Telephony.Threads.getOrCreateThreadId(app, new HashSet<>(Arrays.asList("+15550101", "+15550102"))),
                thread.getLongExtra("thread_id", 0));

        // The share carries text and an image Uri; resolveActivity shows this screen receives it.
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "Look at this")
                .putExtra(Intent.EXTRA_STREAM, Uri.parse("content://media/external/images/media/7"));
        assertEquals(NewConversationActivity.class.getName(),
                app.getPackageManager().resolveActivity(share, 0).activityInfo.name);
        NewConversationActivity shared = Robolectric.buildActivity(NewConversationActivity.class, share).setup().get();
        RecyclerView sharedList = shared.getBinding().contactsList;
        AppSteps.waitFor(() -> sharedList.getAdapter() != null && sharedList.getAdapter().getItemCount() == 2);
        // Row 1 is Bob; the shared text and stream Uri pass through to the thread as extras.
        AppSteps.tapRow(sharedList, 1);
        thread = shadowOf(app).getNextStartedActivity();
        assertEquals("+15550101", thread.getStringExtra("thread_number"));
        assertEquals("Look at this", thread.getStringExtra("thread_text"));
        assertEquals("content://media/external/images/media/7", thread.getStringExtra("thread_attachment_uri"));
    }

    @Test
    public void deniedContactsAskForAccess() throws Exception {
        Application app = AppSteps.grantSmsApp();
        shadowOf(app).denyPermissions(Manifest.permission.READ_CONTACTS);
        NewConversationActivity screen = Robolectric.buildActivity(NewConversationActivity.class).setup().get();
        screen.onRequestPermissionsResult(5, new String[]{Manifest.permission.READ_CONTACTS},
                new int[]{PackageManager.PERMISSION_DENIED});
        // After the denied result the placeholder shows the expected text and the request-access
        // text becomes visible.
        assertEquals(app.getString(2131952178), screen.getBinding().noContactsPlaceholder.getText().toString());
        assertEquals(View.VISIBLE, screen.getBinding().requestAccessText.getVisibility());
    }
}
