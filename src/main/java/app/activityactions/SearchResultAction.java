/*
 * Handles the one-argument callbacks of the search screen, picked by action, and returns Unit.
 * Actions 0 and 4 form a chain: a true Boolean from action 0 requests permission 14 with action 4
 * as its callback, and a true Boolean from action 4 requests permission 5 with action 1. Either
 * one closes the activity on false. Action 1 then schedules action 2, flushes the cache, collects
 * phone numbers into activity.results and registers the activity on the default EventBus. Action 3
 * opens ThreadActivity for a SearchResult, and any other value runs a search. Every throwable
 * leaves through rethrow unwrapped.
 */
package app.activityactions;

import android.content.Intent;
import android.database.Cursor;
import android.provider.ContactsContract;

import com.bumptech.glide.d_2;
import com.facebook.appevents.g_2;
import com.google.android.gms.internal.measurement.A1_2;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import messages.message.messanger.R;
import messages.message.messanger.activities.SearchActivity;
import messages.message.messanger.activities.ThreadActivity;

import kotlin.Unit;
import dialogs.ConfirmationDialog;
import org.greenrobot.eventbus.EventBus;
import app.ads2.AppHelpers;
import models.SearchResult;
import app.util2.Intrinsics;

/**
 * A single-argument step on {@code SearchActivity}. The {@link #action} field
 * selects which step to run.
 */
public final class SearchResultAction implements Function1 {
    public final int action;
    public final SearchActivity activity;

    public SearchResultAction(SearchActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The whole switch sits inside this try so that any throwable, checked ones included, is
        // thrown again unchanged by rethrow rather than wrapped.
        try {
            Unit unit = Unit.INSTANCE;
            SearchActivity activity = this.activity;
            switch (action) {
                case 0:
                    // Here obj must be a Boolean; true continues the chain with action 4, false
                    // ends the screen.
                    if (((Boolean) obj).booleanValue()) {
                        activity.requestPermission(14, new SearchResultAction(activity, 4));
                    } else {
                        activity.finish();
                    }
                    return unit;
                case 1:
                    int i = SearchActivity.DEFAULT_FLAGS;
                    // Action 2 is handed to runWhenReady; when called with false it shows the
                    // missing-SMS-permission dialog.
                    activity.runWhenReady(new SearchResultAction(activity, 2));
                    A1_2.k(activity);
                    AppHelpers.getCache(activity).flush();
                    // Queries every phone row from the contacts provider, with no projection,
                    // selection or sort order.
                    Cursor cursor = activity.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null, null);
                    if (cursor != null) {
                        try {
                            // "data1" is the column that holds the phone number for the Phone
                            // content URI.
                            int columnIndex = cursor.getColumnIndex("data1");
                            while (cursor.moveToNext()) {
                                String number = cursor.getString(columnIndex);
                                ArrayList arrayList = activity.results;
                                Intrinsics.checkNotNull(number);
                                arrayList.add(number);
                            }
                        } catch (Throwable th) {
                            try {
                                throw th;
                            } finally {
                                d_2.e(cursor, th);
                            }
                        }
                        // close is reached only when the loop finishes without throwing.
                        cursor.close();
                    }
                    // The default bus is stored on activity.bus before registering, so the
                    // activity keeps the same instance it registered with.
                    EventBus eventBus = activity.bus = EventBus.getDefault();
                    // A registration exception is swallowed, so a failed register does not undo
                    // the setup already done above.
                    try {
                        eventBus.register(activity);
                    } catch (Exception unused) {
                    }
                    return unit;
                case 2:
                    boolean booleanValue = ((Boolean) obj).booleanValue();
                    if (!booleanValue) {
                        // The dialog's action is SearchTask step 1, which opens this app's
                        // notification settings.
                        new ConfirmationDialog(activity, R.string.no_sms_read_permission, new SearchTask(activity, 1));
                    }
                    return unit;
                case 3:
                    Intrinsics.checkNotNullParameter(obj, "it");
                    int i2 = SearchActivity.DEFAULT_FLAGS;
                    g_2.z(activity);
                    Intent intent = new Intent(activity, ThreadActivity.class);
                    // The thread id, thread title and message id of the result become the intent
                    // extras "thread_id", "thread_title" and "searched_message_id".
                    SearchResult result = (SearchResult) obj;
                    intent.putExtra("thread_id", result.threadId);
                    intent.putExtra("thread_title", result.threadTitle);
                    intent.putExtra("searched_message_id", result.messageId);
                    activity.startActivity(intent);
                    return unit;
                case 4:
                    if (((Boolean) obj).booleanValue()) {
                        activity.requestPermission(5, new SearchResultAction(activity, 1));
                    } else {
                        activity.finish();
                    }
                    return unit;
                default:
                    String query = (String) obj;
                    Intrinsics.checkNotNullParameter(query, "text");
                    // For an empty query, search("") runs here and search(query) then runs again
                    // with the same empty string, so search is called twice; a non-empty query
                    // gets a single call.
                    if (query.length() == 0) {
                        activity.search("");
                    }
                    activity.search(query);
                    return unit;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }
    /**
     * Throws the throwable through an unchecked generic cast, which lets checked exceptions leave
     * invoke without a throws clause; the RuntimeException return type exists only so callers can
     * write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
    throw (T) th;
}
  
}
