package messages.message.messanger.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.nio.file.Files;

import messages.message.messanger.R;
import messages.message.messanger.activities.VCardViewerActivity;
import messages.message.messanger.testing.AppSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J20: a vCard attachment opened as a tap on it opens it: its two contacts, a card unfolds; an unreadable one shows none. */
@RunWith(RobolectricTestRunner.class)
public class VCardViewerTest {
    @Test
    public void listsTheContactsOfAVCard() throws Exception {
        File card = new File(RuntimeEnvironment.getApplication().getFilesDir(), "contacts.vcf");
        Files.write(card.toPath(), ("BEGIN:VCARD\nVERSION:3.0\nFN:Ann Lee\nTEL;TYPE=CELL:+15550201\nEND:VCARD\n"
                + "BEGIN:VCARD\nVERSION:3.0\nFN:Bo Chen\nTEL;TYPE=HOME:+15550202\nEMAIL:bo@example.com\nEND:VCARD\n").getBytes());
        RecyclerView list = open(Uri.fromFile(card));
        AppSteps.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals("Ann Lee", text(list, 0));
        assertEquals("Bo Chen", text(list, 1));
        row(list, 1).performClick();
        assertEquals(4, list.getAdapter().getItemCount());

        RecyclerView none = open(Uri.fromFile(new File(card.getParent(), "missing.vcf")));
        AppSteps.waitFor(() -> none.getAdapter() != null);
        assertEquals(0, none.getAdapter().getItemCount());
    }

    private static RecyclerView open(Uri uri) {
        Intent tap = new Intent(RuntimeEnvironment.getApplication(), VCardViewerActivity.class).setData(uri);
        return Robolectric.buildActivity(VCardViewerActivity.class, tap).setup().get().getBinding().contactsList;
    }

    private static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(position);
    }

    private static String text(RecyclerView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.vcard_name_text)).getText().toString();
    }
}
