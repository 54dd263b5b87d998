/*
 * Checks main-screen rules with an empty provider. An empty first load shows the loading text, and
 * both the placeholder and the FAB open a new conversation. The rate dialog appears on run 3 and
 * on every run that is a multiple of 10. The toolbar menu shows the custom-tab item taken from the
 * ADS_UNIT preferences, and another item when ConsentState.updateStatus is 3. The custom-tab item
 * hides once the preference is removed and the menu is refreshed. A dynamic new-conversation
 * shortcut is published. Each test opens Main through AppSteps.openMain(0).
 */
package messages.message.messanger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.view.Menu;
import android.view.View;

import java.util.ArrayList;

import app.ads2.AppHelpers;
import consentinfo.ConsentState;
import messages.message.messanger.activities.MainActivity;
import messages.message.messanger.activities.NewConversationActivity;
import messages.message.messanger.testing.AppSteps;
import messages.message.messanger.testing.FakeTelephony;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** J3 rules, with no conversations: placeholder and progress, new-conversation taps, rate dialog, menu, shortcut. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenRulesTest {
    @Test
    public void emptyListShowsProgressOnTheFirstRunElseThePlaceholderWhichLikeTheFabOpensANewConversation() throws Exception {
        FakeTelephony.install();
        MainActivity main = AppSteps.openMain(0);
        assertEquals("No conversations yet", main.getBinding().noConversationsPlaceholder.getText().toString());
        // An empty list passed with true switches the placeholder text to the loading string.
        main.showConversations(new ArrayList<>(), true);
        assertEquals(View.VISIBLE, main.getBinding().noConversationsPlaceholder.getVisibility());
        assertEquals(main.getString(R.string.loading_messages), main.getBinding().noConversationsPlaceholder.getText().toString());
        for (View view : new View[]{main.getBinding().noConversationsPlaceholder2, main.getBinding().conversationsFab}) {
            view.performClick();
            assertEquals(NewConversationActivity.class.getName(), AppSteps.nextScreen().getComponent().getClassName());
        }
    }

    @Test
    public void rateDialogOnTheThirdAndEveryTenthRun() throws Exception {
        FakeTelephony.install();
        SharedPreferences prefs = AppHelpers.getPrefsManager(RuntimeEnvironment.getApplication()).prefs;
        for (int run : new int[]{2, 3, 4, 10, 11, 20}) {
            // The count is stored as run - 1, so opening Main counts the run itself. For run 10
            // the pref holds 9 and a dialog is expected, since 10 % 10 == 0. For runs 2, 4 and 11
            // no dialog is expected.
            prefs.edit().putInt("app_run_count", run - 1).commit();
            // Comparing the count before and after ignores dialogs shown in earlier iterations.
            int shown = ShadowDialog.getShownDialogs().size();
            AppSteps.openMain(0);
            assertEquals("run " + run, run == 3 || run % 10 == 0, ShadowDialog.getShownDialogs().size() > shown);
        }
    }

    @Test
    public void menuShowsCustomTabFromTheAdUnitStoreAndPrivacyOnceConsentIsObtained() throws Exception {
        FakeTelephony.install();
        ConsentState.updateStatus = 3;
        Application app = RuntimeEnvironment.getApplication();
        // The custom_tab address in the ADS_UNIT preferences is what the menu item opens as an
        // ACTION_VIEW intent.
        app.getSharedPreferences("ADS_UNIT", 0).edit().putString("custom_tab", "https://example.com/offer").commit();
        MainActivity main = AppSteps.openMain(0);
        Menu menu = main.getBinding().mainToolbar.getMenu();
        assertTrue(menu.findItem(2131362565).isVisible());
        assertTrue(menu.findItem(2131362558).isVisible());
        // performIdentifierAction returns true only when the item's click was handled.
        assertTrue(menu.performIdentifierAction(2131362558, 0));
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.com/offer", opened.getDataString());
        assertTrue(menu.performIdentifierAction(2131362565, 0));

        app.getSharedPreferences("ADS_UNIT", 0).edit().remove("custom_tab").commit();
        // The removed preference hides the item only after refreshMenuItems rereads it.
        main.refreshMenuItems();
        assertFalse(menu.findItem(2131362558).isVisible());
    }

    @Test
    public void newConversationShortcutOnTheLauncher() throws Exception {
        FakeTelephony.install();
        MainActivity main = AppSteps.openMain(0);
        // The first dynamic shortcut must have the id new_conversation and point at
        // NewConversationActivity.
        ShortcutInfo shortcut = main.getSystemService(ShortcutManager.class).getDynamicShortcuts().get(0);
        assertEquals("new_conversation", shortcut.getId());
        assertEquals(NewConversationActivity.class.getName(), shortcut.getIntent().getComponent().getClassName());
    }
}
