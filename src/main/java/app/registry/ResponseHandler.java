/*
 * Acts as a multipurpose callback whose untyped state is cast to a different type in each method,
 * so an instance works only through the methods that match what it was built with. The kind field
 * picks the behaviour of createModelLoader and toString. The no-argument and EnumMap constructors
 * set kind 10 with a StatusKey EnumMap, which recordStatus, putStatus and toString use. The other
 * methods handle a deferred deep link response for an AppComponent, refresh toolbar item
 * providers, forward tracker results, send multipart SMS through the app's receivers, and build
 * content fetchers or model loaders.
 */
package app.registry;

import android.app.Application;
import android.app.BroadcastOptions;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.telephony.PhoneNumberUtils;
import android.telephony.SmsManager;
import android.text.TextUtils;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import java.io.IOException;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import messages.message.messanger.messaging.SmsException;
import messages.message.messanger.receivers.SmsStatusDeliveredReceiver;
import messages.message.messanger.receivers.SmsStatusSentReceiver;

import org.json.JSONException;
import org.json.JSONObject;

import core.CacheHolder;
import core.ToolbarItem;

import toolbar.ToolbarState;

import http.HttpResult;

import callback.ResultCallback;

import menu.MenuBuilder;
import menu.MenuCallback;

import connection.ConnectionInfo;
import connection.ConnectionSource;

import dialogs.PermissionDialogs;

import executor.BackgroundExecutor;

import deeplink.DeepLinkHolder;

import compat.BroadcastCompat;

import view.ViewListener;

import measurement.AppComponent;
import measurement.ConfigListener;
import measurement.Logger2;
import measurement.SessionState;
import measurement.StatusKey;
import measurement.StatusListener;
import measurement.StatusValue;
import measurement.Tracker;

public final class ResponseHandler implements ComponentFactory, ComponentListener, ResultCallback, MenuCallback, ViewListener, ConfigListener, StatusListener
{
    public static ResponseHandler INSTANCE;

    /**
     * Picks the branch in createModelLoader (0 versus any other value) and turns on the status
     * string in toString when it is 10.
     */
    public final int kind;
    /**
     * Its runtime type must match the method being called; otherwise the cast throws
     * ClassCastException.
     */
    public final Object state;

    public ResponseHandler(Object state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    public ResponseHandler() {
        kind = 10;
        state = new EnumMap(StatusKey.class);
    }

    public ResponseHandler(EnumMap statuses) {
        kind = 10;
        // Copies the given statuses into a new map, so later changes to the argument do not reach
        // this instance.
        EnumMap enumMap = new EnumMap(StatusKey.class);
        state = enumMap;
        enumMap.putAll(statuses);
    }

    @Override
    public void handleDeepLinkResponse(int code, IOException error, byte[] body) {
        AppComponent appComponent = (AppComponent) this.state;
        // Only 200, 204 or 304 with no IOException count as success; every other outcome falls
        // through to the warning at the end.
        if (code == 200 || code == 204 || code == 304) {
            if (error == null) {
                SessionState sessionState = appComponent.session;
                AppComponent.requireInitialized(sessionState);
                // The fetched flag is set before the body is examined, so an empty or malformed
                // response still counts as fetched.
                sessionState.deepLinkFetched.set(true);
                Logger2 logger2 = appComponent.logger;
                if (body != null && body.length != 0) {
                    // The bytes are decoded with the platform default charset.
                    String str = new String(body);
                    String deepLink;
                    String gclid;
                    String gbraid;
                    String adSource;
                    double timestamp;
                    Bundle bundle;
                    DeepLinkHolder deepLinks;
                    try {
                        JSONObject jSONObject = new JSONObject(str);
                        // optString with an empty default treats a missing key and an empty value
                        // alike.
                        deepLink = jSONObject.optString("deeplink", "");
                        if (TextUtils.isEmpty(deepLink)) {
                            AppComponent.requireActive(logger2);
                            logger2.debug.log("Deferred Deep Link is empty.");
                            return;
                        }
                        gclid = jSONObject.optString("gclid", "");
                        gbraid = jSONObject.optString("gbraid", "");
                        adSource = jSONObject.optString("gad_source", "");
                        // A missing timestamp becomes 0.0.
                        timestamp = jSONObject.optDouble("timestamp", 0.0);
                        bundle = new Bundle();
                        deepLinks = appComponent.deepLinks;
                        AppComponent.requireInitialized(deepLinks);
                    } catch (JSONException e9) {
                        AppComponent.requireActive(logger2);
                        logger2.error.log(e9, "Failed to parse the Deferred Deep Link response. exception");
                        return;
                    }
                    AppComponent owner = (AppComponent) deepLinks.owner;
                    if (!TextUtils.isEmpty(deepLink)) {
                        Context context = owner.context;
                        // the link is only kept when some activity can open it
                        List<ResolveInfo> handlers = context.getPackageManager()
                                .queryIntentActivities(new Intent("android.intent.action.VIEW", Uri.parse(deepLink)), 0);
                        // When no activity resolves the link, it is rejected and the warning below
                        // logs gclid, gbraid and the link.
                        if (handlers != null && !handlers.isEmpty()) {
                            // gbraid and gad_source are added only when present, while gclid is
                            // always put, possibly as an empty string.
                            if (!TextUtils.isEmpty(gbraid)) {
                                bundle.putString("gbraid", gbraid);
                            }
                            if (!TextUtils.isEmpty(adSource)) {
                                bundle.putString("gad_source", adSource);
                            }
                            bundle.putString("gclid", gclid);
                            bundle.putString("_cis", "ddp");
                            // The campaign event is logged before the link is saved, so it is
                            // recorded even if the write below fails.
                            appComponent.events.logEvent("auto", "_cmp", bundle);
                            if (TextUtils.isEmpty(deepLink)) {
                                return;
                            }
                            try {
                                SharedPreferences.Editor editor = context.getSharedPreferences("google.analytics.deferred.deeplink.prefs",
                                        0).edit();
                                editor.putString("deeplink", deepLink);
                                // The double is stored as its raw bit pattern in a long, so a
                                // reader must convert it back with Double.longBitsToDouble; for
                                // example, 1.5 is stored as 4609434218613702656.
                                editor.putLong("timestamp", Double.doubleToRawLongBits(timestamp));
                                // commit writes synchronously; if it reports failure, the
                                // broadcast is skipped.
                                if (!editor.commit()) {
                                    return;
                                }
                            } catch (RuntimeException e9) {
                                Logger2 ownerLogger = owner.logger;
                                AppComponent.requireActive(ownerLogger);
                                ownerLogger.error.log(e9, "Failed to persist Deferred Deep Link. exception");
                                return;
                            }
                            Intent intent = new Intent("android.google.analytics.action.DEEPLINK_ACTION");
                            Context broadcastContext = owner.context;
                            // Before API 34 a plain broadcast is sent; from 34 on, it goes out
                            // with basic BroadcastOptions through the compat helper.
                            if (Build.VERSION.SDK_INT < 34) {
                                broadcastContext.sendBroadcast(intent);
                                return;
                            }
                            BroadcastCompat.sendBroadcast(broadcastContext, intent,
                                    BroadcastCompat.withOptions(BroadcastOptions.makeBasic()).toBundle());
                            return;
                        }
                    }
                    AppComponent.requireActive(logger2);
                    logger2.warn.log("Deferred Deep Link validation failed. gclid, gbraid, deep link", gclid, gbraid, deepLink);
                } else {
                    AppComponent.requireActive(logger2);
                    logger2.debug.log("Deferred Deep Link response empty.");
                }
                return;
            }
        }
        Logger2 logger22 = appComponent.logger;
        AppComponent.requireActive(logger22);
        logger22.warn.log(Integer.valueOf(code), error, "Network Request for Deferred Deep Link failed. response, exception");
    }

    @Override
    public void dismissToolbarPopups(MenuBuilder menu) {
        Toolbar toolbar = (Toolbar) this.state;
        // Calls onMenuChanged on every toolbar item provider unless the toolbar has state showing
        // a menu, so providers are not refreshed while a menu is open.
        ToolbarState toolbarState = ToolbarState.of(toolbar);
        if (toolbarState == null || !toolbarState.isMenuShowing()) {
            for (ToolbarItem item : ToolbarItem.providers(toolbar)) {
                item.provider.onMenuChanged();
            }
        }
    }

    @Override
    public void forwardResult(String taskId, int resultCode, IOException error, byte[] data, Map variables) {
        ((Tracker) this.state).handleResponse(taskId, resultCode, error, data, variables);
    }

    @Override
    public void setLatestResult(HttpResult result) {
        ((AtomicReference) this.state).set(result);
    }

    /**
     * Splits the text into parts for the given SIM and sends them as one multipart message, with a
     * sent-status intent for each part and, when requested, a delivery intent on the last part.
     * Empty text throws IllegalArgumentException. Recipients that strip to nothing throw
     * SmsException(-1). An empty split or any send failure throws SmsException(-3).
     */
    public void sendSms(int simSlot, String recipients, String text, boolean deliveryReport, Uri pendingClass) throws SmsException {
        if (text.length() == 0) {
            throw new IllegalArgumentException("SmsSender: empty text message");
        }
        // stripSeparators drops formatting characters, so "555-0100" becomes "5550100".
        String strStripSeparators = PhoneNumberUtils.stripSeparators(recipients);
        if (strStripSeparators.length() == 0) {
            throw new SmsException(-1);
        }
        ArrayList<String> arrayListDivideMessage = PermissionDialogs.getSmsManager(simSlot).divideMessage(text);
        if (arrayListDivideMessage == null || arrayListDivideMessage.size() < 1) {
            throw new SmsException(-3);
        }
        SmsManager smsManagerJ = PermissionDialogs.getSmsManager(simSlot);
        int size = arrayListDivideMessage.size();
        ArrayList<PendingIntent> arrayList = new ArrayList<>(size);
        ArrayList<PendingIntent> arrayList2 = new ArrayList<>(size);
        ArrayList arrayList3 = BackgroundExecutor.tasks;
        int size2 = Build.VERSION.SDK_INT;
        // These are the PendingIntent flags: UPDATE_CURRENT always, plus MUTABLE from API 31
        // (a mutability flag is required; the radio fills in the delivery report).
        int i9 = size2 >= 31 ? 167772160 : 134217728;
        for (int i10 = 0; i10 < size; i10++) {
            int requestCode;
            // A single part uses request code 0; with several parts each one uses its index plus
            // one, so three parts use 1, 2 and 3 and their PendingIntents stay distinct instead of
            // updating one another.
            if (size <= 1) {
                requestCode = 0;
            } else {
                requestCode = i10 + 1;
            }
            Application application = (Application) this.state;
            // only the last part asks for a delivery report
            if (deliveryReport && i10 == size - 1) {
                // The pendingClass Uri becomes the intent data, and subId carries the slot number
                // for the receiver.
                Intent intent = new Intent("messages.message.messanger.receiver.SMS_DELIVERED", pendingClass, application, SmsStatusDeliveredReceiver.class);
                intent.putExtra("subId", simSlot);
                arrayList.add(PendingIntent.getBroadcast(application, requestCode, intent, i9));
            } else {
                // Null entries keep the delivery list the same length as the parts list, with one
                // slot per part.
                arrayList.add(null);
            }
            Intent intent2 = new Intent("messages.message.messanger.receiver.SMS_SENT", pendingClass, application, SmsStatusSentReceiver.class);
            intent2.putExtra("subId", simSlot);
            // Every part gets a sent-status intent, with the same request code as its delivery
            // intent but a different action.
            arrayList2.add(PendingIntent.getBroadcast(application, requestCode, intent2, i9));
        }
        try {
            // A null service center address makes the send use the default one.
            smsManagerJ.sendMultipartTextMessage(strStripSeparators, null, arrayListDivideMessage, arrayList2, arrayList);
        } catch (Exception e9) {
            // The original exception is not kept; callers see only code -3.
            throw new SmsException(-3);
        }
    }

    @Override
    public com.bumptech.glide.load.data.e_2 buildFetcher(Uri uri) {
        // Wraps the ContentResolver held as state, together with the requested uri, in a fetcher.
        return new com.bumptech.glide.load.data.a_2((ContentResolver) this.state, uri, 1);
    }

    @Override
    public void clearCache() {
        ((CacheHolder) this.state).clear();
    }

    public ConnectionInfo getConnection() throws DeadObjectException {
        // The connection source's service is cast to ConnectionInfo; DeadObjectException
        // propagates when the remote process is gone.
        return (ConnectionInfo) ((ConnectionSource) this.state).getService();
    }

    @Override
    public boolean onMenuItemClick(MenuBuilder menu, MenuItem item) {
        ((Toolbar) this.state).getClass();
        return false;
    }

    @Override
    public ModelLoader createModelLoader(LoaderRegistry registry) {
        // Kind 0 wraps the Resources state with the shared empty loader factory; any other kind
        // gives a UriModelLoader backed by this handler.
        switch (this.kind) {
            case 0:
                {
                    EmptyLoaderFactory emptyLoader = EmptyLoaderFactory.INSTANCE;
                    Resources resources = (Resources) this.state;
                    return new DelegatingLoader(resources, emptyLoader);
                }
            default:
                return new UriModelLoader(this);
        }
    }

    public void recordStatus(StatusKey key, int errorCode) {
        // Maps error codes to statuses: -30 gives TCF, -20 and 0 give API, -10 gives MANIFEST and
        // 30 gives INITIALIZATION. Any other code, such as 5, leaves UNSET. The result overwrites
        // any earlier status for the key.
        StatusValue statusValue = StatusValue.UNSET;
        if (errorCode != -30) {
            if (errorCode != -20) {
                if (errorCode == -10) {
                    statusValue = StatusValue.MANIFEST;
                } else if (errorCode != 0) {
                    if (errorCode == 30) {
                        statusValue = StatusValue.INITIALIZATION;
                    }
                } else {
                    statusValue = StatusValue.API;
                }
            } else {
                statusValue = StatusValue.API;
            }
        } else {
            statusValue = StatusValue.TCF;
        }
        ((EnumMap) this.state).put(key, statusValue);
    }

    public void putStatus(StatusKey statusKey, StatusValue statusValue) {
        ((EnumMap) this.state).put(statusKey, statusValue);
    }

    @Override
    public String toString() {
        // Only kind 10 instances hold a status map; other instances use Object's default string.
        if (this.kind != 10) {
            return super.toString();
        }
        StringBuilder sb = new StringBuilder();
        // The string is a leading 1 followed by one code for each StatusKey in declaration order,
        // and a key with no entry is written with UNSET's code.
        sb.append(1);
        for (StatusKey statusKey : StatusKey.values()) {
            StatusValue statusValue = (StatusValue) ((EnumMap) this.state).get(statusKey);
            if (statusValue == null) {
                statusValue = StatusValue.UNSET;
            }
            sb.append(statusValue.code);
        }
        return sb.toString();
    }
}
