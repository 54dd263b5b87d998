/*
 * Handles taps on settings entries. The activity and an integer kind are fixed at construction,
 * and onClick switches on kind to open another screen, show a dialog, launch a picker or start a
 * system intent, using the stored activity as context. Kinds 0 through 12 each have their own
 * branch, and any other value falls to the default branch. No state is kept between clicks except
 * the adHelper field that kind 5 writes on the activity.
 */
package app.activityactions;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.google.android.gms.internal.measurement.t1_2;
import com.message.commons.activities.LicenseActivity;
import com.message.commons.activities.ManageBlockedNumbersActivity;

import java.util.ArrayList;
import java.util.Arrays;

import messages.message.messanger.activities.GetPremiumActivity;
import messages.message.messanger.activities.ManageBlockedKeywordsActivity;
import messages.message.messanger.activities.SettingsActivity;
import messages.message.messanger.activities.SwipeActionsActivity;

import app.dialogs.SelectionDialog;
import app.dialogs.IllustrationDialog;
import app.callbacks.ResultCallback;
import app.handlers.ActionHandler;
import app.options.Option;

// Click actions of the settings screen; kind selects the entry.
public final class SettingsClickListener implements View.OnClickListener {
    /**
     * Context for every intent and dialog, and owner of the launcher, MIME type list and adHelper
     * fields that the branches read or write.
     */
    public final SettingsActivity $this$setupOptions;
    /**
     * Picks the branch in onClick and never changes, so one listener instance serves exactly one
     * settings entry.
     */
    public final int kind;

    public SettingsClickListener(SettingsActivity a, int kind){
        this.$this$setupOptions = a;
        this.kind = kind;


    }


    @Override
    public final void onClick(View v) {
    switch (kind) {


            case 0:
                $this$setupOptions.startActivity(new Intent($this$setupOptions, SwipeActionsActivity.class));
                return;


            case 1: {
                // Each option gets the same number for its first two arguments, and they are
                // listed in the order 2, 0, 1 rather than numeric order.
                Option[] options = new Option[3];
                String string = $this$setupOptions.getString(2131951683);
                options[0] = new Option(2, 2, string);
                String string1 = $this$setupOptions.getString(2131951958);
                options[1] = new Option(0, 0, string1);
                String string2 = $this$setupOptions.getString(2131951797);
                options[2] = new Option(1, 1, string2);
                ArrayList list = e8.j_2.y(options);
                // The stored int preference "theme" is handed to the dialog, and an unset
                // preference yields 2, the number of the first listed option.
                int theme = ((SharedPreferences) t1_2.s($this$setupOptions).C).getInt("theme", 2);
                SettingsCallback callback = new SettingsCallback($this$setupOptions, 1);
                new SelectionDialog($this$setupOptions, list, theme, 0, callback, 56);
                return;
            }

            case 2: {
                final String[] array = new String[0];
                // The empty array only supplies the element type, because toArray allocates a new
                // array sized to the list.
                Object[] items = $this$setupOptions.allowedMimeTypes.toArray(array);
                $this$setupOptions.saveAttachUp.launch(items);
                return;
            }


            case 3: {
                final Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
                // The package extra limits the system notification settings page to this app.
                intent.putExtra("android.provider.extra.APP_PACKAGE", $this$setupOptions.getPackageName());
                $this$setupOptions.startActivity(intent);
                return;
            }


            case 4:
                $this$setupOptions.startActivity(new Intent($this$setupOptions, GetPremiumActivity.class));
                return;


            case 5: {
                final SettingsCallback callback = new SettingsCallback($this$setupOptions, 0);
                // The new handler replaces whatever handler the activity held before, so each tap
                // installs a fresh one.
                $this$setupOptions.adHelper = new ActionHandler($this$setupOptions, callback);

                return;
            }


            case 6:
                $this$setupOptions.startActivity(new Intent($this$setupOptions, ManageBlockedKeywordsActivity.class));
            return;

            case 7: {
                final ResultCallback resultCallback = new ResultCallback(8);
                // Constructing the dialog is the whole action, and unlike case 9 no show call
                // follows.
                new app.dialogs.DateFormatDialog($this$setupOptions, resultCallback);
                return;
            }


            case 8:
                $this$setupOptions.startActivity(new Intent($this$setupOptions, ManageBlockedNumbersActivity.class));
                return;


            case 9:
                new IllustrationDialog($this$setupOptions).show();
                return;


            case 10:
                this.$this$setupOptions.startActivity(new Intent($this$setupOptions, LicenseActivity.class));
                return;

            case 11: {
                final String o4 = $this$setupOptions.getString(2131952339);
                // Fills the format resource with two arguments: the app-name string that is also
                // used as the subject, and a store page address built from this package name.
                final String s3 = String.format(o4, Arrays.copyOf(new Object[] { $this$setupOptions.getString(2131951663),
                        "https://play.google.com/store/apps/details?id=" + $this$setupOptions.getPackageName() }, 2));
                final Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.SUBJECT", $this$setupOptions.getString(2131951663));
                intent.putExtra("android.intent.extra.TEXT", s3);
                intent.setType("text/plain");
                // Wrapping the intent in a chooser makes the system ask which app should share the
                // plain text.
                $this$setupOptions.startActivity(Intent.createChooser(intent, $this$setupOptions.getString(2131951941)));
                return;
            }


            case 12:
                com.facebook.appevents.g_2.C($this$setupOptions, "https://policy.example/privacy");
                return;


            // Any kind outside 0 through 12, including negative values, ends here.
            default:
                com.facebook.appevents.g_2.C($this$setupOptions, "https://policy.example/terms");
                return;


        }

    }


}
