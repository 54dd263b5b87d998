/*
 * Adapts many callback, listener and factory interfaces onto one untyped target object, with an
 * integer kind recording which role an instance was built for. Constructors set kind and target,
 * and each interface method casts target to the type its role expects, so calling a method meant
 * for another role fails with a ClassCastException. The roles include network-cache file naming,
 * lookup and writing, and connection-state callbacks that update a ConnectionController while
 * holding its lock. Others print to a PrintWriter, release a CountDownLatch, update selection
 * ranges and pick a cipher provider. A single shared instance is created lazily from a Context.
 */
package app.messages;

import app.tasks.Callback;
import app.tasks.ListCollector;
import app.tasks.Supplier;
import app.tasks.TaskFuture;
import app.tasks.TaskListener;

import app.provider.ContextHandle;

import app.dispatch.Dispatcher;
import app.dispatch.QueueDispatcher;

import app.crypto.CipherFactory;
import app.crypto.CipherSource;

import app.codec.Encodable;

import app.scheduling.ScheduledTaskHolder;

import app.gesture.GestureCallbacks;

import app.payload.Payload;

import app.billing.BatchRequest;
import app.billing.BillingListener;
import app.billing.BillingStatus;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.HandlerThread;
import android.os.RemoteException;
import android.os.ResultReceiver;
import android.util.Base64;
import android.util.JsonWriter;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.recyclerview.widget.RecyclerView;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.connection.ConnectionController;
import app.connection.ConnectionListener;

import app.status.ErrorResult;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.google.android.gms.internal.ads.Hi;
import com.google.android.gms.internal.ads.Lw;
import com.google.android.gms.internal.ads.Rv;
import com.google.android.gms.internal.ads.Ws;
import com.google.android.gms.internal.ads.yB;
import com.google.android.gms.internal.play_billing.n0_2;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.JsonIOException;

import app.compat.ViewRegistry;
import app.compat.CollectionAdds;
import app.compat.WindowInsetsInfo;

import freemarker.template.TemplateException;

import app.insets.InsetsHandler;

import app.selection.SelectionTracker;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

import javax.crypto.NoSuchPaddingException;

import messages.message.messanger.activities.SplashActivity;

import app.settings.SettingsHolder;
import app.settings.SettingsItem;
import app.settings.SettingsStore;

import app.util2.NullChecks;

import app.text.StringUtilsKt;

import app.range.IndexRange;

import app.cache.ContextHolder;

import app.referrer.ReferrerClient;

import app.config.ConfigSource;

import app.font.FontHolder;

import app.db.DbConnection;

import app.safety.SafetyGuard;

import app.purchase.PurchaseEvent;
import app.purchase.PurchaseListener;

import app.inject.ContextFactory;
import app.inject.Factory;

import app.lifecycle.LifecycleListener;

import app.core.ApplicationListener;

import app.observe.ChangeListener;

import app.value.ValueHolder;

import app.codec.Constants;
import app.codec.Digests;

import app.ui.BoundsListener;

public
class CacheHolder implements
        Supplier,
        ListCollector,
        TaskListener,
        Callback,
        CollectionAdds,
        Factory,
        CipherSource,
        Encodable,
        LifecycleListener,
        ScheduledTaskHolder,
        Rv,
        ApplicationListener,
        BillingListener,
        PurchaseListener,
        ChangeListener,
        ValueHolder,
        ConnectionListener,
        InstallReferrerStateListener,
        BoundsListener {
    /**
     * Filled by getInstance with a kind-29 holder the first time it is called; no other method in
     * this class writes it.
     */
    public static CacheHolder instance;
    /**
     * Set once by a constructor. Only onApplyWindowInsets reads it, splitting kind 5 from every
     * other value; elsewhere the role is implied by which method the caller invokes.
     */
    public final int kind;
    /**
     * The wrapped object for this instance's role; its runtime type must match whatever cast the
     * called method performs.
     */
    public Object target;
    /**
     * Used when the caller already has the target; obtainCollectionItem passes kind 26 here.
     */
    public CacheHolder(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 16 wraps the open helper used by createConnection; a null helper is rejected before it
     * is stored.
     */
    public CacheHolder(final SupportSQLiteOpenHelper supportSQLiteOpenHelper) {
        this.kind = 16;
        NullChecks.checkParameter(supportSQLiteOpenHelper, "openHelper");
        this.target = supportSQLiteOpenHelper;
    }

    /**
     * Kind 29 stores a new SettingsItem created by the holder that SettingsStore returns for this
     * context; getInstance builds its shared instance through this constructor.
     */
    public CacheHolder(Context context) {
        this.kind = 29;
        this.target = (SettingsItem) ((SettingsHolder) SettingsStore.get(context).holder).createItem();
    }

    /**
     * Kind 24 keeps only the referrer client, which the response callback e(int) later reads back;
     * the ConfigSource argument is not kept.
     */
    public CacheHolder(ReferrerClient referrerClient, ConfigSource configSource) {
        this.kind = 24;
        this.target = referrerClient;
    }

    /**
     * Kind 25 builds a GestureDetector around the given callbacks, passing null as the handler.
     */
    public CacheHolder(Context context, GestureCallbacks gestureCallbacks) {
        this.kind = 25;
        this.target = new GestureDetector(context, gestureCallbacks, null);
    }

    /**
     * Chooses the target from the kind: 3 gives a LinkedHashMap, 4 a LinkedHashSet, 8 a
     * ConcurrentHashMap, 17 leaves target null, 22 a started HandlerThread, and every other kind a
     * CountDownLatch.
     */
    public CacheHolder(int i) {
        this.kind = i;
        switch (i) {
            case 3:
                this.target = new LinkedHashMap();
                break;
            case 4:
                this.target = new LinkedHashSet();
                break;
            case 8:
                this.target = new ConcurrentHashMap();
                new AtomicInteger(0);
                break;
            case 17:
                break;
            case 22:
                // Three handler threads with priorities 0, -1 and -2 are made. Only the first is
                // started and kept in `target`.
                Thread thread0 = new HandlerThread("PriorityHandlerThread", 0);
                this.target = thread0;
                Thread thread1 = new HandlerThread("PriorityHandlerThread-1", -1);
                Thread thread2 = new HandlerThread("PriorityHandlerThread-2", -2);

                thread0.start();

                break;
            default:
                // With a count of 1, a single call to countDownLatch, onSignalReleased or
                // onFailure opens the latch.
                this.target = new CountDownLatch(1);
                break;
        }
    }

    /**
     * Creates the shared holder on the first call; later calls return that same object and ignore
     * their context argument.
     */
    public static CacheHolder getInstance(Context context) {
        CacheHolder holder = instance;
        if (instance == null) {
            holder = instance = new CacheHolder(context);
        }
        return holder;
    }

    /**
     * Kind 26 wraps a CollectionItemInfo whose arguments go to obtain as row index, row span,
     * column index, column span, heading false, and selected set to z.
     */
    public static CacheHolder obtainCollectionItem(boolean z, int i, int i2, int i3, int i4) {
        return new CacheHolder(AccessibilityNodeInfo.CollectionItemInfo
                .obtain(i, i2, i3, i4, false, z), 26);
    }

    public static String cacheFileName(String sourceName, FileExtension extension, boolean isTemp) {
        String extension2 = extension.extension;
        if (isTemp) {
            extension2 = ".temp" + extension2;
        }
        // \W+ strips everything except letters, digits and underscores, so URLs that differ only
        // in punctuation map to the same file name.
        String name = sourceName.replaceAll("\\W+", "");
        int MAX_FILE_NAME_LENGTH = 242;
        // The name may use 242 characters minus the extension's length. With a 5-character
        // extension, a 237-character name is kept and a 238-character one is replaced; a temp name
        // loses five more characters of room.
        if (name.length() > MAX_FILE_NAME_LENGTH - extension2.length()) {
            try {
                MessageDigest instance = MessageDigest.getInstance("MD5");
                byte[] digest = instance.digest(name.getBytes());
                StringBuilder sb = new StringBuilder();
                for (byte b : digest) {
                    // %02x on a byte prints two lowercase hex digits for its unsigned value, so
                    // the 16 MD5 bytes become a 32-character name.
                    sb.append(String.format("%02x", b));
                }
                name = sb.toString();
            } catch (NoSuchAlgorithmException unused) {
                // When MD5 is unavailable, the name is cut to exactly the space left after the
                // extension.
                name = name.substring(0, MAX_FILE_NAME_LENGTH - extension2.length());
            }
        }
        return "lottie_cache_" + name + extension2;
    }

    /**
     * Looks for a finished, non-temp file for this URL in the order JSON, ZIP, GZIP and returns
     * the first one that exists, or null if none does. Files from writeCacheFile carry the .temp
     * marker, so this lookup does not match them.
     */
    public File findCachedFile(String url) {
        File jsonFile = new File(getNetworkCacheDir(), cacheFileName(url, FileExtension.JSON, false));
        if (jsonFile.exists()) {
            return jsonFile;
        }
        File zipFile = new File(getNetworkCacheDir(), cacheFileName(url, FileExtension.ZIP, false));
        if (zipFile.exists()) {
            return zipFile;
        }
        File gzipFile = new File(getNetworkCacheDir(), cacheFileName(url, FileExtension.GZIP, false));
        if (gzipFile.exists()) {
            return gzipFile;
        }
        return null;
    }

    /**
     * Target must be the SplashActivity. One TypedValue is reused for every lookup, so each
     * resolve overwrites the previous one; the drawable is fetched only when its attribute
     * resolves.
     */
    public void applyThemeAttributes() {
        TypedValue outValue = new TypedValue();
        Resources.Theme theme = ((SplashActivity) target).getTheme();
        theme.resolveAttribute(2130969948, outValue, true);
        if (theme.resolveAttribute(2130969946, outValue, true)) {
            theme.getDrawable(outValue.resourceId);
        }
        theme.resolveAttribute(2130969679, outValue, true);
        applyThemeStyle(theme, outValue);
    }

    /**
     * Returns lottie_network_cache under the context's cache directory and is called again for
     * every cache operation. A plain file at that path is deleted so the directory can be made;
     * the results of delete and mkdirs are ignored.
     */
    public File getNetworkCacheDir() {
        ContextHolder holder = (ContextHolder) target;
        File c = new File(holder.context.getCacheDir(), "lottie_network_cache");
        if (c.isFile()) {
            //noinspection ResultOfMethodCallIgnored
            c.delete();
        }
        if (!c.exists()) {
            //noinspection ResultOfMethodCallIgnored
            c.mkdirs();
        }
        return c;
    }

    /**
     * When a child exists at index i, the RecyclerView is told it is detached and its animation is
     * cleared before removal; otherwise only removeViewAt runs.
     */
    public void removeRecyclerChild(int i) {
        RecyclerView recyclerView = (RecyclerView) target;
        final View child = recyclerView.getChildAt(i);
        if (child != null) {
            androidx.recyclerview.widget.RecyclerAccess.dispatchChildDetached(recyclerView, child);
            child.clearAnimation();
        }
        recyclerView.removeViewAt(i);
    }

    /**
     * Switches the activity to the referenced style only when the attribute resolves to a nonzero
     * resource id.
     */
    public void applyThemeStyle(Resources.Theme theme, TypedValue outValue) {
        if (theme.resolveAttribute(2130969566, outValue, true)){
            if (outValue.resourceId != 0){
                ((SplashActivity) target).setTheme(outValue.resourceId);
            }
        }
    }

    /**
     * Copies the stream into a temp-named cache file and returns that file. The inner finally
     * closes the output and the outer finally closes the input, even when opening the output
     * throws; an IOException still reaches the caller and can leave a partly written file.
     */
    public File writeCacheFile(String url, InputStream fileInputStream, FileExtension extension) throws IOException {
        File file = new File(getNetworkCacheDir(), cacheFileName(url, extension, true));
        try {
            OutputStream output = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[1024];
                int read;
                // read returns -1 at end of stream. Only the count actually read is written, so a
                // final partial chunk, for example 300 bytes, is written without stale buffer
                // bytes.
                while ((read = fileInputStream.read(buffer)) != -1) {
                    output.write(buffer, 0, read);
                }
                output.flush();
            } finally {
                output.close();
            }
        } finally {
            fileInputStream.close();
        }
        return file;
    }

    /**
     * Setting the result and notifying happen together under the controller's lock, so other code
     * that takes that lock never sees one without the other.
     */
    @Override
    public void onResultChanged(ErrorResult result) {
        ConnectionController controller = (ConnectionController) target;
        controller.lock.lock();
        try {
            controller.result = result;
            ConnectionController.notifyChanged(controller);
        } finally {
            controller.lock.unlock();
        }
    }

    /**
     * The first call stores the bundle as-is, even when it is null. Later non-null bundles are
     * merged with putAll, so their keys replace older ones, and later null bundles are skipped.
     * The result becomes OK in every case.
     */
    @Override
    public void onBundleReceived(Bundle bundle) {
        ConnectionController controller = (ConnectionController) target;
        controller.lock.lock();
        try {
            if (controller.extras == null) {
                controller.extras = bundle;
            } else if (bundle != null) {
                controller.extras.putAll(bundle);
            }
            controller.result = ErrorResult.OK;
            ConnectionController.notifyChanged(controller);
        } finally {
            controller.lock.unlock();
        }
    }

    /**
     * The file name is only checked for null; every connection wraps the helper's writable
     * database whatever name is passed.
     */
    @Override
    public SQLiteConnection createConnection(final String databaseName) {
        NullChecks.checkParameter(databaseName, "fileName");
        return new DbConnection(((SupportSQLiteOpenHelper) target).getWritableDatabase());
    }

    /**
     * The target list is copied into a new ArrayList before it is passed on; the taskFuture
     * argument is not read.
     */
    @Override
    public Object collectList(final TaskFuture taskFuture) {
        final ArrayList destination = new ArrayList();
        destination.addAll((List) target);
        return com.facebook.appevents.g_2.r(destination);
    }

    /**
     * Handles the install-referrer setup code and returns at once when SafetyGuard.isBlocked
     * reports this instance. Code 0 reads the referrer and marks is_referrer_updated; code 2 marks
     * it without reading; other codes leave the preferences untouched. The connection is then
     * ended, and any throwable from the whole body goes to SafetyGuard.handle.
     */
    @Override
    public void e(final int responseCode) {
        if (SafetyGuard.isBlocked(this)) {
            return;
        }
        final ReferrerClient referrerClient = (ReferrerClient) target;
        try {
            switch (responseCode) {
                case 0:
                    try {
                        final ReferrerDetails referrerDetails = referrerClient.getReferrerDetails();
                        final String string = referrerDetails.a.getString("install_referrer");
                        if (string != null) {
                            // Only a referrer whose text matches fb or facebook is saved; the
                            // updated flag below is set either way.
                            if (StringUtilsKt.contains(string, "fb", false) || StringUtilsKt.contains(string, "facebook", false)) {
                                com.facebook.o_2.a().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit()
                                        .putString("install_referrer", string).apply();
                            }
                        }
                        com.facebook.o_2.a().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit()
                                .putBoolean("is_referrer_updated", true).apply();
                    } catch (RemoteException ignored) {
                        // the connection is left as it is when the details can't be read
                        return;
                    }
                    break;

                case 2:
                    com.facebook.o_2.a().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit()
                            .putBoolean("is_referrer_updated", true).apply();
                    break;
            }
            // Reached for every code except a failed referrer read; any failure while ending the
            // connection is swallowed.
            try {
                referrerClient.endConnection();
            } catch (final Exception ignored) {

            }
        } catch (Throwable ex) {
            SafetyGuard.handle(this, ex);
        }
    }

    /**
     * Describes the byte body under a params object. A body under 10000 bytes is written in full
     * as Base64 with flag 0 (DEFAULT, which adds line breaks). A larger body is written as an MD5
     * of that Base64 text, or left out if the hash is null. For example, 12000 bytes give
     * bodydigest plus bodylength 12000.
     */
    @Override
    public void writeParams(final JsonWriter writer) throws IOException {
        String dig;
        final Object defaultValue = Constants.defaultValue;
        writer.name("params").beginObject();
        byte[] body = (byte[]) target;
        int length = body.length;
        String b64 = Base64.encodeToString(body, 0);
        if (length < 10000) {
            writer.name("body").value(b64);
        } else if ((dig = Digests.hash(b64, "MD5")) != null) {
            writer.name("bodydigest").value(dig);
        }
        // bodylength is always the raw byte count, not the length of the Base64 text.
        writer.name("bodylength").value(length);
        writer.endObject();
    }

    /**
     * Sends responseCode with the intent's extras, or null when there is no intent, to the
     * activity's result receiver when one is set. It logs unless the result code is -1 (RESULT_OK)
     * and responseCode is 0, then always finishes the activity.
     */
    @Override
    public void onPurchaseResult(Object o) {
        PurchaseEvent event = (PurchaseEvent) o;
        ProxyBillingActivityV2 activityV2 = (ProxyBillingActivityV2) target;
        Intent data = event.intent;
        int responseCode = n0_2.d(data, "ProxyBillingActivityV2").a;
        ResultReceiver resultReceiver = activityV2.X;
        if (resultReceiver != null) {
            resultReceiver.send(responseCode, data == null ? null : data.getExtras());
        }
        if (event.resultCode != -1 || responseCode != 0) {
            String valueOf = String.valueOf(event.resultCode);
            n0_2.g("ProxyBillingActivityV2", "External offer dialog finished with resultCode: " + valueOf + " and billing's responseCode: " + responseCode);
        }
        activityV2.finish();
    }

    /**
     * Each call returns a new ContextHandle around the factory's context.
     */
    @Override
    public Object get() {
        Context context = (Context) ((ContextFactory) target).context;
        return new ContextHandle(context);
    }

    /**
     * Both arguments are null-checked before the batch request is queued on the dispatcher.
     */
    @Override
    public void submitBatch(final BillingStatus billingResult, final List list) {
        Dispatcher dispatcher = (QueueDispatcher) target;
        NullChecks.checkNotNull(billingResult);
        NullChecks.checkNotNull(list);
        dispatcher.submit(new BatchRequest(billingResult, list));
    }

    @Override
    public void i() {

    }

    @Override
    public void onPageSelected(final int i) {
        ((SelectionTracker) target).updateItem(i, true, true);
    }

    /**
     * For kind 5, the toolbar keeps the insets only when it fits system windows, or null
     * otherwise. It lays out again only when that value changes and consumes the insets. Every
     * other kind copies the start, top and end insets into the handler, updates it and returns the
     * insets unconsumed; the bottom inset is not copied.
     */
    @Override
    public WindowInsetsInfo onApplyWindowInsets(final View v, final WindowInsetsInfo insets) {
        switch (kind) {
            case 5:
                CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) target;
                WeakHashMap tags = ViewRegistry.tags;
                WindowInsetsInfo newInsets = null;
                if (collapsingToolbarLayout.getFitsSystemWindows()) {
                    newInsets = insets;
                }
                // Objects.equals accepts null, so turning fitsSystemWindows off clears the stored
                // insets and triggers exactly one relayout.
                if (!Objects.equals(com.google.android.material.appbar.CollapsingAccess.lastInsets(collapsingToolbarLayout), newInsets)) {
                    com.google.android.material.appbar.CollapsingAccess.setLastInsets(collapsingToolbarLayout, newInsets);
                    collapsingToolbarLayout.requestLayout();
                }
                return insets.impl.consumeInsets();

            default: {
                int i3 = insets.getInsetStart();
                InsetsHandler insets$InsetsHandler = (InsetsHandler) target;
                insets$InsetsHandler.insetStart = i3;
                insets$InsetsHandler.insetTop = insets.getInsetTop();
                insets$InsetsHandler.insetEnd = insets.getInsetEnd();
                insets$InsetsHandler.update();
                return insets;
            }
        }
    }

    /**
     * Releases the count-1 latch from the default constructor; once the count is zero, further
     * countDown calls have no effect.
     */
    @Override
    public void countDownLatch() {
        ((CountDownLatch) target).countDown();
    }

    /**
     * A TemplateException prints through its own method to the writer; any other throwable prints
     * a standard stack trace to the same writer.
     */
    @Override
    public void printError(Throwable th) {
        PrintWriter printWriter = (PrintWriter) target;
        if (th instanceof TemplateException) {
            ((TemplateException) th).e(printWriter);
        } else {
            th.printStackTrace(printWriter);
        }
    }

    @Override
    public void printNewLine() {
        ((PrintWriter) target).println();
    }

    /**
     * k1 runs while holding the target's monitor, the same lock v(Throwable) takes, so the two
     * calls never overlap on one target.
     */
    @Override
    public void o(Object o) {
        yB yBVar = (Hi) target;
        Payload payload = (Payload) o;
        synchronized (yBVar) {
            yBVar.k1(new Ws(payload, 19));
        }
    }

    @Override
    public void onSignalReleased(Object o) {
        ((CountDownLatch) target).countDown();
    }

    /**
     * Tries each listed provider that is installed, in order, and returns the first cipher that is
     * created. If no provider is installed or all of them fail, it calls create with a null
     * provider, and only that last call's exception reaches the caller.
     */
    @Override
    public Object getCipher(String transformation) throws NoSuchAlgorithmException, NoSuchPaddingException {
        String[] provideNames = {"GmsCore_OpenSSL", "AndroidOpenSSL"};
        List<Provider> providers = new ArrayList<Provider>();
        for (int i2 = 0; i2 < provideNames.length; i2++) {
            Provider newValue = Security.getProvider(provideNames[i2]);
            if (newValue != null) {
                providers.add(newValue);
            }
        }
        Exception firstException = null;
        for (Provider provider : providers) {
            try {
                return ((CipherFactory) target).create(transformation, provider);
            } catch (Exception e2) {
                if (firstException == null) {
                    firstException = e2;
                }
            }
        }
        return ((CipherFactory) target).create(transformation, null);
    }

    /**
     * Selects items between selectedPosition and the rubberband anchor, inclusive, and deselects
     * the rest of the old anchor span. For example, with selected 5, rubberband 2, anchor 0 and
     * current 7, it selects 2 to 5, deselects the range built from 0 and 2 except 5, deselects 6
     * and 7, and clears pendingIndex because 0 differs from 7.
     */
    @Override
    public void setBounds(int selectedPosition, int rubberbandAnchorNext, int anchorNext, int currentAnchorPos) {
        SelectionTracker selectionTracker = (SelectionTracker) target;
        // Negative anchors are clamped to 0, so -1 becomes 0 before any loop uses it.
        int rubberbandAnchor = Math.max(0, rubberbandAnchorNext);
        int anchor = Math.max(0, anchorNext);

        // When the selection sits on the rubberband anchor, each index IndexRange yields from
        // anchor to currentAnchorPos is deselected except the selected one.
        if (selectedPosition == rubberbandAnchor) {
            Iterator iterator = new IndexRange(anchor, currentAnchorPos, 1).iterator();
            while (iterator.hasNext()) {
                int i = ((Number) iterator.next()).intValue();
                if (i != selectedPosition) {
                    selectionTracker.updateItem(i, false, true);
                }
            }
        } else if (rubberbandAnchor < selectedPosition) {
            // Checks equality after each update, so the loop stops exactly at selectedPosition,
            // selecting 2, 3, 4 and 5 when going from 2 to 5.
            if (rubberbandAnchor <= selectedPosition) {
                int i2 = rubberbandAnchor;
                while (true) {
                    selectionTracker.updateItem(i2, true, true);
                    if (i2 == selectedPosition) {
                        break;
                    }
                    i2 = i2 + 1;
                }
            }
            // Deselects indices below the rubberband anchor that the old anchor still covered,
            // keeping the selected one.
            if (anchor > -1 && anchor < rubberbandAnchor) {
                Iterator iterator = android.support.v4.media.session.b.n(anchor, rubberbandAnchor).iterator();
                while (iterator.hasNext()) {
                    int i3 = ((Number) iterator.next()).intValue();
                    if (i3 != selectedPosition) {
                        selectionTracker.updateItem(i3, false, true);
                    }
                }
            }
            // Deselects the indices after the selection up to currentAnchorPos inclusive; nothing
            // happens when currentAnchorPos is not above selectedPosition.
            if (currentAnchorPos > -1) {
                int i4 = selectedPosition + 1;
                if (i4 <= currentAnchorPos) {
                    while (true) {
                        selectionTracker.updateItem(i4, false, true);
                        if (i4 == currentAnchorPos) {
                            break;
                        }
                        i4 = i4 + 1;
                    }
                }
            }
        } else {
            // The selection is below the rubberband anchor here, so items from selectedPosition up
            // to the anchor are selected inclusive.
            if (selectedPosition <= rubberbandAnchor) {
                int i5 = selectedPosition;
                while (true) {
                    selectionTracker.updateItem(i5, true, true);
                    if (i5 == rubberbandAnchor) {
                        break;
                    }
                    i5 = i5 + 1;
                }
            }
            // Deselects old-span indices past the rubberband anchor, but only when
            // currentAnchorPos extends beyond it.
            if (currentAnchorPos > -1 && currentAnchorPos > rubberbandAnchor) {
                Iterator iterator = new IndexRange(rubberbandAnchor + 1, currentAnchorPos, 1).iterator();
                while (iterator.hasNext()) {
                    int i6 = ((Number) iterator.next()).intValue();
                    if (i6 != selectedPosition) {
                        selectionTracker.updateItem(i6, false, true);
                    }
                }
            }
            // Deselects from the clamped anchor up to but not including selectedPosition, for
            // example 0, 1 and 2 when the selection is 3.
            if (anchor > -1) {
                while (anchor < selectedPosition) {
                    selectionTracker.updateItem(anchor, false, true);
                    anchor = anchor + 1;
                }
            }
        }
        // Compares the unclamped anchorNext, so an anchorNext of -1 with currentAnchorPos -1
        // leaves pendingIndex as it was.
        if (anchorNext != currentAnchorPos) {
            selectionTracker.pendingIndex = -1;
        }
    }

    /**
     * The cast picks print(Object); a null text still prints as null.
     */
    @Override
    public void printText(String text) {
        ((PrintWriter) target).print((Object) text);
    }

    @Override
    public void onFailure(final Exception e) {
        ((CountDownLatch) target).countDown();
    }

    /**
     * Target must be a parameterized type whose first argument is a Class. For example,
     * EnumSet<Color> yields an empty EnumSet of Color, while a raw EnumSet or a type-variable or
     * wildcard argument raises JsonIOException.
     */
    @Override
    public Object createEnumSet() {
        final Type type = (Type) target;
        if (!(type instanceof ParameterizedType)) {
            throw new JsonIOException("Invalid EnumSet type: " + type.toString());
        } else {
            final Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (!(elementType instanceof Class)) {
                throw new JsonIOException("Invalid EnumSet type: " + type.toString());
            } else {
                EnumSet element = EnumSet.noneOf((Class) elementType);
                return element;
            }
        }
    }

    /**
     * The message may be null; it goes into k1 under the same monitor that o(Object) uses.
     */
    @Override
    public void v(Throwable th) {
        yB yBVar = (Hi) target;
        String error = th.getMessage();
        synchronized (yBVar) {
            yBVar.k1(new Lw(error, 7));
        }
    }

    /**
     * The recalculation runs only when updateTypeface reports a change.
     */
    @Override
    public void onTypefaceLoaded(Typeface typeface) {
        FontHolder fontHolder = (FontHolder) target;
        if (fontHolder.updateTypeface(typeface)) {
            fontHolder.recalculate(false);
        }
    }

    /**
     * Runs under the controller's lock. When nothing is pending and the last result succeeded, it
     * marks pending, forwards the state to the session and skips setStatus. Otherwise it clears
     * pending and records the state, so the call after a forwarded state always records it.
     */
    @Override
    public void onPageChanged(int newBillingClientState) {
        ConnectionController controller = (ConnectionController)target;
        controller.lock.lock();
        try {
            if (!controller.pending) {
                ErrorResult lastResult = controller.lastResult;
                if(lastResult != null && lastResult.isSuccess()) {
                    controller.pending = true;
                    controller.session.dispatch(newBillingClientState);
                    // Returning inside try still runs the finally block, so the lock is released
                    // on this path too.
                    return;
                }
            }
            controller.pending = false;
            ConnectionController.setStatus(controller, newBillingClientState);
        }finally {
            controller.lock.unlock();
        }
    }

    /**
     * println(Object) prints String.valueOf(message), so a null message prints as null.
     */
    @Override
    public void printLine(Object message) {
        ((PrintWriter) target).println(message);
    }
}
