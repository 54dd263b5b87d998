/*
 * One class serves as the callback for many unrelated interfaces. Each instance holds a `kind` and
 * two untyped references, `owner` and `payload`. Each interface method casts those two references
 * to the types it expects, and some methods branch on `kind` to choose a variant. The work covered
 * includes Play Billing product and consumption results, event-store batch loading, cleanup of
 * uploaded and dropped events, Remote Config fetch status and realtime connections, component
 * creation, consent-form launch, ad-config parsing, measurement setup, vCard viewing and
 * config-cache updates. A caller must pair the constructor arguments with the method that will
 * actually be called; otherwise the casts fail at runtime with `ClassCastException`.
 */
package app.config;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Trace;
import android.util.Log;
import android.view.MenuItem;

import com.android.billingclient.api.Purchase;
import com.facebook.SdkRuntime;
import com.facebook.UserSettingsStore;
import com.facebook.appevents.ActivityTracker;
import com.facebook.internal.AppSettings;
import com.google.android.gms.internal.consent_sdk.zzg;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigServerException;

import app.activityactions.ConsentCallback;
import app.activityactions.ConsentHost;
import app.activityactions.DispatchLambda;
import app.activityactions.DispatchRunnable;

import app.ads.AdManager;
import app.ads.BaseAdActivity;

import app.billing.BillingManager;
import app.billing.BillingStatusLogger;
import app.billing.FormErrorRelay;
import app.billing.Offer;
import app.billing.PricingPhase;
import app.billing.ProductDetails;
import app.billing.PurchaseNotifier;

import app.billing2.DurationFormatter;

import app.collect.EmptyItems;
import app.collect.IterableUtils;
import app.collect.MapUtilsKt;

import app.util2.RuntimeChecks;

import components.ComponentSpec;
import components.InstanceFactory;

import configclient.ConfigUpdateListener;
import configclient.RemoteConfigClient;

import configsync.ConfigCache;
import configsync.ConfigGetter;
import configsync.ConfigSnapshot;
import configsync.FetchHandler;
import configsync.FetchMetadata;
import configsync.ScheduledJob;

import consent.CachedProvider;
import consent.ConsentComponent;
import consent.ConsentState;
import consent.FormComponent;
import consent.FormLoadTask;
import consent.FormLoader;
import consent.FormModule;
import consent.FormRequest;
import consent.FormShowCallback;
import consent.FormStep;
import consent.MainThread;

import consentflow.ConsentLauncher;

import crashguard.CrashShield;

import delegates.DelegateSlot;

import delivery.PriorityLevel;

import drops.DropReason;

import eventbus.BusEvent;
import eventbus.EventSink;

import eventstore.DbFunction;
import eventstore.EventStore;
import eventstore.MetadataEntry;
import eventstore.StoreConfig;
import eventstore.StoredEvent;

import fileio.FileReadyListener;

import filestore.FileSource;
import filestore.PendingFile;

import injection.NetworkRequest;

import playbilling.BillingResult;
import playbilling.OfferInfo;
import playbilling.PhaseInfo;
import playbilling.PriceInfo;
import playbilling.ProductDetailsCallback;
import playbilling.ProductDetailsWrapper;

import provision.ValueFactory;

import runnables.ActivityRunnable;
import runnables.ResultRunnable;

import startup.SetupRunnable;
import startup.SetupTracker;

import sync.GuardedBlock;

import tasks.TaskCompleteListener;
import tasks.TaskContinuation;
import tasks.TaskFuture;
import tasks.TaskSuccessContinuation;

import timing.TimeSource;

import toolbar.MenuItemClickListener;

import transport.DeliveryContext;
import transport.EventBuilder;

import kotlin.Pair;

import upload.UploadWorker;

import webclient.ClientFactory;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function0;

import messages.message.messanger.App;
import messages.message.messanger.activities.MainActivity;
import messages.message.messanger.activities.VCardViewerActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The many single-method interfaces let one instance be passed wherever any of them is expected.
 * Which method runs depends only on the interface the receiver calls, not on `kind`, so a method
 * that never switches on `kind` treats every instance alike.
 */
public final class ActionRunner implements InstanceFactory, TaskContinuation, TaskCompleteListener, FileReadyListener, EventSink, MenuItemClickListener, TaskSuccessContinuation, ConsentLauncher, ProductDetailsCallback, GuardedBlock, DbFunction {
    // Selects which of the implemented callbacks this instance serves.
    public final int kind;
    /**
     * The primary receiver of the work. Depending on the entry point it is cast to
     * `BillingManager`, `EventStore`, `UploadWorker`, `FetchHandler`, `ScheduledJob`,
     * `ConfigCache`, an activity, an `EventSink` or a `String`.
     */
    public final Object owner;
    /**
     * The secondary argument, cast per entry point to a callback, map, date, task, URI, snapshot,
     * component spec or settings object.
     */
    public final Object payload;

    /**
     * Stores the three values without validation, so a wrong pairing only surfaces later as a
     * failed cast inside the invoked method.
     */
    public ActionRunner(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    /**
     * The order is swapped relative to the general constructor: the settings go into `payload` and
     * the id into `owner`, which is exactly how `initMeasurement` reads them back. `kind` is fixed
     * at 5.
     */
    public ActionRunner(AppSettings appSettings, String appId) {
        this.kind = 5;
        this.payload = appSettings;
        this.owner = appId;
    }

    /**
     * With `kind` 14 this rebuilds and publishes the whole product catalogue. Any other `kind`
     * searches the response for the fixed monthly subscription id and hands the match, or null, to
     * a `DispatchLambda`.
     */
    @Override
    public void onProductDetailsResponse(BillingResult billingResult, ArrayList productList) {
        switch (this.kind) {
            case 14: {
                RuntimeChecks.checkParameter(billingResult, "billingResult");
                BillingManager manager = (BillingManager) this.owner;
                int responseCode = billingResult.responseCode;
                // A response code of 0 is the billing success code. On failure this branch skips
                // all catalogue work, but the `Function0` held in `payload` is still invoked
                // afterwards, so the caller's completion hook runs either way.
                if (responseCode == 0) {
                    // Status logging is posted to the main looper, so it runs on the UI thread
                    // after this callback returns.
                    new Handler(Looper.getMainLooper()).post(new BillingStatusLogger(manager, true, responseCode));
                    Iterator it = productList.iterator();
                    LinkedHashMap detailsMap;
                    // Results are merged into the manager's long-lived map rather than a fresh
                    // one. Products from earlier queries stay, and a repeated `productId` replaces
                    // the older entry.
                    while (true) {
                        boolean hasNext = it.hasNext();
                        detailsMap = manager.productDetailsMap;
                        if (!hasNext) {
                            break;
                        }
                        ProductDetailsWrapper productDetailsWrapper = (ProductDetailsWrapper) it.next();
                        detailsMap.put(productDetailsWrapper.productId, productDetailsWrapper);
                    }
                    ArrayList entries = new ArrayList();
                    // The conversion walks the whole merged map, not only this response, so the
                    // published map always reflects everything queried so far.
                    for (Map.Entry entry : (Set<Map.Entry>) detailsMap.entrySet()) {
                        ProductDetailsWrapper wrapper = (ProductDetailsWrapper) entry.getValue();
                        Pair statsParam = null;
                        // A null map value leaves `statsParam` null, and the check further down
                        // drops that entry from the result.
                        if (wrapper != null) {
                            String productType = wrapper.productType;
                            int hashCode = productType.hashCode();
                            String name = wrapper.name;
                            String title = wrapper.title;
                            // The hash comparison is a cheap prefilter, and `equals` confirms that
                            // the product type is `"subs"`. Subscriptions take this branch; every
                            // other type takes the one-time-price branch.
                            if (hashCode == 3541555 && productType.equals("subs")) {
                                Object key = entry.getKey();
                                List offerList = wrapper.offers;
                                ArrayList offers = null;
                                // When a subscription has no offer list, `offers` stays null and
                                // the `ProductDetails` carries null. The other branch uses an
                                // empty list in the same situation.
                                if (offerList != null) {
                                    // `sizeOrDefault` presizes the list from the source, falling
                                    // back to 10 when no size is available.
                                    offers = new ArrayList(IterableUtils.sizeOrDefault(offerList, 10));
                                    Iterator offerIterator = offerList.iterator();
                                    while (offerIterator.hasNext()) {
                                        OfferInfo offerInfo = (OfferInfo) offerIterator.next();
                                        String planId = offerInfo.planId;
                                        ArrayList offerTags = offerInfo.offerTags;
                                        ArrayList phaseList = offerInfo.pricing.phases;
                                        RuntimeChecks.checkValue(phaseList, "getPricingPhaseList(...)");
                                        ArrayList phases = new ArrayList(IterableUtils.sizeOrDefault(phaseList, 10));
                                        Iterator phaseIterator = phaseList.iterator();
                                        while (phaseIterator.hasNext()) {
                                            PhaseInfo phaseInfo = (PhaseInfo) phaseIterator.next();
                                            // Micros are converted to a currency amount by
                                            // dividing by one million; for example, 4990000 micros
                                            // becomes 4.99.
                                            phases.add(new PricingPhase(phaseInfo.formattedPrice, phaseInfo.priceMicros / 1000000.0d, phaseInfo.currencyCode, phaseInfo.cycleCount, phaseInfo.billingPeriod, phaseInfo.recurrenceMode));
                                        }
                                        offers.add(new Offer(planId, offerInfo.offerId, offerTags, phases));
                                    }
                                }
                                statsParam = new Pair(key, new ProductDetails(title, name, offers));
                            } else {
                                Object key = entry.getKey();
                                PriceInfo priceInfo = wrapper.getPriceInfo();
                                List offers;
                                if (priceInfo != null) {
                                    // The same micros conversion applies here: 1990000 micros
                                    // yields a price of 1.99.
                                    double price = priceInfo.priceMicros / 1000000.0d;
                                    offers = DurationFormatter.listOf(new Offer(null, null, null, DurationFormatter.listOf(new PricingPhase(priceInfo.formattedPrice, price, priceInfo.currencyCode, null, null, 3))));
                                } else {
                                    // A product without price info gets the shared empty list, so
                                    // it still appears in the map, just with no offers.
                                    offers = EmptyItems.INSTANCE;
                                }
                                statsParam = new Pair(key, new ProductDetails(title, name, offers));
                            }
                        }
                        if (statsParam != null) {
                            entries.add(statsParam);
                        }
                    }
                    // The pairs are turned into a map keyed by product id and posted to the main
                    // thread together with the manager.
                    new Handler(Looper.getMainLooper()).post(new DispatchRunnable(9, manager, MapUtilsKt.toMap(entries)));
                }
                ((Function0) this.payload).invoke();
                return;
            }
            // This branch is used by the purchase-launch path, which needs only the monthly
            // subscription's details.
            default: {
                RuntimeChecks.checkParameter(billingResult, "billingResult");
                BillingManager manager = (BillingManager) this.owner;
                int responseCode = billingResult.responseCode;
                DispatchLambda dispatchLambda = (DispatchLambda) this.payload;
                Object match = null;
                if (responseCode == 0) {
                    new Handler(Looper.getMainLooper()).post(new BillingStatusLogger(manager, true, responseCode));
                    // The search stops at the first wrapper whose id matches. If none matches,
                    // `match` stays null and the lambda receives null, exactly as in the failure
                    // case.
                    for (Object candidate : productList) {
                        if (RuntimeChecks.areEqual(((ProductDetailsWrapper) candidate).productId, "messages.message.messanger.monthly")) {
                            match = candidate;
                            break;
                        }
                    }
                    dispatchLambda.invoke((ProductDetailsWrapper) match);
                    return;
                }
                // On a non-zero code the error is logged and the lambda still receives null, so
                // the caller gets exactly one callback in every outcome.
                manager.logError("launchBillingFlow. Failed to get details for sku: messages.message.messanger.monthly");
                dispatchLambda.invoke(null);
                return;
            }
        }
    }

    /**
     * Builds one upload batch of at most `batchSize` events. Events for the requested context are
     * loaded first; the remaining room is then filled from the other priority levels in enum
     * order. Metadata rows are then merged into each event.
     */
    @Override
    public Object apply(Object obj) {
        SQLiteDatabase database = (SQLiteDatabase) obj;
        EventStore eventStore = (EventStore) this.owner;
        StoreConfig storeConfig = eventStore.config;
        int batchSize = storeConfig.batchSize;
        DeliveryContext deliveryContext = (DeliveryContext) this.payload;
        ArrayList events = eventStore.loadEvents(database, deliveryContext, batchSize);
        for (PriorityLevel priority : PriorityLevel.values()) {
            if (priority != deliveryContext.priority) {
                // The remaining capacity is recomputed before each extra priority. For example,
                // with a batch size of 100 and 70 already loaded, at most 30 more are requested;
                // once the batch is full the loop stops.
                int remaining = storeConfig.batchSize - events.size();
                if (remaining <= 0) {
                    break;
                }
                events.addAll(eventStore.loadEvents(database, deliveryContext.withPriority(priority), remaining));
            }
        }
        HashMap metadataById = new HashMap();
        // Builds a comma-separated `IN` list from the loaded ids. For example, ids 3, 7 and 9 give
        // `event_id IN (3,7,9)`.
        StringBuilder sb = new StringBuilder("event_id IN (");
        for (int index = 0; index < events.size(); index++) {
            sb.append(((StoredEvent) events.get(index)).id);
            if (index < events.size() - 1) {
                sb.append(',');
            }
        }
        sb.append(')');
        // The column order here fixes the indexes read below: 0 is the event id, 1 the name and 2
        // the value.
        Cursor query = database.query("event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(), null, null, null, null);
        try {
            while (query.moveToNext()) {
                long eventId = query.getLong(0);
                // Metadata rows are grouped per event id, and a set is created the first time an
                // id is seen.
                Set set = (Set) metadataById.get(Long.valueOf(eventId));
                if (set == null) {
                    set = new HashSet();
                    metadataById.put(Long.valueOf(eventId), set);
                }
                set.add(new MetadataEntry(query.getString(1), query.getString(2)));
            }
        } finally {
            // The `finally` block closes the cursor even if reading a row throws.
            query.close();
        }
        // `ListIterator.set` replaces events in place, so batch order is preserved and events
        // without metadata are left untouched.
        ListIterator listIterator = events.listIterator();
        while (listIterator.hasNext()) {
            StoredEvent storedEvent = (StoredEvent) listIterator.next();
            if (metadataById.containsKey(Long.valueOf(storedEvent.id))) {
                EventBuilder builder = storedEvent.event.toBuilder();
                long eventId = storedEvent.id;
                for (MetadataEntry metadataEntry : (Set<MetadataEntry>) metadataById.get(Long.valueOf(eventId))) {
                    builder.addMetadata(metadataEntry.key, metadataEntry.value);
                }
                // The rebuilt event keeps the original id and context; only the payload event
                // gains the metadata entries.
                listIterator.set(new StoredEvent(eventId, storedEvent.context, builder.build()));
            }
        }
        return events;
    }

    /**
     * Forwards each event to two sinks, `owner` first and then `payload`. An exception from the
     * first sink keeps the second from seeing the event.
     */
    @Override
    public void accept(BusEvent event) {
        ((EventSink) this.owner).accept(event);
        ((EventSink) this.payload).accept(event);
    }

    /**
     * With `kind` 16 this deletes the given events from the store. Any other `kind` records
     * per-name drop counts in the worker's health store. Both paths return null.
     */
    @Override
    public Object flush() {
        switch (this.kind) {
            case 16: {
                EventStore eventStore = (EventStore) ((UploadWorker) this.owner).eventStore;
                eventStore.getClass();
                Iterable iterable = (Iterable) this.payload;
                // An empty id collection skips the statement entirely, so no `DELETE` runs.
                if (iterable.iterator().hasNext()) {
                    eventStore.getDatabase().compileStatement("DELETE FROM events WHERE _id in " + EventStore.toIdList(iterable)).execute();
                }
                return null;
            }
            default: {
                UploadWorker uploadWorker = (UploadWorker) this.owner;
                uploadWorker.getClass();
                Iterator it = ((HashMap) this.payload).entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    // Each map entry maps a name to an `Integer` count. The count is widened to
                    // `long` and recorded with the invalid-payload drop reason.
                    long count = ((Integer) entry.getValue()).intValue();
                    DropReason reason = DropReason.INVALID_PAYLOD;
                    String name = (String) entry.getKey();
                    EventStore healthStore = (EventStore) uploadWorker.healthStore;
                    healthStore.recordDropped(count, reason, name);
                }
                return null;
            }
        }
    }

    /**
     * `kind` 2 starts a fetch using the stored map. `kind` 3 records the outcome of a finished
     * fetch in preferences. Any other `kind` processes the result of opening the realtime
     * connection.
     */
    @Override
    public Object fetchConfig(TaskFuture taskFuture) {
        switch (this.kind) {
            case 2: {
                HashMap hashMap = (HashMap) this.payload;
                // Forwards the incoming task, a zero long and the map held in `payload` to the
                // handler's fetch.
                return ((FetchHandler) this.owner).fetch(taskFuture, 0L, hashMap);
            }
            case 3: {
                FetchHandler fetchHandler = (FetchHandler) this.owner;
                Date date = (Date) this.payload;
                fetchHandler.getClass();
                // Success stores status -1 together with the fetch time from `payload`. A
                // throttled failure stores 2, and any other failure stores 1. A failed task whose
                // exception is null writes nothing.
                if (taskFuture.isSuccessful()) {
                    FetchMetadata metadata = fetchHandler.metadata;
                    // Writes happen while holding the metadata lock, so they are serialised with
                    // any other code that takes the same lock.
                    synchronized (metadata.lock) {
                        metadata.prefs.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", date.getTime()).apply();
                    }
                } else {
                    Exception exception = taskFuture.getException();
                    if (exception != null) {
                        if (exception instanceof FirebaseRemoteConfigFetchThrottledException) {
                            FetchMetadata metadata = fetchHandler.metadata;
                            synchronized (metadata.lock) {
                                metadata.prefs.edit().putInt("last_fetch_status", 2).apply();
                            }
                        } else {
                            FetchMetadata metadata = fetchHandler.metadata;
                            synchronized (metadata.lock) {
                                metadata.prefs.edit().putInt("last_fetch_status", 1).apply();
                            }
                        }
                    }
                }
                // The incoming task is returned unchanged, so later steps in the chain see the
                // original fetch result.
                return taskFuture;
            }
            // Handles the result of opening the realtime connection: it marks the state, resets
            // backoff and starts streaming on a 200 response, and decides between retry and error
            // reporting otherwise.
            default: {
                ScheduledJob scheduledJob = (ScheduledJob) this.owner;
                TimeSource clock = scheduledJob.clock;
                TaskFuture connectionTask = (TaskFuture) this.payload;
                InputStream inputStream = null;
                InputStream errorStream = null;
                Integer responseCode = null;
                boolean connectionFailed;
                try {
                    try {
                        // A failed connection task is rethrown as an `IOException` so that it
                        // falls into the same handler as stream errors below.
                        if (!connectionTask.isSuccessful()) {
                            throw new IOException(connectionTask.getException());
                        }
                        HttpURLConnection connection = (HttpURLConnection) connectionTask.getResult();
                        // The connection is stored on the job because later steps, such as reading
                        // the error body and the final cleanup, read it from there.
                        scheduledJob.connection = connection;
                        inputStream = connection.getInputStream();
                        errorStream = scheduledJob.connection.getErrorStream();
                        int code = scheduledJob.connection.getResponseCode();
                        responseCode = Integer.valueOf(code);
                        // On a 200 response the state becomes 8 under the job's lock, backoff is
                        // reset, and a stream handler is created and started on this connection.
                        if (code == 200) {
                            synchronized (scheduledJob) {
                                scheduledJob.state = 8;
                            }
                            scheduledJob.backoffStore.setBackoff(0, FetchMetadata.NO_BACKOFF);
                            (scheduledJob.streamHandler = scheduledJob.createStreamHandler(scheduledJob.connection)).start();
                        }
                    } catch (IOException e) {
                        // An I/O failure while in the background only sets the state to 8; in the
                        // foreground it is logged instead.
                        if (scheduledJob.inBackground) {
                            synchronized (scheduledJob) {
                                scheduledJob.state = 8;
                            }
                        } else {
                            Log.d("FirebaseRemoteConfig", "Exception connecting to real-time RC backend. Retrying the connection...", e);
                        }
                    }
                } catch (Throwable th) {
                    // Any other throwable goes through the same cleanup and retry-or-report
                    // decision as the normal path, and is then rethrown.
                    scheduledJob.closeStreams(inputStream, errorStream);
                    synchronized (scheduledJob) {
                        scheduledJob.connecting = false;
                    }
                    // A failure is counted only in the foreground, and only when no status code
                    // arrived or the code is retryable. For example, a foreground attempt that
                    // never reached the server has a null code, so it records a failure time and
                    // retries.
                    connectionFailed = !scheduledJob.inBackground && (responseCode == null || ScheduledJob.isRetryable(responseCode));
                    if (connectionFailed) {
                        clock.getClass();
                        scheduledJob.recordFailure(new Date(System.currentTimeMillis()));
                    }
                    // Retries happen on a counted failure, an unknown status or a 200. Any other
                    // status builds a message instead, and for 403 that message is replaced by the
                    // server's error body.
                    if (connectionFailed || responseCode == null || responseCode.intValue() == 200) {
                        scheduledJob.retryLater();
                    } else {
                        String message = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", responseCode);
                        if (responseCode.intValue() == 403) {
                            message = ScheduledJob.readErrorBody(scheduledJob.connection.getErrorStream());
                        }
                        new FirebaseRemoteConfigServerException(responseCode.intValue(), message, 0);
                        scheduledJob.propagateError();
                    }
                    throw th;
                }
                // Normal-path cleanup mirrors the throwable path: streams are closed and
                // `connecting` is cleared under the job's lock.
                scheduledJob.closeStreams(inputStream, errorStream);
                synchronized (scheduledJob) {
                    scheduledJob.connecting = false;
                }
                connectionFailed = !scheduledJob.inBackground && (responseCode == null || ScheduledJob.isRetryable(responseCode));
                if (connectionFailed) {
                    clock.getClass();
                    scheduledJob.recordFailure(new Date(System.currentTimeMillis()));
                }
                if (connectionFailed || responseCode == null || responseCode.intValue() == 200) {
                    scheduledJob.retryLater();
                } else {
                    String message = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", responseCode);
                    if (responseCode.intValue() == 403) {
                        message = ScheduledJob.readErrorBody(scheduledJob.connection.getErrorStream());
                    }
                    new FirebaseRemoteConfigServerException(responseCode.intValue(), message, 0);
                    scheduledJob.propagateError();
                }
                // Clearing the connection and handler leaves nothing from this attempt for the
                // next connection to reuse. The method then returns a completed task holding null.
                scheduledJob.connection = null;
                scheduledJob.streamHandler = null;
                return ActivityTracker.completed(null);
            }
        }
    }

    /**
     * `kind` 0 builds a `WakeLockHolder` from the `owner` string and a value read from the
     * `Context`, chosen by the `ErrorHandler` kind in `payload`. Any other `kind` runs a component
     * factory inside a trace section named by `owner`.
     */
    @Override
    public Object create(NetworkRequest networkRequest) {
        switch (this.kind) {
            case 0: {
                Context context = (Context) networkRequest.get(Context.class);
                // The value starts empty and stays that way whenever the lookup below yields
                // nothing.
                String value = "";
                // Kind 11 reads the target SDK level and kind 12 the minimum SDK level. Kind 13
                // reads the device form factor, and any other kind reads the installer package
                // name.
                switch (((ErrorHandler) this.payload).kind) {
                    case 11: {
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        if (applicationInfo != null) {
                            value = String.valueOf(applicationInfo.targetSdkVersion);
                        }
                        return new WakeLockHolder((String) this.owner, value);
                    }
                    case 12: {
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        if (applicationInfo != null) {
                            value = String.valueOf(applicationInfo.minSdkVersion);
                        }
                        return new WakeLockHolder((String) this.owner, value);
                    }
                    case 13:
                        // The features are tested in a fixed order and the first match wins. A
                        // device with none of them keeps the empty value.
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            value = "tv";
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                            value = "watch";
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                            value = "auto";
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                            value = "embedded";
                        }
                        return new WakeLockHolder((String) this.owner, value);
                    default: {
                        // The installer name is null, for example, for a sideloaded app; the value
                        // then stays empty and is not passed to `safeValue`.
                        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                        if (installerPackageName != null) {
                            value = FirebaseCommonRegistrar.safeValue(installerPackageName);
                        }
                        return new WakeLockHolder((String) this.owner, value);
                    }
                }
            }
            default: {
                String sectionName = (String) this.owner;
                ComponentSpec componentSpec = (ComponentSpec) this.payload;
                try {
                    // Beginning and ending the section in `try`/`finally` closes it even if the
                    // factory throws, keeping trace sections balanced on this thread.
                    Trace.beginSection(sectionName);
                    return componentSpec.factory.create(networkRequest);
                } finally {
                    Trace.endSection();
                }
            }
        }
    }

    @Override
    public void onFileReady(File file) {
        // Stores the ready file and its source on the pending file before running its callback, so
        // the callback already sees both fields.
        PendingFile pendingFile = (PendingFile) this.owner;
        RuntimeChecks.checkParameter(pendingFile, "$slave");
        RuntimeChecks.checkParameter(file, "file");
        pendingFile.source = (FileSource) this.payload;
        pendingFile.file = file;
        Runnable runnable = pendingFile.callback;
        // With no callback registered the file is only recorded, and nothing further happens.
        if (runnable == null) {
            return;
        }
        runnable.run();
    }

    /**
     * If consent is already resolved, the callback completes at once with null. Otherwise a
     * form-loading object graph is built from the consent component and the form is loaded,
     * reporting to a show callback and an error relay.
     */
    @Override
    public void launchConsentForm() {
        ConsentCallback consentCallback = new ConsentCallback((ConsentHost) this.payload, 1);
        MainActivity mainActivity = (MainActivity) this.owner;
        if (((ConsentState) ((CachedProvider) ConsentComponent.forContext(mainActivity).stateProvider).get()).isResolved()) {
            consentCallback.onComplete(null);
            return;
        }
        FormLoader formLoader = (FormLoader) ((CachedProvider) ConsentComponent.forContext(mainActivity).formLoaderProvider).get();
        // Both form lookup and loading must run on the main thread, and `MainThread.check`
        // enforces that before each step.
        MainThread.check();
        FormShowCallback formShowCallback = new FormShowCallback(mainActivity, consentCallback);
        FormErrorRelay errorRelay = new FormErrorRelay(consentCallback, 7);
        formLoader.getClass();
        MainThread.check();
        FormRequest formRequest = (FormRequest) formLoader.cachedRequest.get();
        // With no cached form request the flow ends through the error relay instead of loading
        // anything.
        if (formRequest == null) {
            errorRelay.onFailure(new zzg(3, "No available form can be built.").a());
            return;
        }
        FormComponent formComponent = (FormComponent) formLoader.componentProvider.get();
        formComponent.getClass();
        ConsentComponent component = formComponent.parent;
        ValueFactory appFactory = (ValueFactory) component.appFactory;
        CachedProvider moduleProvider = CachedProvider.wrap(new FormModule(appFactory, 1));
        ValueFactory requestFactory = new ValueFactory(formRequest);
        // The slot lets `stepRequest` reference the task provider before that provider exists. The
        // slot is filled below, which closes the cycle.
        DelegateSlot delegateSlot = new DelegateSlot(10);
        ValueFactory sharedAppFactory;
        CachedProvider executorProvider;
        NetworkRequest stepRequest = new NetworkRequest(sharedAppFactory = (ValueFactory) component.appFactory, moduleProvider, (CachedProvider) component.settingsProvider, (ClientFactory) component.webClient, delegateSlot, executorProvider = (CachedProvider) component.executorProvider, 8);
        FormStep formStep = new FormStep(0, moduleProvider, stepRequest);
        CachedProvider taskProvider = CachedProvider.wrap(new NetworkRequest(sharedAppFactory, (CachedProvider) component.handlerProvider, moduleProvider, executorProvider, requestFactory, formStep, 7));
        // The slot may be assigned only once; a second assignment throws instead of silently
        // rewiring the graph.
        if (((CachedProvider) delegateSlot.delegate) != null) {
            throw new IllegalStateException();
        }
        delegateSlot.delegate = taskProvider;
        ((FormLoadTask) delegateSlot.get()).load(formShowCallback, errorRelay);
    }

    /**
     * Runs only on a successful fetch. It activates the config, reads the ad config string (from
     * the activated values, then the defaults, then an empty string), applies the first JSON
     * object to the ad units and starts preloading. A failed fetch does nothing.
     */
    @Override
    public void onConfigFetched(TaskFuture taskFuture) {
        BaseAdActivity baseAdActivity = (BaseAdActivity) this.owner;
        RemoteConfigClient remoteConfig = (RemoteConfigClient) this.payload;
        if (taskFuture.isSuccessful()) {
            Log.d("AdManager", "remote config fetched");
            remoteConfig.activate();
            ConfigGetter getter = remoteConfig.getter;
            // A missing key makes `getString` throw; that is caught and treated as no value.
            ConfigSnapshot activated = getter.activated.peek();
            String defaultValue = null;
            String adConfig;
            if (activated != null) {
                try {
                    adConfig = activated.json.getString("ad_config");
                } catch (JSONException e) {
                    adConfig = null;
                }
            } else {
                adConfig = null;
            }
            // When the activated snapshot holds the key, each registered update listener is handed
            // the latest snapshot on the getter's executor. The listener set is iterated while
            // holding its lock.
            if (adConfig != null) {
                ConfigSnapshot latest = getter.activated.peek();
                if (latest != null) {
                    HashSet listeners = getter.listeners;
                    synchronized (listeners) {
                        for (ConfigUpdateListener listener : (HashSet<ConfigUpdateListener>) getter.listeners) {
                            getter.executor.execute(new ActivityRunnable(1, listener, latest));
                        }
                    }
                }
            } else {
                ConfigSnapshot defaults = getter.defaults.peek();
                if (defaults != null) {
                    try {
                        defaultValue = defaults.json.getString("ad_config");
                    } catch (JSONException e) {
                        // no default either; handled by the warning below
                    }
                }
                // Without an activated or default value the string becomes empty. An empty string
                // is not a valid JSON array, so parsing throws, the error is logged and no ad
                // units are applied.
                if (defaultValue != null) {
                    adConfig = defaultValue;
                } else {
                    Log.w("FirebaseRemoteConfig", "No value of type 'String' exists for parameter key 'ad_config'.");
                    adConfig = "";
                }
            }
            try {
                JSONObject adJson = new JSONArray(adConfig).getJSONObject(0);
                // Keys are read exactly as spelled, including the ones with unusual spelling;
                // renaming a key here stops it matching the config. Missing keys yield empty
                // strings.
                String fbBanner = adJson.optString("fb_banner");
                String fbNativeBanner = adJson.optString("fb_native_banner");
                String fbNative = adJson.optString("fb_native");
                String fbInterstitial = adJson.optString("fb_intertitial");
                String googleBanner = adJson.optString("g_banner");
                String googleNativeSmall = adJson.optString("g_native_small");
                String googleNative = adJson.optString("g_native");
                String googleInterstitial = adJson.optString("g_intertitial");
                String googleOpen = adJson.optString("g_open");
                // The interstitial count defaults to 1 when absent, and values of zero or less are
                // raised to 1. For example, 0 becomes 1 and 3 stays 3.
                int interCount = adJson.optInt("inter_count", 1);
                if (interCount <= 0) {
                    interCount = 1;
                }
                String adsPriority = adJson.optString("ads_priority");
                String customTab = adJson.optString("custom_tab");
                // The ad unit ids are set before the manager is attached and preloading starts, so
                // the preloads use the newly fetched ids.
                baseAdActivity.config.setAdUnits(fbBanner, fbNativeBanner, fbNative, fbInterstitial, googleBanner, googleNativeSmall, googleNative, googleInterstitial, googleOpen, interCount, adsPriority, customTab);
                ((App) baseAdActivity.getApplication()).adManager.attach(baseAdActivity);
                // Preloading runs in the order open ad, interstitial, native, then banner.
                AdManager.getInstance().preloadOpenAd(baseAdActivity);
                AdManager.getInstance().preloadInterstitial(baseAdActivity);
                AdManager.getInstance().preloadNative(baseAdActivity);
                AdManager.getInstance().preloadBanner(baseAdActivity);
            } catch (JSONException e) {
                Log.e("AdManager", "Error parsing JSON: " + e.getMessage());
            }
        }
    }

    /**
     * The token is only null-checked. A success code posts a purchase notification to the main
     * thread; any other code is logged and posts a result runnable carrying the response code
     * instead.
     */
    public void handleConsumption(BillingResult billingResult, String token) {
        RuntimeChecks.checkParameter(billingResult, "billingResult");
        RuntimeChecks.checkParameter(token, "<unused var>");
        if (billingResult.responseCode == 0) {
            new Handler(Looper.getMainLooper()).post(new PurchaseNotifier((BillingManager) this.owner, BillingManager.toPurchaseInfo((Purchase) this.payload), false));
            return;
        }
        Log.d("GoogleBillingService", "Handling consumables : Error during consumption attempt -> " + billingResult.debugMessage);
        new Handler(Looper.getMainLooper()).post(new ResultRunnable((BillingManager) this.owner, BillingManager.toPurchaseInfo((Purchase) this.payload), Integer.valueOf(billingResult.responseCode)));
    }

    /**
     * Starts measurement setup at most once, and only when the passed settings enable the feature
     * and the user's auto-log setting is on. Every step is wrapped so that throwables are reported
     * to `CrashShield` rather than propagated.
     */
    public void initMeasurement() {
        String appId = (String) this.owner;
        if (CrashShield.isDisabled(SetupTracker.class)) {
            return;
        }
        AppSettings appSettings = (AppSettings) this.payload;
        try {
            boolean autoLogEnabled = false;
            // Null settings count as the feature being off.
            boolean featureEnabled = appSettings != null && appSettings.featureEnabled;
            SdkRuntime sdkRuntime = SdkRuntime.INSTANCE;
            UserSettingsStore userSettings = UserSettingsStore.INSTANCE;
            // If the settings store is disabled or throws while loading, auto-logging stays false
            // and setup is skipped.
            if (!CrashShield.isDisabled(UserSettingsStore.class)) {
                try {
                    UserSettingsStore.INSTANCE.ensureLoaded();
                    autoLogEnabled = UserSettingsStore.autoLogSetting.getValue();
                } catch (Throwable th) {
                    CrashShield.report(UserSettingsStore.class, th);
                }
            }
            if (featureEnabled && autoLogEnabled) {
                SetupTracker setupTracker = SetupTracker.INSTANCE;
                if (CrashShield.isDisabled(setupTracker)) {
                    return;
                }
                try {
                    // The static flag is set before the setup runnable is submitted, so later
                    // calls skip submission.
                    if (!SetupTracker.started) {
                        SetupTracker.started = true;
                        SdkRuntime.getExecutor().execute(new SetupRunnable(appId, 0));
                    }
                } catch (Throwable th2) {
                    CrashShield.report(setupTracker, th2);
                }
            }
        } catch (Throwable th3) {
            // This catch reports anything the inner handlers missed under the tracker class.
            CrashShield.report(SetupTracker.class, th3);
        }
    }

    /**
     * Only the one menu item id is handled. Any other item returns false so other handlers can
     * process it.
     */
    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        String mimeType;
        int mode = VCardViewerActivity.defaultMode;
        if (menuItem.getItemId() != 2131361876) {
            return false;
        }
        Intent intent = new Intent("android.intent.action.VIEW");
        VCardViewerActivity vCardViewerActivity = (VCardViewerActivity) this.owner;
        ContentResolver contentResolver = vCardViewerActivity.getContentResolver();
        Uri uri = (Uri) this.payload;
        String type = contentResolver.getType(uri);
        if (type != null) {
            // `Locale.ROOT` keeps lowercasing independent of the device locale, so the MIME type
            // compares reliably.
            mimeType = type.toLowerCase(Locale.ROOT);
            RuntimeChecks.checkValue(mimeType, "toLowerCase(...)");
        } else {
            mimeType = null;
        }
        intent.setDataAndType(uri, mimeType);
        // Flag value 1 is `FLAG_GRANT_READ_URI_PERMISSION`, which lets the receiving app read the
        // content URI.
        intent.addFlags(1);
        vCardViewerActivity.startActivity(intent);
        return true;
    }

    /**
     * The incoming value is ignored. Under the cache's lock, the pending task is replaced with a
     * completed task holding the snapshot, and a separate completed task with the same snapshot is
     * returned.
     */
    @Override
    public TaskFuture continueWith(Object obj) {
        ConfigCache configCache = (ConfigCache) this.owner;
        ConfigSnapshot snapshot = (ConfigSnapshot) this.payload;
        Void unused = (Void) obj;
        synchronized (configCache) {
            configCache.pendingTask = ActivityTracker.completed(snapshot);
        }
        return ActivityTracker.completed(snapshot);
    }
}
