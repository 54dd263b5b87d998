package app.ads2;

import android.content.Context;
import android.widget.TextView;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.driver.AndroidSQLiteDriver;

import java.lang.ref.WeakReference;

import app.dialogs.DismissAction;
import app.prefs.SharedPrefs;
import app.security.KeyBuilder;
import app.dialogs.DialogCancelListener;
import app.statusbar.ActivityContext;
import alerts.DialogBuilder;
import androidx.appcompat.app.AlertDialog;
import kotlin.jvm.functions.Function0;
import messages.message.messanger.R;

/**
 * The app config (see PreferenceStore) with the context it was made from, or with kind 16 billing's
 * own preferences ("quick_billing", which BillingPollWorker resets); also the confirmation shown
 * before the system folder picker grants access to a storage, and the SQLite driver.
 */
public final class ContextHolder extends app.ui.attachment.PreferenceStore {
    public WeakReference<Context> contextRef;
    public Object dialog;
    public Object action;

    public ContextHolder(Context context, int defaults) {
        super(context);
        contextRef = new WeakReference<>(context.getApplicationContext());
        if (defaults == 16) {
            KeyBuilder key = new KeyBuilder(context, 5);
            key.prepare();
            prefs = C = sharedPreferences = sharedPrefs = SharedPrefs.create(context, "quick_billing", key.build());
        }
    }

    /** Explains the folder picker that action opens; OK runs it, cancelling reports no access. */
    public ContextHolder(ActivityContext activity, com.bumptech.glide.c_2 storage, Function0 action) {
        this.action = action;
        TextView message = new TextView(activity);
        int padding = (int) (24 * activity.getResources().getDisplayMetrics().density);
        message.setPadding(padding, padding, padding, 0);
        message.setText(R.string.confirm_storage_access);
        DialogBuilder builder = com.facebook.appevents.g_2.s(activity);
        builder.setPositiveButton(R.string.ok, null);
        builder.setNegativeButton(R.string.cancel, null);
        builder.params.onCancelListener = new DialogCancelListener();
        com.facebook.appevents.g_2.G(activity, message, builder, 0, null, dialog -> {
            this.dialog = dialog;
            ((AlertDialog) dialog).getButton(-1).setOnClickListener(new DismissAction(this, 0));
            ((AlertDialog) dialog).getButton(-2).setOnClickListener(view -> ((AlertDialog) dialog).cancel());
            return kotlin.Unit.INSTANCE;
        }, 28);
    }

    /** The country of the user's Play billing account, "" until known. */
    public String getCountry() {
        return sharedPrefs.getString("user_billing_country_code", "");
    }

    public SQLiteConnection open(String fileName) {
        return new AndroidSQLiteDriver().open(fileName);
    }
}
