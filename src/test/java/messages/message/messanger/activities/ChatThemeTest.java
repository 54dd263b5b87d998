/*
 * Checks per-thread chat themes end to end: from Main it opens the newer thread, then its details
 * screen and the theme picker, taps themes and reads the saved value back through t1_2.s(app).
 * Premium is switched on with setPremium between taps, and a second, never-themed thread is
 * checked to keep 0. It then gives the thread screen a picked-file result, lays out the attachment
 * list at a fixed size so its first holder exists, and searches that holder's views depth-first
 * with tinted for a background carrying a colour filter.
 */
package messages.message.messanger.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.Telephony;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.t1_2;

import java.io.File;

import messages.message.messanger.R;
import messages.message.messanger.testing.AppSteps;
import messages.message.messanger.testing.FakeTelephony;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ui.binding.ConstraintToolbarBinding;

/** J13: a thread's chat theme: free themes saved, premium ones only for premium users, used by its attachment bubbles. */
@RunWith(RobolectricTestRunner.class)
public class ChatThemeTest {
    @Test
    public void themesSavedPerThreadPremiumGatedAndUsedByBubbles() throws Exception {
        Application app = AppSteps.grantSmsApp();
        FakeTelephony.install();
        long other = FakeTelephony.addSms(app, "+15550101", "Hello", System.currentTimeMillis() - 60_000, Telephony.Sms.MESSAGE_TYPE_INBOX, true);
        long themed = FakeTelephony.addSms(app, "+15550102", "Hi there", System.currentTimeMillis(), Telephony.Sms.MESSAGE_TYPE_INBOX, true);
        MainActivity main = (MainActivity) AppSteps.launch().get(3);
        RecyclerView conversations = main.getBinding().conversationsList;
        AppSteps.waitFor(() -> conversations.getAdapter() != null && conversations.getAdapter().getItemCount() == 2);
        // Row 0 has to be the newer thread, themed, because the theme checks below read that
        // thread's id.
        AppSteps.tapRow(conversations, 0);
        ThreadActivity thread = (ThreadActivity) AppSteps.startNextScreen();
        AppSteps.waitFor(() -> thread.getBinding().toolbar.getMenu().findItem(R.id.thread_details).isVisible());
        thread.getBinding().toolbar.getMenu().performIdentifierAction(R.id.thread_details, 0);
        ConversationDetailsActivity details = (ConversationDetailsActivity) AppSteps.startNextScreen();
        AppSteps.waitFor(() -> details.getBinding().participantsList.getAdapter() != null);
        details.getBinding().chatThemeLabel.performClick();
        ChatThemeActivity screen = (ChatThemeActivity) AppSteps.startNextScreen();
        // The screen's binding is a lazy value, unwrapped with getValue before its list can be
        // reached.
        RecyclerView themes = ((ConstraintToolbarBinding) ((lazyinit.LazyValue) screen.binding).getValue()).list;
        // Eight themes are offered; positions 1 and 4 are tapped below.
        assertEquals(8, themes.getAdapter().getItemCount());

        // A free theme is saved at once: tapping position 1 stores theme 1.
        AppSteps.tapRow(themes, 1);
        assertEquals(1, t1_2.s(app).getThreadTheme(themed));
        // Position 4 needs premium: the tap only starts GetPremiumActivity and the saved theme
        // stays 1.
        AppSteps.tapRow(themes, 4);
        assertEquals(GetPremiumActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, t1_2.s(app).getThreadTheme(themed));
        // Once premium, the same tap stores 4, while the other thread keeps the default 0.
        t1_2.s(app).setPremium(true);
        AppSteps.tapRow(themes, 4);
        assertEquals(4, t1_2.s(app).getThreadTheme(themed));
        assertEquals(0, t1_2.s(app).getThreadTheme(other));

        // An empty file is enough, since only its Uri is passed as the result data.
        File document = new File(app.getFilesDir(), "menu.pdf");
        document.createNewFile();
        thread.onActivityResult(42, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(document)));
        RecyclerView attachments = (RecyclerView) thread.getBinding().attachmentSelection.threadAttachmentsRecyclerview;
        AppSteps.waitFor(() -> attachments.getAdapter() != null && attachments.getAdapter().getItemCount() == 1);
        // The exact measure and layout make the RecyclerView create and bind its first holder;
        // without them findViewHolderForAdapterPosition(0) returns null.
        attachments.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        attachments.layout(0, 0, 1080, 400);
        Drawable bubble = tinted(attachments.findViewHolderForAdapterPosition(0).itemView);
        // The bubble's filter must equal an SRC_IN filter built from the expected colour, so the
        // chosen theme reaches the attachment bubble.
        assertEquals(new PorterDuffColorFilter(app.getColor(2131100485), PorterDuff.Mode.SRC_IN), bubble.getColorFilter());
    }

    /** The background of the first view in the tree that has a tinted one. */
    private static Drawable tinted(View view) {
        // The view's own background is checked before its children, so the outermost tinted view
        // is returned.
        if (view.getBackground() != null && view.getBackground().getColorFilter() != null) {
            return view.getBackground();
        }
        // The instanceof test in the loop condition ends the loop at once for leaf views; children
        // are searched in order, the first hit is returned, and null means no tinted background in
        // the tree.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            Drawable found = tinted(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
