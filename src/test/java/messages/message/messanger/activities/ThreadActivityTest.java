/*
 * Exercises the conversation screen with a SIM's shadowed SmsManager and test telephony and
 * gallery providers. The first test opens a thread from the main list and sends a text, then a
 * photo with text. It reports the MMS as sent and rebuilds the screen from the same intent to
 * check that the draft and picture come back. The second test switches four settings on and checks
 * what the composer hands to SmsManager. The third pins the default time zone to check day
 * grouping, restoring it in finally so later tests keep the usual zone.
 */
package messages.message.messanger.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.Telephony;
import android.telephony.SmsManager;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.Random;
import java.util.TimeZone;
import messages.message.messanger.R;
import messages.message.messanger.testing.AppSteps;
import messages.message.messanger.testing.FakeGallery;
import messages.message.messanger.testing.FakeTelephony;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import ui.binding.ThreadComposerBinding;

/** J4: a thread opened from Main shows its messages, sends a text and a photo (shown as its picture), and keeps its draft; J5: long texts as MMS when set. */
@RunWith(RobolectricTestRunner.class)
public class ThreadActivityTest {
    @Test
    public void opensSendsAndKeepsDraft() throws Exception {
        Application app = AppSteps.grantSmsApp();
        // insertSim returns the subscription id whose SmsManager shadow records every send the app
        // makes.
        SmsManager sms = SmsManager.getSmsManagerForSubscriptionId(AppSteps.insertSim());
        FakeTelephony.install();
        FakeTelephony.addSms(app, "+15550101", "See you at eight", System.currentTimeMillis() - 60_000, Telephony.Sms.MESSAGE_TYPE_INBOX, true);
        // Under Robolectric the tap only records the start intent, which is then taken and
        // checked.
        AppSteps.tapRow(AppSteps.openMain(1).getBinding().conversationsList, 0);
        Intent open = shadowOf(app).getNextStartedActivity();
        assertNotNull(open);

        // The recorded intent is launched by hand so the same intent can build the screen a second
        // time below.
        ActivityController<ThreadActivity> controller = Robolectric.buildActivity(ThreadActivity.class, open).setup();
        ThreadActivity thread = controller.get();
        RecyclerView messages = thread.getBinding().threadMessagesList;
        // One message gives two rows: its date row and itself.
        AppSteps.waitFor(() -> messages.getAdapter() != null && messages.getAdapter().getItemCount() == 2);
        assertEquals(2, messages.getAdapter().getItemCount());

        thread.getBinding().messageHolder.threadTypeMessage.setText("On my way");
        // fourthIcon sends; a plain text goes through the multipart text call and is also written
        // to the SMS provider, which the query confirms.
        thread.getBinding().messageHolder.fourthIcon.performClick();
        AppSteps.waitFor(() -> shadowOf(sms).getLastSentMultipartTextMessageParams() != null);
        assertEquals("On my way", shadowOf(sms).getLastSentMultipartTextMessageParams().getParts().get(0));
        try (Cursor c = app.getContentResolver().query(Telephony.Sms.CONTENT_URI, null, "body = ?", new String[]{"On my way"}, null)) {
            assertTrue(c.moveToFirst());
        }

        // A 40 by 30 picture is added to the gallery and returned through the picker.
        Uri photo = FakeGallery.addPhoto(app, 40, 30);
        ((ThreadComposerBinding) thread.getBinding().messageHolder.includedContent).pickPhotoHolder.performClick();
        AppSteps.pick(thread, photo);
        AppSteps.waitFor(() -> !thread.getAttachments().isEmpty());
        thread.getBinding().messageHolder.threadTypeMessage.setText("The view");
        thread.getBinding().messageHolder.fourthIcon.performClick();
        AppSteps.waitFor(() -> shadowOf(sms).getLastSentMultimediaMessageParams() != null);
        assertNotNull(shadowOf(sms).getLastSentMultimediaMessageParams());
        // Sending the MMS's sent intent with RESULT_OK is what moves its row to the sent box,
        // which mmsBox polls.
        shadowOf(sms).getLastSentMultimediaMessageParams().getSentIntent().send(app, Activity.RESULT_OK, null);
        AppSteps.waitFor(() -> mmsBox(app) == Telephony.Mms.MESSAGE_BOX_SENT);
        assertEquals(Telephony.Mms.MESSAGE_BOX_SENT, mmsBox(app));
        // All three messages share today's date row, so four rows; the last must show the photo as
        // a bitmap.
        AppSteps.waitFor(() -> messages.getAdapter().getItemCount() == 4 && picture(messages) instanceof BitmapDrawable);
        assertTrue(picture(messages) instanceof BitmapDrawable);

        // Text left in the composer when the screen is destroyed must be restored when a new
        // screen opens the same thread.
        thread.getBinding().messageHolder.threadTypeMessage.setText("Half a draft");
        controller.pause().stop().destroy();
        ThreadActivity again = Robolectric.buildActivity(ThreadActivity.class, open).setup().get();
        AppSteps.waitFor(() -> again.getBinding().messageHolder.threadTypeMessage.getText().length() > 0
                && picture(again.getBinding().threadMessagesList) instanceof BitmapDrawable);
        assertEquals("Half a draft", again.getBinding().messageHolder.threadTypeMessage.getText().toString());
        assertTrue(picture(again.getBinding().threadMessagesList) instanceof BitmapDrawable);
    }

    /**
     * Set in Settings: the keyboard's Send action sends, without accents; a text over one SMS goes as MMS, a short one stays SMS;
     * with the 100 KB limit a larger picture goes compressed under it, still a PNG.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void composerFollowsSettings() throws Exception {
        SmsManager sms = SmsManager.getSmsManagerForSubscriptionId(AppSteps.insertSim());
        SettingsActivity settings = AppSteps.openSettings();
        // Each holder click turns one setting on; the size limit holder opens a list dialog whose
        // first item is taken as the 100 KB limit.
        settings.getBinding().sendLongMessageMmsHolder.performClick();
        settings.getBinding().sendOnEnterHolder.performClick();
        settings.getBinding().useSimpleCharactersHolder.performClick();
        settings.getBinding().mmsFileSizeLimitHolder.performClick();
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(0);
        // Opened by number alone, without going through the main list.
        ThreadActivity thread = Robolectric.buildActivity(ThreadActivity.class, new Intent().putExtra("thread_number", "+15550101")).setup().get();
        thread.getBinding().messageHolder.threadTypeMessage.setText("Café");
        thread.getBinding().messageHolder.threadTypeMessage.requestFocus();
        // With send-on-enter on, focus plus the keyboard's Send action sends the text.
        thread.getBinding().messageHolder.threadTypeMessage.onEditorAction(EditorInfo.IME_ACTION_SEND);
        AppSteps.waitFor(() -> shadowOf(sms).getLastSentMultipartTextMessageParams() != null);
        // 40 repeats of "Long " make 200 characters, over one 160-character SMS, so with the
        // long-message setting this goes as MMS.
        thread.getBinding().messageHolder.threadTypeMessage.setText("Long ".repeat(40));
        thread.getBinding().messageHolder.fourthIcon.performClick();
        AppSteps.waitFor(() -> shadowOf(sms).getLastSentMultimediaMessageParams() != null);
        assertNotNull(shadowOf(sms).getLastSentMultimediaMessageParams());
        // The accented text went first as SMS, with its é written as e.
        assertEquals("Cafe", shadowOf(sms).getLastSentMultipartTextMessageParams().getParts().get(0));

        // Seeded random pixels barely compress, so the 400 by 400 PNG is far over 100 KB and the
        // app has to shrink it.
        Bitmap noise = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        Random random = new Random(1);
        noise.setPixels(random.ints(400 * 400).toArray(), 0, 400, 0, 0, 400, 400);
        File photo = new File(thread.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            noise.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ((ThreadComposerBinding) thread.getBinding().messageHolder.includedContent).pickPhotoHolder.performClick();
        // The picker's result is delivered straight back to the request the click started.
        shadowOf(thread).receiveResult(shadowOf(thread).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        AppSteps.waitFor(() -> !thread.getAttachments().isEmpty());
        // The text MMS's params are kept so the wait below can tell when a new MMS has gone.
        Object textMms = shadowOf(sms).getLastSentMultimediaMessageParams();
        thread.getBinding().messageHolder.fourthIcon.performClick();
        AppSteps.waitFor(() -> shadowOf(sms).getLastSentMultimediaMessageParams() != textMms);
        // Finds the image/png part in the MMS part table, falling back to "none" in the path when
        // no part matches.
        try (Cursor c = thread.getContentResolver().query(Uri.parse("content://mms/part"), new String[]{"_id"}, "ct = ?", new String[]{"image/png"}, null);
             InputStream sent = thread.getContentResolver().openInputStream(Uri.parse("content://mms/part/" + (c.moveToFirst() ? c.getString(0) : "none")))) {
            // 102400 bytes is the 100 KB limit: the source file is over it and the sent part is
            // under it.
            assertTrue(photo.length() > 102400 && sent.readAllBytes().length < 102400);
        }
    }

    /** Date rows go by the phone's own day: two messages of one evening here, either side of midnight UTC, share one. */
    @Test
    public void dateRowsFollowTheLocalDay() throws Exception {
        TimeZone zone = TimeZone.getDefault();
        // GMT-05:00 has no daylight saving, so the offset used to build times below stays fixed.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT-05:00"));
        try {
            Application app = AppSteps.grantSmsApp();
            FakeTelephony.install();
            // 18:30 yesterday at -5 is 23:30 UTC, and the reply an hour later is 00:30 UTC the
            // next day, so the UTC days differ while the local day is shared.
            long evening = LocalDate.now().minusDays(1).atTime(18, 30).toInstant(ZoneOffset.ofHours(-5)).toEpochMilli();
            FakeTelephony.addSms(app, "+15550101", "See you at eight", evening, Telephony.Sms.MESSAGE_TYPE_INBOX, true);
            FakeTelephony.addSms(app, "+15550101", "On my way", evening + 3_600_000, Telephony.Sms.MESSAGE_TYPE_SENT, true);
            AppSteps.tapRow(AppSteps.openMain(1).getBinding().conversationsList, 0);
            ThreadActivity thread = Robolectric.buildActivity(ThreadActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
            RecyclerView messages = thread.getBinding().threadMessagesList;
            AppSteps.waitFor(() -> messages.getAdapter() != null && messages.getAdapter().getItemCount() >= 3);
            // One shared date row plus two messages makes three; splitting by UTC day would make
            // four.
            assertEquals(3, messages.getAdapter().getItemCount());
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    /** The picture in the list's last row, laid out on a phone-sized screen (null while there is none). */
    private static Drawable picture(RecyclerView list) {
        AppSteps.layOut(list);
        // Takes the row at the adapter's last position, or null with no adapter or when that row
        // is not bound.
        RecyclerView.ViewHolder row = list.getAdapter() == null ? null : list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1);
        ViewGroup attachments = row == null ? null : row.itemView.findViewById(R.id.message_attachments);
        // Null when the row or its attachment container is missing or empty, so polling callers
        // simply try again.
        return attachments == null || attachments.getChildCount() == 0 ? null : ((ImageView) attachments.getChildAt(0)).getDrawable();
    }

    private static int mmsBox(Application app) {
        try (Cursor c = app.getContentResolver().query(Telephony.Mms.CONTENT_URI, new String[]{"msg_box"}, null, null, null)) {
            // Reads msg_box of the first MMS row only; 0 when there is no row, which is not the
            // sent box.
            return c.moveToFirst() ? c.getInt(0) : 0;
        }
    }
}
