/*
 * Runs one no-argument step of the search screen, picked by action, and returns Unit. Action 0
 * loads the conversations between the activity's start and end timestamps and all conversations,
 * passes the ranged list to markPinned and posts both lists to the UI thread. It then calls
 * notifyConversation for each ranged thread. Action 1 opens the app's notification settings, and
 * action 2 checks whether the app is the default SMS app. If it is, it starts the
 * SearchResultAction permission chain at step 0; if not, it asks to become default. Action 3
 * clears the search adapter and other values run an empty search.
 */
package app.activityactions;

import android.app.role.RoleManager;
import android.content.Intent;
import android.provider.Telephony;

import com.google.android.gms.internal.ads.GE;
import com.google.android.gms.internal.measurement.t1_2;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function0;

import messages.message.messanger.R;
import messages.message.messanger.activities.SearchActivity;

import app.collect.CollectionUtils;
import app.collect.EmptyList;
import common.BackgroundExecutor;
import kotlin.Unit;
import app.ads2.AppHelpers;
import models.Conversation;
import app.util2.Intrinsics;

public final class SearchTask implements Function0 {
    public final int action;

    public final SearchActivity activity;

    public SearchTask(SearchActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    /**
     * Equivalent to passing action 0.
     */
    public SearchTask(SearchActivity activity) {
        this.action = 0;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        SearchActivity activity = this.activity;
        switch (action) {
            case 0:
                int i = SearchActivity.DEFAULT_FLAGS;
                // Starts as an empty list so that a failed range query still leaves a list to pass
                // on.
                ArrayList arrayList = new ArrayList();
                try {
                    // The range bounds are read from activity.startTimestamp and
                    // activity.endTimestamp; an exception keeps the empty list.
                    arrayList = CollectionUtils.toMutableList(AppHelpers.getConversationDao(activity).getConversationsInRange(activity.startTimestamp, activity.endTimestamp));
                } catch (Exception ex) {
                    // ignored
                }
                Object thinCon;
                try{
                    thinCon = AppHelpers.getConversationDao(activity).getAllConversations();
                }
                catch(Exception e){
                    // A failed full load falls back to EmptyList.INSTANCE instead of propagating.
                    thinCon = EmptyList.INSTANCE;
                }
                // markPinned gets the ranged list before it is posted to the UI thread.
                AppHelpers.markPinned(activity,arrayList);
                // The UI-thread runnable receives the ranged list, the full list and selector 4.
                activity.runOnUiThread(new com.facebook.login.b(activity,arrayList,
                    thinCon, 4));
                // notifyConversation is called with a null third argument for each ranged
                // conversation, after the UI post has been queued.
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    AppHelpers.notifyConversation(activity, ((Conversation) it.next()).threadId, null);
                }
                return unit;
            case 1:
                 int i2 = SearchActivity.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(activity, "<this>");
                ArrayList arrayList1 = BackgroundExecutor.queue;
                // Opens the system notification settings for this package, using the platform
                // action and the APP_PACKAGE extra key.
                Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
                intent.putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName());
                activity.startActivity(intent);
                return unit;
            case 2:
                int i3 = SearchActivity.DEFAULT_FLAGS;
                // When RoleManager is available the role checks decide the path; otherwise the
                // platform's default SMS package is compared with this package.
                boolean zIsRoleManagerAvailable = BackgroundExecutor.isRoleManagerAvailable();
                // The same request code is passed to both change-default requests below.
                int i4 = activity.requestCode;
                if (zIsRoleManagerAvailable) {
                    Object systemService = activity.getSystemService(RoleManager.class);
                    Intrinsics.checkNotNull(systemService);
                    RoleManager roleManager = (RoleManager) systemService;
                    // If this first check on roleManager fails, the must-make-default message goes
                    // to t1_2.e0 and the activity closes. If it passes, the second check chooses
                    // between the permission chain and starting the role request intent for a
                    // result.
                    if (GE.m(roleManager)) {
                        if (GE.t(roleManager)) {
                            activity.requestPermission(13, new SearchResultAction(activity, 0));
                        } else {
                            Intent intentB = GE.b(roleManager);
                            Intrinsics.checkNotNullExpressionValue(intentB, "createRequestRoleIntent(...)");
                            activity.startActivityForResult(intentB, i4);
                        }
                    } else {
                        t1_2.e0(activity, R.string.must_make_default_sms_app, 0);
                        activity.finish();
                    }
                } else if (Intrinsics.areEqual(Telephony.Sms.getDefaultSmsPackage(activity), activity.getPackageName())) {
                    activity.requestPermission(13, new SearchResultAction(activity, 0));
                } else {
                    // Otherwise it starts the platform's change-default SMS intent, naming this
                    // package in the "package" extra.
                    Intent intent2 = new Intent("android.provider.Telephony.ACTION_CHANGE_DEFAULT");
                    intent2.putExtra("package", activity.getPackageName());
                    activity.startActivityForResult(intent2, i4);
                }
                return unit;
            case 3:
                int i5 = SearchActivity.DEFAULT_FLAGS;
                activity.getSearchAdapter().clear();
                return unit;
            // Any action beyond 3 runs a search for the empty string.
            default:
                int i6 = SearchActivity.DEFAULT_FLAGS;
                activity.search("");
        return unit;
        }
    }
}
