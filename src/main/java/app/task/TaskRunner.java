/*
 * Runs one of many unrelated deferred jobs from a single Runnable: ad loads, adapter
 * initialization, a cache-service read, audio track release, WebView setup, insets animation, menu
 * item actions, WorkManager progress writes and several measurement-service calls. Each instance
 * holds an integer kind and four untyped object slots, and run switches on kind and casts the
 * slots to the types that branch expects, so the constructor and argument order used to build a
 * runner must match its branch. Some branches schedule further work, as kind 16 builds a kind-21
 * runner and kinds 17 and 20 hand a job to the service connector. Kinds 18, 19 and 21 delegate to
 * private helpers that call a connected measurement service.
 */
package app.task;

import app.ads.AppOpenLoadCallback;

import adsconfig.LoadRequest;

import adsinit.AdapterLoader;
import adsinit.AdapterService;
import adsinit.ListenerDispatcher;
import adsinit.RingBuffer;

import adsload.AppOpenLoader;

import adslog.Logger2;

import adsrequest.RequestParcel;

import adsutil.ContextHolder;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteException;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;

import androidx.room.RoomDatabase;
import androidx.work.Data;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;
import androidx.work.impl.utils.futures.SettableFuture;

import com.google.android.gms.internal.ads.Cl;
import com.google.android.gms.internal.ads.Dc;
import com.google.android.gms.internal.ads.Em;
import com.google.android.gms.internal.ads.It;
import com.google.android.gms.internal.ads.Kc;
import com.google.android.gms.internal.ads.L9;
import com.google.android.gms.internal.ads.Lm;
import com.google.android.gms.internal.ads.Mb;
import com.google.android.gms.internal.ads.Rk;
import com.google.android.gms.internal.ads.b6_2;
import com.google.android.gms.internal.ads.c6_2;
import com.google.android.gms.internal.ads.cq;
import com.google.android.gms.internal.ads.d6_2;
import com.google.android.gms.internal.ads.e6_2;
import com.google.android.gms.internal.ads.f6_2;
import com.google.android.gms.internal.ads.h6_2;
import com.google.android.gms.internal.ads.hE;
import com.google.android.gms.internal.ads.he;
import com.google.android.gms.internal.ads.i6_2;
import com.google.android.gms.internal.ads.iq;
import com.google.android.gms.internal.ads.jd;
import com.google.android.gms.internal.ads.r5_2;
import com.google.android.gms.internal.ads.sq;
import com.google.android.gms.internal.ads.t5_2;
import com.google.android.gms.internal.ads.xd;
import com.google.android.gms.internal.ads.yn;
import com.google.android.gms.internal.ads.zl;
import com.google.android.gms.internal.measurement.L_2;
import com.google.android.gms.internal.measurement.V1_2;
import com.google.android.gms.internal.measurement.a1_2;
import com.google.android.gms.internal.measurement.b1_2;
import com.google.android.gms.internal.measurement.c1_2;
import com.google.android.gms.internal.measurement.d1_2;
import com.google.android.gms.internal.measurement.zzmm;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.onesignal.R1_2;
import com.onesignal.f1_2;

import common.Checks;

import component.ComponentBase;

import dynamic.WrappedObject;

import insets.InsetsDispatcher;
import insets.InsetsState;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

import measurement.AppComponent;
import measurement.AppInfo;
import measurement.CollectionSizes;
import measurement.EventRecord;
import measurement.Flags;
import measurement.ImageClick;
import measurement.MeasurementApi;
import measurement.MeasurementLogger;
import measurement.MeasurementService;
import measurement.MeasurementServiceImpl;
import measurement.MeasurementStore;
import measurement.MeasurementUtils;
import measurement.QueuedBatch;
import measurement.Serializer;
import measurement.ServiceConnector;
import measurement.Tracker;
import measurement.TriggerUrisCallback;
import measurement.UploadBatch;
import measurement.UploadBatchList;
import measurement.UploadBatchQuery;
import measurement.UploadBatchesCallback;
import measurement.UploadBatchesReceiver;
import measurement.UploadEndpoint;

import media.MessageContent;
import media.TrackConfig;

import menu.CascadingPopup;
import menu.Guards;
import menu.MenuEntry;
import menu.MenuItemEntry;
import menu.MenuModel;

import playservices.api.AvailabilityChecker;

import app.stats.dao.StatementAdapter;

import support.ObjectRef;

import workmodel.AnimationTarget;
import workmodel.ProgressDao;
import workmodel.ProgressEntry;
import workmodel.ScheduledTaskHolder;

import worklog.WorkLogger;

import workprogress.CollectionAdds;

public final class TaskRunner implements Runnable {

    /**
     * Selects the branch of run; any value outside 0 to 21, including the 22 set by the last
     * constructor, falls to the default branch.
     */
    public final int kind;
    /**
     * The four slots carry no fixed meaning; each branch of run decides which type every slot
     * holds, and a wrong type shows up only as a ClassCastException when run casts it.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;

    /**
     * Builds a kind-16 runner: the callback goes to primary, the app id to secondary, the event to
     * tertiary and the dynamite service to quaternary, which is the layout case 16 reads back.
     */
    public TaskRunner(AppMeasurementDynamiteService service, L_2 callback, CollectionSizes event, String appId) {
        this.kind = 16;
        this.primary = callback;
        this.tertiary = event;
        this.secondary = appId;
        this.quaternary = service;
    }

    /**
     * Stores each argument in the slot of the same name, in order, for any kind.
     */
    public TaskRunner(Object primary, Object secondary, Object tertiary, Object quaternary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
    }

    // Same slots as above, but the first argument is stored last.
    public TaskRunner(Object quaternary, Object primary, Object secondary, Object tertiary, int kind, boolean rotated) {
        // Case 16 uses this form to build its kind-21 runner, so the connector lands in
        // quaternary, the event in primary, the app id in secondary and the callback in tertiary,
        // matching what sendEventToBundle reads.
        this.kind = kind;
        this.quaternary = quaternary;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * The second argument goes to tertiary and the String third argument to secondary, the reverse
     * of the parameter order.
     */
    public TaskRunner(Object primary, Object tertiary, String secondary, Object quaternary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.tertiary = tertiary;
        this.secondary = secondary;
        this.quaternary = quaternary;
    }

    /**
     * Fixes kind to 22, which run handles in its default branch: name goes to primary, app id to
     * secondary, parameters to tertiary and the holder to quaternary.
     */
    public TaskRunner(ObjectRef holder, String appId, String name, Bundle params) {
        this.kind = 22;
        this.secondary = appId;
        this.primary = name;
        this.tertiary = params;
        this.quaternary = holder;
    }

    /**
     * Asks the connected measurement service for trigger URIs, with a TriggerUrisCallback that
     * holds the shared reference; when no service is connected it only logs an error.
     */
    private final void requestTriggerUris() {
        ServiceConnector connector = (ServiceConnector) this.primary;
        AtomicReference reference = (AtomicReference) this.secondary;
        AppInfo appInfo = (AppInfo) this.tertiary;
        Bundle bundle = (Bundle) this.quaternary;
        // The whole call runs while holding the reference's monitor, so notifyAll in the catch is
        // legal and any thread waiting on the same reference is woken once the remote call fails.
        synchronized (reference) {
            try {
                MeasurementService service = connector.service;
                if (service != null) {
                    service.requestTriggerUris(appInfo, bundle, new TriggerUrisCallback(reference));
                    // Reached only after the remote call returns without throwing.
                    connector.onServiceCallDone();
                    return;
                }
                MeasurementLogger logger = ((AppComponent) connector.owner).logger;
                AppComponent.checkComponent(logger);
                logger.error.log("Failed to request trigger URIs; not connected to service");
            } catch (RemoteException e) {
                MeasurementLogger logger = ((AppComponent) connector.owner).logger;
                AppComponent.checkComponent(logger);
                logger.error.logWithArg(e, "Failed to request trigger URIs; remote exception");
                // Wakes threads waiting on the reference after a RemoteException, since no
                // callback will deliver a result in that case.
                reference.notifyAll();
            }
        }
    }

    /**
     * Same pattern as requestTriggerUris, but the query and an UploadBatchesCallback that also
     * holds the connector go to requestUploadBatches; failures are logged under the "[sgtm]"
     * prefix.
     */
    private final void requestUploadBatches() {
        ServiceConnector connector = (ServiceConnector) this.primary;
        AtomicReference reference = (AtomicReference) this.secondary;
        AppInfo appInfo = (AppInfo) this.tertiary;
        UploadBatchQuery query = (UploadBatchQuery) this.quaternary;
        synchronized (reference) {
            try {
                MeasurementService service = connector.service;
                if (service != null) {
                    service.requestUploadBatches(appInfo, query, new UploadBatchesCallback(connector, reference));
                    connector.onServiceCallDone();
                    return;
                }
                MeasurementLogger logger = ((AppComponent) connector.owner).logger;
                AppComponent.checkComponent(logger);
                logger.error.log("[sgtm] Failed to get upload batches; not connected to service");
            } catch (RemoteException e) {
                MeasurementLogger logger = ((AppComponent) connector.owner).logger;
                AppComponent.checkComponent(logger);
                logger.error.logWithArg(e, "[sgtm] Failed to get upload batches; remote exception");
                reference.notifyAll();
            }
        }
    }

    /**
     * Sends an event and app id to the service to be bundled and always hands the outcome to the
     * callback through utils.sendBytes, even on a RemoteException or with no service.
     */
    private final void sendEventToBundle() {
        L_2 callback = (L_2) this.tertiary;
        ServiceConnector connector = (ServiceConnector) this.quaternary;
        AppComponent component = (AppComponent) connector.owner;
        // Stays null unless bundleEvent returns, so the finally block passes null when the service
        // is missing or the call throws.
        byte[] bytes = null;
        try {
            MeasurementService service = connector.service;
            if (service != null) {
                CollectionSizes event = (CollectionSizes) this.primary;
                bytes = service.bundleEvent((String) this.secondary, event);
                connector.onServiceCallDone();
            } else {
                MeasurementLogger logger = component.logger;
                AppComponent.checkComponent(logger);
                logger.error.log("Discarding data. Failed to send event to service to bundle");
            }
        } catch (RemoteException e) {
            MeasurementLogger logger = component.logger;
            AppComponent.checkComponent(logger);
            logger.error.logWithArg(e, "Failed to send event to the service to bundle");
        } finally {
            // The callback always gets an answer, null when nothing was bundled.
            MeasurementUtils utils = component.utils;
            AppComponent.checkBase(utils);
            utils.sendBytes(callback, bytes);
        }
    }

    @Override
    public void run() {

        // Every branch ends with return, so no case falls through into the next.
        switch (this.kind) {
            // Kinds 0 and 1 differ only in the callback type and the integer passed to
            // AppOpenLoader, 3 here and 1 in case 1.
            case 0: {
                Context context = (Context) this.primary;
                String adUnitId = (String) this.secondary;
                LoadRequest request = (LoadRequest) this.tertiary;
                AppOpenLoadCallback callback = (AppOpenLoadCallback) this.quaternary;
                try {
                    RequestParcel parcel = request.parcel;
                    new AppOpenLoader(context, adUnitId, parcel, 3, callback).load();
                } catch (IllegalStateException e) {
                    // An IllegalStateException from building or starting the load goes to
                    // Mb.b(context).a under the label "AppOpenAd.load" and is not rethrown; other
                    // exceptions propagate out of run.
                    Mb.b(context).a("AppOpenAd.load", e);
                }
                return;
            }
            case 1: {
                Context context = (Context) this.primary;
                String adUnitId = (String) this.secondary;
                LoadRequest request = (LoadRequest) this.tertiary;
                zl callback = (zl) this.quaternary;
                try {
                    RequestParcel parcel = request.parcel;
                    new AppOpenLoader(context, adUnitId, parcel, 1, callback).load();
                } catch (IllegalStateException e) {
                    Mb.b(context).a("AppOpenAd.load", e);
                }
                return;
            }
            // Same shape as the app-open cases, but the load goes through L9 and failures are
            // labelled "InterstitialAd.load".
            case 2: {
                Context context = (Context) this.primary;
                String adUnitId = (String) this.secondary;
                LoadRequest request = (LoadRequest) this.tertiary;
                WakeLockHolder callback = (WakeLockHolder) this.quaternary;
                try {
                    new L9(context, adUnitId).c(request.parcel, callback);
                } catch (IllegalStateException e) {
                    Mb.b(context).a("InterstitialAd.load", e);
                }
                return;
            }
            // Starts adapter initialization unless the reason string is already in the loader's
            // ring buffer or the loader reports itself initialized.
            case 3: {
                AdapterLoader loader = (AdapterLoader) this.primary;
                String reason = (String) this.secondary;

                AdapterService callback = (AdapterService) this.tertiary;
                jd initializationCallback = (jd) this.quaternary;
                boolean contains;
                Context context;
                RingBuffer ringBuffer = loader.buffer;
                // The buffer is trimmed before the membership test, so entries removed by trim no
                // longer count as present.
                ringBuffer.trim();
                synchronized (ringBuffer.lock) {
                    contains = ringBuffer.items.contains(reason);
                }
                // For example, a reason already in the buffer returns at once with no initialize
                // call, and so does any reason once isInitialized is true.
                if (contains || loader.isInitialized()) {
                    return;
                }
                context = loader.context;
                callback.initialize(new WrappedObject(context), initializationCallback, null);
                return;
            }
            // Dispatches the same Rk to two queues, first tertiary with the label "to", then
            // quaternary with "of".
            case 4: {
                ListenerDispatcher dispatcher = (ListenerDispatcher) this.primary;
                Rk rk = (Rk) this.secondary;
                dispatcher.dispatch(rk, (ArrayDeque) this.tertiary, "to");
                dispatcher.dispatch(rk, (ArrayDeque) this.quaternary, "of");
                return;
            }
            // Kinds 5 and 6 share one layout and differ only in the loader class (Dc or Kc) and
            // the label passed with a caught IllegalStateException.
            case 5: {
                Context context = (Context) this.primary;
                String adUnitId = (String) this.secondary;
                LoadRequest request = (LoadRequest) this.tertiary;
                Cl callback = (Cl) this.quaternary;
                try {
                    new Dc(context, adUnitId).b(request.parcel, callback);
                } catch (IllegalStateException e) {
                    Mb.b(context).a("RewardedAd.load", e);
                }
                return;
            }
            case 6: {
                Context context = (Context) this.primary;
                String adUnitId = (String) this.secondary;
                LoadRequest request = (LoadRequest) this.tertiary;
                Cl callback = (Cl) this.quaternary;
                try {
                    new Kc(context, adUnitId).b(request.parcel, callback);
                } catch (IllegalStateException e) {
                    Mb.b(context).a("RewardedInterstitialAd.load", e);
                }
                return;
            }
            // Reads an entry from a cache service over a binder connection and completes the
            // future with either a stream wrapper or an error; on each failure path
            // ContextHolder.release is called with cacheClient.D.
            case 7: {
                sq cacheClient = (sq) this.primary;
                c6_2 connection = (c6_2) this.secondary;
                xd future = (f6_2) this.quaternary;
                r5_2 service;
                boolean useSecondCall;

                // If the service or its flag cannot be obtained, the RemoteException fails the
                // future at once and the request in tertiary is never read.
                try {
                    service = (e6_2) connection.w();
                    useSecondCall = connection.D();
                } catch (RemoteException e) {
                    Logger2.logError("Unable to obtain a cache service instance.", e);
                    future.b(e);
                    ContextHolder.release((ContextHolder) cacheClient.D);
                    return;
                }
                d6_2 request = (d6_2) this.tertiary;
                try {
                    b6_2 response;
                    // The flag only changes the code passed to Y1, 2 or 1; both paths write the
                    // request into a fresh parcel, read back a b6_2 and recycle the reply.
                    if (useSecondCall) {
                        Parcel data = service.n1();
                        t5_2.c(data, request);
                        Parcel reply = service.Y1(data, 2);
                        response = (b6_2) t5_2.a(reply, b6_2.CREATOR);
                        reply.recycle();
                    } else {
                        Parcel data = service.n1();
                        t5_2.c(data, request);
                        Parcel reply = service.Y1(data, 1);
                        response = (b6_2) t5_2.a(reply, b6_2.CREATOR);
                        reply.recycle();
                    }

                    // A response whose e() is false fails the future with "No entry contents." and
                    // returns before any stream is opened.
                    if (!response.e()) {

                        future.b(new RuntimeException("No entry contents."));
                        ContextHolder.release((ContextHolder) cacheClient.D);
                        return;
                    }

                    ParcelFileDescriptor.AutoCloseInputStream stream = response.d();
                    h6_2 inputStream = new h6_2(cacheClient, stream);
                    // One byte is read to detect an empty stream; -1 throws an IOException that
                    // the catch below turns into a failed future.
                    int read = inputStream.read();

                    if (read == -1) {
                        throw new IOException("Unable to read from cache.");
                    }
                    // The byte is pushed back, so the reader of the future still sees the stream
                    // from its first byte.
                    inputStream.unread(read);

                    // B and D are read under the response's monitor, while g() and f() are called
                    // without it.
                    boolean partial;
                    synchronized (response) {
                        partial = response.B;
                    }
                    boolean compressed = response.g();
                    long length;
                    synchronized (response) {
                        length = response.D;
                    }
                    boolean cached = response.f();

                    // The success path returns without calling ContextHolder.release; only the
                    // three failure paths call it.
                    future.a(new i6_2(inputStream, partial, compressed, length, cached));
                    return;
                } catch (IOException | RemoteException e) {
                    Logger2.logError("Unable to obtain a cache service instance.", e);
                    future.b(e);
                    ContextHolder.release((ContextHolder) cacheClient.D);
                    return;
                }

            }
            // Only the last three slots reach yn.c; primary is still cast to ProgressDao, so a
            // runner of this kind whose primary is another type throws before yn.c is called.
            case 8: {
                Object extra = ((ProgressDao) this.primary).extra;
                yn.c((iq) this.secondary, (cq) this.tertiary, (Lm) this.quaternary);
                return;
            }
            // Flushes and releases the track, then in the finally block notifies the listener
            // through the handler and decrements the shared user count.
            case 9: {
                AudioTrack track = (AudioTrack) this.primary;
                It listener = (It) this.secondary;
                Handler handler = (Handler) this.tertiary;
                TrackConfig config = (TrackConfig) this.quaternary;
                try {
                    track.flush();
                    track.release();
                } finally {
                    // Posting is skipped for a null listener or when the handler's looper thread
                    // has ended, since a post to a dead thread would never run.
                    if (listener != null && handler.getLooper().getThread().isAlive()) {
                        handler.post(new Em(16, listener, config));
                    }
                    // The shared release executor is shut down when its last user is done.
                    synchronized (hE.Z) {
                        if (--hE.b0 == 0) {
                            hE.a0.shutdown();
                            hE.a0 = null;
                        }
                    }
                }
                return;
            }
            // Passes the activity, the string and the message content to R1_2.c; this case has no
            // braces and its try both returns and rethrows.
            case 10:
                try {
                    R1_2.c((R1_2) this.primary, (Activity) this.tertiary, (String) this.secondary, ((MessageContent) this.quaternary).content);
                    return;
                } catch (Exception e) {
                    // Only an exception whose message contains "No WebView installed" is logged
                    // and swallowed; a null message or any other text rethrows.
                    if (e.getMessage() != null && e.getMessage().contains("No WebView installed")) {
                        f1_2.a(3, "Error setting up WebView: ", e);
                        return;
                    }
                    throw e;
                }
            // The insets are applied to the view before the animator starts, and the animator is
            // started on the calling thread.
            case 11: {
                View view = (View) this.primary;
                InsetsState insets = (InsetsState) this.secondary;
                InsetsDispatcher.apply(view, insets, (AnimationTarget) this.tertiary);
                ValueAnimator valueAnimator = (ValueAnimator) this.quaternary;
                valueAnimator.start();
                return;
            }
            // Closes the current menu entry, if any, then performs the item's action only for an
            // enabled item that has a submenu.
            case 12: {
                MenuEntry dialog = (MenuEntry) this.primary;
                // The popup's closing flag is true only for the duration of the close call and is
                // reset to false right after it returns.
                if (dialog != null) {
                    ObjectRef holder = (ObjectRef) this.quaternary;
                    ((CascadingPopup) holder.value).closing = true;
                    dialog.menu.close(false);
                    ((CascadingPopup) holder.value).closing = false;
                }
                MenuItemEntry itemData = (MenuItemEntry) this.secondary;
                // For a disabled item, or one without a submenu, the method returns without
                // acting.
                if (itemData.isEnabled() && itemData.hasSubMenu()) {
                    ((MenuModel) this.tertiary).performItemAction(itemData, null, 4);
                    return;
                }
                return;
            }
            // Stores WorkManager progress for one work id inside a database transaction and
            // completes the settable future with the outcome.
            case 13: {
                SettableFuture future = (SettableFuture) this.tertiary;
                UUID uuid = (UUID) this.primary;
                String id = uuid.toString();
                WorkLogger logger = WorkLogger.get();
                String tag = CollectionAdds.TAG;
                String uuidText = String.valueOf(uuid);
                Data progress = (Data) this.secondary;
                logger.debug(tag, "Updating progress for " + uuidText + " (" + progress + ")");
                CollectionAdds processor = (CollectionAdds) this.quaternary;
                RoomDatabase roomDatabase = processor.database;
                WorkDatabase workDatabase = processor.database;
                // The outer transaction covers the lookup, the progress insert and completion of
                // the future; setTransactionSuccessful runs only if nothing before it threw.
                roomDatabase.beginTransaction();
                try {
                    ScheduledTaskHolder workSpec = workDatabase.g().getWorkSpec(id);
                    // A missing work spec is treated as an error: the exception is caught below,
                    // logged and passed to future.k.
                    if (workSpec == null) {
                        throw new IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                    }
                    // Only state 2 writes progress; the else branch warns that the spec is not
                    // running and still completes the future with null.
                    if (workSpec.state == 2) {
                        ProgressEntry entry = new ProgressEntry(id, progress);
                        ProgressDao dao = workDatabase.f();
                        RoomDatabase database = (WorkDatabase_Impl) dao.database;
                        database.assertNotSuspendingTransaction();
                        database.beginTransaction();
                        // The insert runs in its own nested transaction on the DAO's database,
                        // marked successful only after insert returns.
                        try {
                            ((StatementAdapter) dao.insertAdapter).insert(entry);
                            database.setTransactionSuccessful();
                        } finally {
                            database.endTransaction();
                        }
                    } else {
                        WorkLogger.get().warning(tag,
                                "Ignoring setProgressAsync(...). WorkSpec (" + id + ") is not in a RUNNING state.");
                    }
                    // future.j(null) runs before the outer transaction is marked successful, so a
                    // throw from setTransactionSuccessful would lead the catch to call future.k on
                    // an already completed future.
                    future.j(null);
                    workDatabase.setTransactionSuccessful();
                } catch (Throwable t) {
                    WorkLogger.get().error(CollectionAdds.TAG, "Error updating Worker progress", t);
                    future.k(t);
                } finally {
                    workDatabase.endTransaction();
                }
                return;
            }
            // Builds the list of queued upload batches for an app and returns it to the receiver;
            // with the feature flag off the receiver gets an empty list.
            case 14: {
                UploadBatchesReceiver receiver = (UploadBatchesReceiver) this.quaternary;
                Tracker tracker = ((MeasurementServiceImpl) this.primary).tracker;
                tracker.ensureReady();
                boolean enabled = tracker.config().isEnabled(null, Flags.uploadBatchesEnabled);
                String appId = (String) this.secondary;
                UploadBatchList batchList;
                // The receiver is called in both branches, so a disabled flag still produces a
                // reply of zero batches.
                if (!enabled) {
                    List list = Collections.EMPTY_LIST;
                    batchList = new UploadBatchList(list);
                } else {
                    Guards.check(tracker);
                    MeasurementStore store = tracker.store;
                    Tracker.checkInitialized(store);
                    // At most maxUploadBatches rows are queried; batches skipped below reduce the
                    // count further.
                    int maxBatches = (Integer) Flags.maxUploadBatches.get(null);
                    List list = store.queryUploadBatches(appId, (UploadBatchQuery) this.tertiary, maxBatches);
                    ArrayList batches = new ArrayList<>();
                    for (QueuedBatch queued : (List<QueuedBatch>) list) {
                        boolean canUpload = tracker.canUploadTo(appId, queued.url);
                        long rowId = queued.rowId;
                        // A destination in backoff, as judged by canUploadTo, drops the batch from
                        // this reply without touching its retry state.
                        if (!canUpload) {
                            MeasurementLogger logger = tracker.logger();
                            Long boxedRowId = rowId;
                            String url = queued.url;
                            logger.verbose.logWithThreeArgs("[sgtm] batch skipped due to destination in backoff. appId, rowId, url", appId, boxedRowId, url);
                            continue;
                        }
                        int retryCount = queued.retryCount;
                        // Batches with no retries yet skip the timing check and go out at once.
                        if (retryCount > 0) {
                            int maxRetries = (Integer) Flags.maxRetries.get(null);
                            long lastUploadMillis = queued.lastUploadMillis;
                            boolean due = false;
                            // A batch past maxRetries keeps due false and is skipped on every
                            // call.
                            if (retryCount <= maxRetries) {
                                long baseDelay = (Long) Flags.retryBaseMillis.get(null);
                                // Worked example: retryCount 3 becomes 2, so with a base of 1000
                                // ms the delay is 1000 × 4 = 4000 ms (unless the max is lower),
                                // and the batch is due once now is at least lastUploadMillis +
                                // 4000.
                                retryCount--;
                                // Exponential backoff: base * 2^(retries - 1), capped at the maximum.
                                long delay = Math.min(baseDelay * (1L << retryCount), ((Long) Flags.retryMaxMillis.get(null)).longValue());
                                tracker.clock().getClass();
                                due = System.currentTimeMillis() >= delay + lastUploadMillis;
                            }
                            if (!due) {
                                MeasurementLogger logger = tracker.logger();
                                Long boxedRowId = rowId;
                                Long boxedLastUpload = lastUploadMillis;
                                logger.verbose.logWithThreeArgs("[sgtm] batch skipped waiting for next retry. appId, rowId, lastUploadMillis",
                                        appId, boxedRowId, boxedLastUpload);
                                continue;
                            }
                        }
                        // Headers are copied into a Bundle as strings; the casts assume every key
                        // and value in the map is a String.
                        Bundle headers = new Bundle();
                        for (Map.Entry entry : (Set<Map.Entry>) queued.headers.entrySet()) {
                            headers.putString((String) entry.getKey(), (String) entry.getValue());
                        }
                        // The batch is built with an empty debug text, which is replaced only when
                        // verbose logging is on.
                        byte[] data = queued.data.c();
                        UploadEndpoint endpoint = queued.endpoint;
                        String url = queued.url;
                        long creationMillis = queued.creationMillis;
                        long batchRowId = queued.rowId;
                        int endpointType = endpoint.type;
                        UploadBatch batch = new UploadBatch(batchRowId, data, url, headers, endpointType, creationMillis, "");
                        try {
                            // The stored payload is parsed, every bundle in it is rebuilt with the
                            // current time set through d1_2.B1, and the result is serialized back
                            // into batch.payload.
                            V1_2 builder = (a1_2) Serializer.mergeFrom(b1_2.o(), batch.payload);
                            // Stamp every bundle in the batch with the upload time.
                            for (int i = 0; i < ((b1_2) builder.B).n(); i++) {
                                V1_2 bundleBuilder = (c1_2) ((b1_2) builder.B).q(i).f();
                                tracker.clock().getClass();
                                long currentTimeMillis = System.currentTimeMillis();
                                bundleBuilder.g();
                                d1_2.B1((d1_2) bundleBuilder.B, currentTimeMillis);
                                builder.g();
                                b1_2.x((b1_2) builder.B, i, (d1_2) bundleBuilder.e());
                            }
                            batch.payload = ((b1_2) builder.e()).c();
                            // Level 2 is Log.VERBOSE, so the readable description is computed only
                            // when verbose logging is enabled for the tracker's tag.
                            if (Log.isLoggable(tracker.logger().tag(), 2)) {
                                Serializer serializer = tracker.serializer;
                                Tracker.checkInitialized(serializer);
                                batch.debugText = serializer.describe((b1_2) builder.e());
                            }
                        } catch (zzmm e) {
                            tracker.logger().warning.logWithArg(appId, "Failed to parse queued batch. appId");
                            continue;
                        }
                        batches.add(batch);
                    }
                    batchList = new UploadBatchList(batches);
                }
                // A RemoteException from the receiver is logged and not rethrown, and then the
                // success log line is not written.
                try {
                    receiver.onBatches(batchList);
                    tracker.logger().verbose.logWithTwoArgs(appId, batchList.batches.size(), "[sgtm] Sending queued upload batches to client. appId, count");
                } catch (RemoteException e) {
                    tracker.logger().error.logWithTwoArgs(appId, e, "[sgtm] Failed to return upload batches for app");
                }
                return;
            }
            // Saves or clears an app's default event parameters, then may backfill them into
            // events already recorded.
            case 15: {
                MeasurementServiceImpl serviceImpl = (MeasurementServiceImpl) this.primary;
                Tracker tracker = serviceImpl.tracker;
                boolean clearOnEmpty = tracker.config().isEnabled(null, Flags.clearDefaultParamsOnEmpty);
                boolean backfillWithTimestamp = tracker.config().isEnabled(null, Flags.defaultParamsBackfill);
                Bundle bundle = (Bundle) this.tertiary;
                boolean empty = bundle.isEmpty();
                String appId = (String) this.secondary;
                // The delete path runs only when the bundle is empty and the clear flag is on; an
                // empty bundle with the flag off is serialized and stored like any other.
                if (empty && clearOnEmpty) {
                    MeasurementStore store = tracker.store;
                    Tracker.checkInitialized(store);
                    store.checkOnWorkerThread();
                    store.checkInitialized();
                    try {
                        // No backfill follows a delete, since the backfill steps exist only in the
                        // else branch.
                        store.database().execSQL("delete from default_event_params where app_id=?", new String[]{appId});
                    } catch (SQLiteException e) {
                        MeasurementLogger logger = ((AppComponent) store.owner).logger;
                        AppComponent.checkComponent(logger);
                        logger.error.logWithArg(e, "Error clearing default event params");
                    }
                } else {
                    MeasurementStore store = tracker.store;
                    Tracker.checkInitialized(store);
                    store.checkOnWorkerThread();
                    store.checkInitialized();
                    AppComponent component = (AppComponent) store.owner;
                    // The parameters are wrapped in an EventRecord named "dep" with zero
                    // timestamps and serialized to bytes, and these bytes are what the table
                    // stores.
                    EventRecord record = new EventRecord(component, "", appId, "dep", 0L, 0L, bundle);
                    Serializer serializer = store.tracker.serializer;
                    Tracker.checkInitialized(serializer);
                    byte[] data = serializer.toProto(record).c();
                    MeasurementLogger logger = ((AppComponent) store.owner).logger;
                    AppComponent.checkComponent(logger);
                    Integer size = data.length;
                    logger.verbose.logWithTwoArgs(appId, size, "Saving default event parameters, appId, data size");
                    ContentValues values = new ContentValues();
                    values.put("app_id", appId);
                    values.put("parameters", data);
                    try {
                        // Conflict algorithm 5 is SQLiteDatabase.CONFLICT_REPLACE, so a
                        // conflicting row is replaced instead of failing; a return of -1 means no
                        // row was written.
                        if (store.database().insertWithOnConflict("default_event_params", null, values, 5) == -1L) {
                            AppComponent.checkComponent(logger);
                            logger.error.logWithArg(MeasurementLogger.wrapAppId(appId), "Failed to insert default event parameters (got -1). appId");
                        }
                    } catch (SQLiteException e) {
                        AppComponent.checkComponent(logger);
                        ImageClick wrappedAppId = MeasurementLogger.wrapAppId(appId);
                        logger.error.logWithTwoArgs(wrappedAppId, e, "Error storing default event parameters. appId");
                    }
                    MeasurementStore backfillStore = tracker.store;
                    Tracker.checkInitialized(backfillStore);
                    long timestamp = ((AppInfo) this.quaternary).timestamp;
                    AppComponent backfillComponent = (AppComponent) backfillStore.owner;
                    // With the backfill flag off, backfill is allowed only within 15000 ms of the
                    // timestamp; for a timestamp of 100000 and a current time of 116000 the method
                    // returns.
                    if (!backfillComponent.config.isEnabled(null, Flags.defaultParamsBackfill)) {
                        backfillComponent.clock.getClass();
                        if (System.currentTimeMillis() > 15000L + timestamp) {
                            return;
                        }
                    }
                    // Backfill only when every event since the timestamp is an internal one.
                    try {
                        // The escape makes '!_%' match names beginning with a literal underscore;
                        // the method returns if any other name exists since the timestamp or if no
                        // underscore name exists, so backfill needs at least one event since then.
                        if (backfillStore.queryLong("select count(*) from raw_events where app_id=? and timestamp >= ? and name not like '!_%' escape '!' limit 1;",
                                new String[]{appId, String.valueOf(timestamp)}, 0L) > 0L
                                || backfillStore.queryLong("select count(*) from raw_events where app_id=? and timestamp >= ? and name like '!_%' escape '!' limit 1;",
                                new String[]{appId, String.valueOf(timestamp)}, 0L) <= 0L) {
                            return;
                        }
                    } catch (SQLiteException e) {
                        MeasurementLogger componentLogger = backfillComponent.logger;
                        AppComponent.checkComponent(componentLogger);
                        componentLogger.error.logWithArg(e, "Error checking backfill conditions");
                        return;
                    }
                    // The flag decides whether the timestamp is passed on to limit the backfill or
                    // null is passed in its place.
                    if (backfillWithTimestamp) {
                        MeasurementStore eventStore = tracker.store;
                        Tracker.checkInitialized(eventStore);
                        eventStore.backfillDefaultParams(appId, timestamp, null, bundle);
                    } else {
                        MeasurementStore eventStore = tracker.store;
                        Tracker.checkInitialized(eventStore);
                        eventStore.backfillDefaultParams(appId, null, null, bundle);
                    }
                }
                return;
            }
            // Checks that the required platform service is available and up to date; if not, the
            // callback gets an empty byte array, otherwise the event is handed to a kind-21 runner
            // on the service.
            case 16: {
                ServiceConnector connector = ((AppMeasurementDynamiteService) this.quaternary).A.getServiceConnector();
                connector.checkOnWorkerThread();
                connector.checkInitialized();
                AppComponent component = (AppComponent) connector.owner;
                ComponentBase utilsBase = component.utils;
                AppComponent.checkBase(utilsBase);
                int status = AvailabilityChecker.check(((AppComponent) utilsBase.owner).context, 12451000);
                L_2 callback = (L_2) this.primary;
                // A non-zero status means the check failed; the empty array tells the caller
                // nothing was bundled, which differs from the null that sendEventToBundle may
                // send.
                if (status != 0) {
                    MeasurementLogger logger = component.logger;
                    AppComponent.checkComponent(logger);
                    logger.warning.log("Not bundling data. Service unavailable or out of date");
                    MeasurementUtils utils = component.utils;
                    AppComponent.checkBase(utils);
                    utils.sendBytes(callback, new byte[0]);
                } else {
                    CollectionSizes event = (CollectionSizes) this.tertiary;
                    String appId = (String) this.secondary;
                    // The rotated constructor is used so the slots line up with what
                    // sendEventToBundle reads.
                    connector.runOnService(new TaskRunner(connector, event, appId, callback, 21, false));
                }
                return;
            }
            // Builds AppInfo on the worker thread and schedules an he job with the reference, app
            // id, name and that info on the service connection.
            case 17: {
                ServiceConnector connector = ((AppComponent) ((MeasurementApi) this.quaternary).owner).getServiceConnector();
                connector.checkOnWorkerThread();
                connector.checkInitialized();
                AppInfo appInfo = connector.buildAppInfo(false);
                AtomicReference reference = (AtomicReference) this.primary;
                String appId = (String) this.secondary;
                String name = (String) this.tertiary;
                connector.runOnService(new he(connector, reference, appId, name, appInfo));
                return;
            }
            case 18:
                requestTriggerUris();
                return;
            case 19:
                requestUploadBatches();
                return;
            // Like case 17, but the he job gets the callback and the integer 7 and no shared
            // reference.
            case 20: {
                ServiceConnector connector = ((AppMeasurementDynamiteService) this.quaternary).A.getServiceConnector();
                connector.checkOnWorkerThread();
                connector.checkInitialized();
                AppInfo appInfo = connector.buildAppInfo(false);
                String name = (String) this.tertiary;
                L_2 callback = (L_2) this.primary;
                String str = (String) this.secondary;
                connector.runOnService(new he(connector, str, name, appInfo, callback, 7));
                return;
            }
            case 21:
                sendEventToBundle();
                return;
            // Builds an event with origin "auto" and the current time from the name in primary and
            // the bundle in tertiary, then logs it under the app id in secondary through the
            // tracker in the holder.
            default: {
                Tracker tracker = (Tracker) ((ObjectRef) this.quaternary).value;
                MeasurementUtils utils = tracker.utils();
                tracker.clock().getClass();
                long currentTimeMillis = System.currentTimeMillis();
                CollectionSizes event = utils.buildEvent((String) this.primary, (Bundle) this.tertiary, "auto", currentTimeMillis, false);
                // Fails here if buildEvent returned null, so a null event never reaches logEvent.
                Checks.checkNotNull(event);
                tracker.logEvent((String) this.secondary, event);
                return;
            }
        }
    }
}
