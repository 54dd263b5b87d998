/*
 * Bundles many unrelated helpers into one class. Which behaviour an instance has is set by kind,
 * fixed at construction, and each behaviour keeps its state in the three untyped slots first,
 * second and third. decodeBitmap, getImageOrientation, getImageType and clone switch on kind. The
 * other methods cast the slots straight to the types one particular layout supplies, so an
 * instance must only be used through the methods that match the constructor that built it. The
 * behaviours cover AES-CMAC subkey setup and tag computation, image type and orientation probing
 * over a ByteBuffer or a rewindable file descriptor, object pooling, Gson parsing with stored type
 * tokens, reading MMS config XML into overrides, posting per-thread message notifications and
 * preparing text-entry dialogs. Several constructors have side effects: the dialog ones inflate
 * layouts and throw NullPointerException when a required view is missing, and one schedules a task
 * that repeats daily.
 */
package app.misc;

import strings.StringUtilsKt;

import remoteconfig.CacheClient;
import remoteconfig.FetchHandler;
import remoteconfig.MetadataClient;
import remoteconfig.RealtimeHttpClient;

import groups.TaskGroup;

import cipherfactory.CipherProviders;
import cipherfactory.KeySizeValidator;

import notifications.AudioAttributesBuilder;
import notifications.BigPictureStyle;
import notifications.CallStyle;
import notifications.DecoratedCustomViewStyle;
import notifications.MessageEntry;
import notifications.MessagingStyle;
import notifications.NotificationAction;
import notifications.NotificationBuilder;
import notifications.NotificationStyle;
import notifications.Person;
import notifications.RemoteInput;
import notifications.TextStyle;

import tasks.TaskRunnable;

import activityactions.ConfirmAction;
import app.activityactions.DispatchLambda;
import activityactions.KeywordCallback;
import activityactions.NameCallback;

import ads.AdsProvider;
import ads.AdsSource;
import app.ads2.AppHelpers;

import app.collect.EmptyList;

import replies.ReplyActionBuilder;

import app.statusbar.ActivityContext;
import base.NumberCallback;

import app.util2.Intrinsics;

import app.dialogs.PickerStateCallback;

import ui.binding.ProgressBinding;
import ui.binding.TextFieldBinding;

import com.message.commons.models.BlockedNumber;

import components.ComponentSet;
import components.ComponentSource;
import components.LongClickAction;
import components.PrimaryComponent;
import components.SecondaryComponent;

import streams.RecyclableInputStream;
import streams.ValueProvider;

import mms.MmsConfigHolder;
import mmsconfig.MmsConfig;

import decoders.BitmapDecoder;
import imagemeta.ImageMetadataSource;
import taskapi.RpcHandler;
import taskapi.TaskFuture;
import taskapi.TaskRunner;
import supply.Supplier;

import scheduling.PeriodicTask;
import options.ClientOptions;
import common.AppContainer;
import common.ByteOps;
import installations.InstallationsClient;
import viewbinding.ViewBindings;
import alerts.DialogBuilder;
import storage.DocumentUtils;
import views.ViewUtils;
import fips.FipsUtil;
import cmac.AesCmacParameters;
import cmac.CmacVariant;
import poolutil.PoolQueue;
import pools.PoolFactory;
import pools.PoolResetter;
import pools.Poolable;
import imageutil.ByteBufferInputStream;
import imageutil.ByteBufferUtil;
import imageutil.Preconditions;
import imageheaders.ImageTypeParser;
import loading.LoadEngine;
import loading.LoadJob;
import requests.LoadCallback;
import inject.SchedulerProvider;
import factories.UploaderProvider;
import scheduler.WorkScheduler;
import upload.EventUploader;
import upload.StartupInitializer;
import timesource.EventClock;
import uptime.UptimeClock;
import runtime.EventRuntime;
import pending.PendingTaskRegistry;
import avatars.AvatarBuilder;
import entries.ServiceEntry;
import holders.EntryHolder;
import results.TaskResult;
import androidx.appcompat.app.AlertDialog;
import appui.LocationState;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.ImageHeaderParser;
import com.google.android.gms.internal.ads.B7;
import com.google.android.gms.internal.ads.Cm;
import com.google.android.gms.internal.measurement.A1_2;
import com.google.android.gms.internal.measurement.t1_2;
import com.google.android.gms.internal.measurement.v1_2;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.message.commons.activities.ManageBlockedNumbersActivity;
import com.message.commons.views.MyTextInputLayout;
import com.message.commons.views.MyTextView;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.LocationManager;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.core.graphics.drawable.IconCompat;

import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Type;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.Signature;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import messages.message.messanger.activities.ManageBlockedKeywordsActivity;
import messages.message.messanger.activities.ThreadActivity;
import messages.message.messanger.helpers.Converters$attachmentType$1;
import messages.message.messanger.helpers.Converters$messageAttachmentType$1;
import messages.message.messanger.helpers.Converters$simpleContactType$1;
import messages.message.messanger.models.MessageAttachment;
import messages.message.messanger.receivers.DeleteSmsReceiver;
import messages.message.messanger.receivers.DirectReplyReceiver;
import messages.message.messanger.receivers.MarkAsReadReceiver;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class ServiceHelper implements BitmapDecoder, ImageMetadataSource, TaskRunner, Supplier, ValueProvider, LongClickAction {
    /**
     * Generic state slots whose meaning depends on kind. For example, kind 5 keeps the AES key
     * spec and two derived subkeys here, while kind 12 keeps an MmsConfigHolder or null, a
     * reusable StringBuilder and the XML parser.
     */
    public Object first;
    public Object second;
    public Object third;
    // Selects which of the merged behaviours this instance provides.
    public final int kind;
    public static ServiceHelper sharedInstance = null;
    public static ServiceHelper sharedInstanceAlt = null;

    /**
     * All three slots start null, so a method that reads them fails until they are filled. For
     * example, build throws "key size not set" until setKeySize has stored a value in first.
     */
    public ServiceHelper(final int kind, final boolean unused) {
        this.kind = kind;
    }

    /**
     * Kind 6 stores the arguments out of parameter order: the context goes to first, the B7 source
     * to second and the uri to third.
     */
    public ServiceHelper(final B7 source, final Context context, final Uri uri) {
        this.kind = 6;
        this.second = source;
        this.first = context;
        this.third = uri;
    }

    /**
     * Lets the caller choose both kind and slot contents. Kind 26 must be built this way, with a
     * ByteBuffer in first, an ArrayList of ImageTypeParser in second and a Cm in third, because
     * the kind-26 branches of the image methods cast the slots to exactly those types.
     */
    public ServiceHelper(final Object o, final Object o2, final Object o3, final int kind) {
        this.kind = kind;
        this.first = o;
        this.second = o2;
        this.third = o3;
    }

    /**
     * Kind 20 prepares Gson parsing. Any other kind gets two b instances built from identical
     * arguments, plus an empty ArrayList in third.
     */
    public ServiceHelper(final int kind) {
        this.kind = kind;
        switch (kind) {
            case 20: {
                // Shared by parseAttachment and parseParticipants; each of them pairs this Gson
                // with its own stored type.
                this.first = new Gson();
                // This type token is created and discarded. second holds the type parseParticipants
                // uses and third the type parseAttachment uses.
                new Converters$attachmentType$1().getType();
                this.second = new Converters$simpleContactType$1().getType();
                this.third = new Converters$messageAttachmentType$1().getType();
                return;
            }
            default: {
                this.first = new com.google.android.gms.internal.measurement.b("", 0L, null);
                this.second = new com.google.android.gms.internal.measurement.b("", 0L, null);
                this.third = new ArrayList();
                return;
            }
        }
    }

    /**
     * Kind 21 prepares message notifications. Every other kind gets a scheduled single-thread
     * executor in second, a plain single-thread executor in third for submitTask, and a repeating
     * task that starts immediately.
     */
    public ServiceHelper(final Context context, final int kind) {
        this.kind = kind;
        switch (kind) {
            case 21: {
                Intrinsics.checkNotNullParameter(context, "context");
                this.first = context;
                // showMessageNotification casts second to NotificationManager, so the value stored
                // here must be one.
                this.second = t1_2.D(context);
                String string = context.getString(2131952070);
                // This Person becomes the user of every MessagingStyle built by
                // showMessageNotification; only its name is set, taken from a string resource.
                Person person = new Person();
                person.name = string;
                person.icon = null;
                person.uri = null;
                person.key = null;
                person.bot = false;
                person.important = false;
                this.third = person;
                return;
            }
            default: {
                final ScheduledExecutorService service = Executors.newSingleThreadScheduledExecutor();
                this.second = service;
                this.third = Executors.newSingleThreadExecutor();
                this.first = context;
                // The delay is 0 and the period is 86400 seconds, so the task runs once right away
                // and then once a day, with this helper passed to it.
                service.scheduleAtFixedRate(new PeriodicTask(this, 5), 0L, 86400L, TimeUnit.SECONDS);
                return;
            }
        }
    }

    /**
     * Kind 9 keeps the context, the package name read from it, and the scope from the client
     * options.
     */
    public ServiceHelper(final Context context, final ClientOptions clientOptions) {
        this.kind = 9;
        this.first = context;
        this.second = context.getPackageName();
        this.third = clientOptions.scope;
    }

    /**
     * Kind 14 keeps the given b in first and a clone of it in second, so later changes to first
     * leave second as it was; third starts as an empty list that clone copies element by element.
     */
    public ServiceHelper(final com.google.android.gms.internal.measurement.b first) {
        this.kind = 14;
        this.first = first;
        this.second = first.clone();
        this.third = new ArrayList();
    }

    /**
     * Kind 22 builds a dialog with one text field. It stores the activity, the entry being edited
     * (null for a new entry) and the callback, then passes the binding and this helper to g_2.G
     * through DispatchLambda 9.
     */
    public ServiceHelper(final ManageBlockedNumbersActivity first, final BlockedNumber second, final NumberCallback third) {
        this.kind = 22;
        this.first = first;
        this.second = second;
        this.third = third;
        final View inflate = first.getLayoutInflater().inflate(2131558477, null, false);
        // missingId always holds the id currently being checked, so the exception thrown below
        // names the first required view that was not found.
        int missingId = 2131361874;
        final TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findRequiredView(inflate, 2131361874);
        if (textInputEditText != null) {
            missingId = 2131361875;
            if ((MyTextInputLayout) ViewBindings.findRequiredView(inflate, 2131361875) != null) {
                final RelativeLayout relativeLayout = (RelativeLayout) inflate;
                final TextFieldBinding textFieldBinding = new TextFieldBinding(relativeLayout, textInputEditText, 1);
                // When no entry is being edited, the field stays empty; otherwise it starts with
                // that entry's number.
                if (second != null) {
                    textInputEditText.setText(second.number);
                }
                final DialogBuilder dialogBuilder = com.facebook.appevents.g_2.s(first);
                dialogBuilder.setPositiveButton(2131952214, null);
                dialogBuilder.setNegativeButton(2131951711, null);
                Intrinsics.checkNotNullExpressionValue(relativeLayout, "getRoot(...)");
                com.facebook.appevents.g_2.G(first, relativeLayout, dialogBuilder, 0, null, new DispatchLambda(9, textFieldBinding, this), 28);
                return;
            }
        }
        // Reached when either required view is absent. For example, if the edit text is found but
        // the layout view is not, missingId is 2131361875 and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    /**
     * Kind 23 builds a two-field dialog around a path. The activity and path are null-checked, the
     * path is kept in second and the callback in third; the callback is later reached through
     * confirmPathAndDismiss.
     */
    public ServiceHelper(final ActivityContext first, final String text, final PickerStateCallback pickerStateCallback) {
        this.kind = 23;
        Intrinsics.checkNotNullParameter(first, "activity");
        Intrinsics.checkNotNullParameter(text, "path");
        this.first = first;
        this.second = text;
        this.third = pickerStateCallback;
        final View inflate = first.getLayoutInflater().inflate(2131558480, null, false);
        final LinearLayout linearLayout = (LinearLayout) inflate;
        // Same missing-view tracking as the other dialogs, here over four required views checked
        // in order.
        int missingId = 2131362253;
        final TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findRequiredView(inflate, 2131362253);
        if (textInputEditText != null) {
            missingId = 2131362254;
            if ((MyTextInputLayout) ViewBindings.findRequiredView(inflate, 2131362254) != null) {
                missingId = 2131362255;
                final TextInputEditText textInputEditText2 = (TextInputEditText) ViewBindings.findRequiredView(inflate, 2131362255);
                if (textInputEditText2 != null) {
                    missingId = 2131362256;
                    if ((MyTextInputLayout) ViewBindings.findRequiredView(inflate, 2131362256) != null) {
                        final ProgressBinding progressBinding = new ProgressBinding(linearLayout, textInputEditText, textInputEditText2);
                        // Prefills the second field with the resolved path cut after its last '/'.
                        // A resolved path of "a/b/c.txt" becomes "a/b/".
                        textInputEditText2.setText(StringUtilsKt.substringBeforeLast(DocumentUtils.resolvePath(first, text), '/') + "/");
                        final DialogBuilder dialogBuilder = com.facebook.appevents.g_2.s(first);
                        dialogBuilder.setPositiveButton(2131952214, null);
                        dialogBuilder.setNegativeButton(2131951711, null);
                        Intrinsics.checkNotNullExpressionValue(linearLayout, "getRoot(...)");
                        // Unlike the one-field dialogs, this passes the string resource 2131951792
                        // and the value 24 to g_2.G, with DispatchLambda 10 carrying the binding
                        // and this helper.
                        com.facebook.appevents.g_2.G(first, linearLayout, dialogBuilder, 2131951792, null, new DispatchLambda(10, progressBinding, this), 24);
                        return;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    /**
     * Kind 16 follows the same pattern as kind 22, but the prefilled value is a plain String, the
     * binding uses variant 0 and the confirm action is DispatchLambda 5.
     */
    public ServiceHelper(final ManageBlockedKeywordsActivity first, final String second, final KeywordCallback third) {
        this.kind = 16;
        this.first = first;
        this.second = second;
        this.third = third;
        final View inflate = first.getLayoutInflater().inflate(2131558476, null, false);
        int missingId = 2131361871;
        final TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findRequiredView(inflate, 2131361871);
        if (textInputEditText != null) {
            missingId = 2131361872;
            if ((MyTextInputLayout) ViewBindings.findRequiredView(inflate, 2131361872) != null) {
                final RelativeLayout relativeLayout = (RelativeLayout) inflate;
                final TextFieldBinding textFieldBinding = new TextFieldBinding(relativeLayout, textInputEditText, 0);
                // A null second leaves the field empty; otherwise the existing text is shown for
                // editing.
                if (second != null) {
                    textInputEditText.setText(second);
                }
                final DialogBuilder dialogBuilder = com.facebook.appevents.g_2.s(first);
                dialogBuilder.setPositiveButton(2131952214, null);
                dialogBuilder.setNegativeButton(2131951711, null);
                Intrinsics.checkNotNullExpressionValue(relativeLayout, "getRoot(...)");
                com.facebook.appevents.g_2.G(first, relativeLayout, dialogBuilder, 0, null, new DispatchLambda(5, textFieldBinding, this), 28);
                return;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    /**
     * Kind 4 builds two lists parallel to the input. Index i of first holds a TaskGroup over entry
     * i's holder links, and index i of second holds entry i's result value. An empty input gives
     * two empty lists; a null input throws at size().
     */
    public ServiceHelper(final List third) {
        this.kind = 4;
        this.third = third;
        this.first = new ArrayList(third.size());
        this.second = new ArrayList(third.size());
        for (int i = 0; i < third.size(); ++i) {
            final EntryHolder holder = ((ServiceEntry) third.get(i)).holder;
            ((ArrayList) this.first).add(new TaskGroup((List) holder.links));
            final TaskResult result = ((ServiceEntry) third.get(i)).result;
            ((ArrayList) this.second).add(result.getValue());
        }
    }

    /**
     * Kind 17 builds a name dialog. The callback is not stored in a slot; it goes straight into
     * the ConfirmAction, while third holds the settings object from AppHelpers.
     */
    public ServiceHelper(final ActivityContext first, final String second, final NameCallback third) {
        this.kind = 17;
        this.first = first;
        // An empty second falls back to t1_2.z(first). A null second throws NullPointerException
        // at length() before any field is set.
        this.second = second.length() == 0 ? t1_2.z(first) : second;
        this.third = AppHelpers.getSettings(first);
        // Five required views are checked in order; missingId names the first one that is absent.
        final View inflate = first.getLayoutInflater().inflate(2131558482, null, false);
        int missingId = 2131362189;
        final TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findRequiredView(inflate, 2131362189);
        if (textInputEditText != null) {
            missingId = 2131362190;
            final MyTextView myTextView = (MyTextView) ViewBindings.findRequiredView(inflate, 2131362190);
            if (myTextView != null) {
                missingId = 2131362191;
                final MyTextView myTextView2 = (MyTextView) ViewBindings.findRequiredView(inflate, 2131362191);
                if (myTextView2 != null) {
                    missingId = 2131362192;
                    if ((MyTextInputLayout) ViewBindings.findRequiredView(inflate, 2131362192) != null) {
                        missingId = 2131362193;
                        if ((LinearLayout) ViewBindings.findRequiredView(inflate, 2131362193) != null) {
                            final ScrollView scrollView = (ScrollView) inflate;
                            final ProgressBinding progressBinding = new ProgressBinding(scrollView, textInputEditText, myTextView, myTextView2);
                            myTextView.setText(DocumentUtils.resolvePath(first, (String) this.second));
                            // The name field is prefilled as the string resource 2131951696, then
                            // "_", then the value of t1_2.w(first).
                            textInputEditText.setText(first.getString(2131951696) + "_" + t1_2.w(first));
                            ViewUtils.collapse(myTextView2);
                            ViewUtils.collapse(myTextView);
                            final DialogBuilder dialogBuilder = com.facebook.appevents.g_2.s(first);
                            dialogBuilder.setPositiveButton(2131952214, null);
                            dialogBuilder.setNegativeButton(2131951711, null);
                            Intrinsics.checkNotNullExpressionValue(scrollView, "getRoot(...)");
                            com.facebook.appevents.g_2.G(first, scrollView, dialogBuilder, 2131951835, null, new ConfirmAction(progressBinding, this, third, 2), 24);
                            return;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    /**
     * Kind 12 parses MMS config XML. first starts null, so readMmsConfigEntries still checks the
     * structure but stores nothing until first is set to an MmsConfigHolder. second is the buffer
     * reused by describeParserState.
     */
    public ServiceHelper(final XmlResourceParser parser) {
        this.kind = 12;
        this.second = new StringBuilder();
        this.third = parser;
        this.first = null;
    }

    /**
     * Kind 1 passes the very same LinkedHashSet object held in first to the RealtimeHttpClient
     * constructor, and keeps the executor in second.
     */
    public ServiceHelper(final AppContainer app, final InstallationsClient installations, final FetchHandler fetchHandler, final CacheClient cacheClient, final Context context, final MetadataClient metadataClient, final ScheduledExecutorService service) {
        this.kind = 1;
        final LinkedHashSet listeners = new LinkedHashSet();
        this.first = listeners;
        this.third = new RealtimeHttpClient(app, installations, fetchHandler, cacheClient, context, listeners, metadataClient, service);
        this.second = service;
    }

    /**
     * Kind 5 prepares AES-CMAC. The key length is validated before anything else, so a wrong-sized
     * key fails before the FIPS check. Construction throws GeneralSecurityException when
     * FipsUtil.isApproved(1) returns false.
     */
    public ServiceHelper(final byte[] keyBytes) throws GeneralSecurityException {
        this.kind = 5;
        KeySizeValidator.validateAesKeySize(keyBytes.length);
        final SecretKeySpec spec = new SecretKeySpec(keyBytes, "AES");
        this.first = spec;
        if (!FipsUtil.isApproved(1)) {
            throw new GeneralSecurityException("Can not use AES-CMAC in FIPS-mode.");
        }
        final Cipher cipher = (Cipher) CipherProviders.instance.factory.getCipher("AES/ECB/NoPadding");
        cipher.init(1, spec);
        // Runs the cipher over a 16-byte zero block and derives second from that output with
        // v1_2.d, then third from second the same way. computeAesCmac uses second when the message
        // ends on a full block and third when the last block was padded.
        final byte[] subKey = v1_2.d(cipher.doFinal(new byte[16]));
        this.second = subKey;
        this.third = v1_2.d(subKey);
    }

    /**
     * Kind 25 keeps the context, the LocationManager and a fresh LocationState.
     */
    public ServiceHelper(Context context, final LocationManager locationManager) {
        this.kind = 25;
        this.third = new LocationState();
        this.first = context;
        this.second = locationManager;
    }

    /**
     * Kind 3 is the pool used by acquirePooled and releasePooled: third is the queue, first
     * creates new objects and second resets returned ones.
     */
    public ServiceHelper(final PoolQueue poolQueue, final PoolFactory poolFactory, final PoolResetter poolResetter) {
        this.kind = 3;
        this.third = poolQueue;
        this.first = poolFactory;
        this.second = poolResetter;
    }

    /**
     * Kind 10 wraps exactly one primitive. Which slot is non-null tells the primitive: first for a
     * Signature, second for a Cipher, third for a Mac.
     */
    public ServiceHelper(final Signature first) {
        this.kind = 10;
        this.first = first;
        this.second = null;
        this.third = null;
    }

    public ServiceHelper(final Cipher second) {
        this.kind = 10;
        this.first = null;
        this.second = second;
        this.third = null;
    }

    public ServiceHelper(final Mac third) {
        this.kind = 10;
        this.first = null;
        this.second = null;
        this.third = third;
    }

    /**
     * Kind 27 reads images from a file descriptor. The pool and the parser list are null-checked,
     * and the descriptor is wrapped in a rewinder so every read can start again from the
     * beginning. The default branches of decodeBitmap, getImageOrientation and getImageType read
     * this layout.
     */
    public ServiceHelper(final ParcelFileDescriptor descriptor, final ArrayList parsers, final Cm arrayPool) {
        this.kind = 27;
        Preconditions.checkNotNull(arrayPool, "Argument must not be null");
        this.first = arrayPool;
        Preconditions.checkNotNull(parsers, "Argument must not be null");
        this.second = parsers;
        this.third = new ParcelFileDescriptorRewinder(descriptor);
    }

    /**
     * Kind 19 keeps the load engine in first, the callback in second and the job in third.
     */
    public ServiceHelper(final LoadJob loadJob, final LoadCallback loadCallback, final LoadEngine loadEngine) {
        this.kind = 19;
        this.third = loadJob;
        this.second = loadCallback;
        this.first = loadEngine;
    }

    private final void unusedFirst() {
    }

    private final void unusedSecond() {
    }

    /**
     * Opens the same private preferences file on every call, so storeAppSetIdLastUsedTime and any
     * other reader share one store.
     */
    public static final SharedPreferences getAppSetPreferences(final Context context) {
        return context.getSharedPreferences("app_set_id_storage", 0);
    }

    /**
     * Records the current wall-clock time in milliseconds under "app_set_id_last_used_time".
     */
    public static final void storeAppSetIdLastUsedTime(final Context context) throws AppSetException {
        final SharedPreferences appSetPreferences = getAppSetPreferences(context);
        final long currentTimeMillis = System.currentTimeMillis();
        // commit writes synchronously and reports whether the write succeeded, so a failed write
        // is caught here. It is logged with the package name and then raised as AppSetException.
        if (!appSetPreferences.edit().putLong("app_set_id_last_used_time", currentTimeMillis).commit()) {
            final Object o = context.getPackageName();
            final String value = String.valueOf(o);
            String concat;
            if (value.length() != 0) {
                concat = "Failed to store app set ID last used time for App ".concat(value);
            }
            else {
                concat = new String("Failed to store app set ID last used time for App ");
            }
            Log.e("AppSet", concat);
            throw new AppSetException("Failed to store the app set ID last used time.");
        }
    }

    @Override
    public Bitmap decodeBitmap(final BitmapFactory.Options options) throws IOException {
        // Kind 26 rewinds the ByteBuffer before decoding, so repeated calls always decode from
        // position 0. Every other kind expects a ParcelFileDescriptorRewinder in third and decodes
        // from the rewound descriptor.
        switch (this.kind) {
            case 26: {
                final ByteBuffer rewind = ByteBufferUtil.rewind((ByteBuffer) this.first);
                return BitmapFactory.decodeStream(new ByteBufferInputStream(rewind), null, options);
            }
            default: {
                return BitmapFactory.decodeFileDescriptor(((ParcelFileDescriptorRewinder) this.third).rewindAndGet().getFileDescriptor(), null, options);
            }
        }
    }

    @Override
    public TaskFuture submitTask() {
        final RpcHandler rpcHandler = new RpcHandler();
        final TaskRunnable taskRunnable = new TaskRunnable(7, this, rpcHandler);
        ((ExecutorService) this.third).execute(taskRunnable);
        return rpcHandler.future;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        switch (this.kind) {
            case 14: {
                final ServiceHelper serviceHelper = new ServiceHelper(((com.google.android.gms.internal.measurement.b) this.first).clone());
                for (final com.google.android.gms.internal.measurement.b b : (ArrayList<com.google.android.gms.internal.measurement.b>) this.third) {
                    ((ArrayList) serviceHelper.third).add(b.clone());
                }
                return serviceHelper;
            }
            default: {
                return super.clone();
            }
        }
    }

    @Override
    public void noOp() {
        switch (this.kind) {
            default: {}
        }
    }

    @Override
    public int getImageOrientation() throws IOException {
        switch (this.kind) {
            case 26: {
                final ByteBuffer rewind = ByteBufferUtil.rewind((ByteBuffer) this.first);
                final Cm byteArrayPool2 = (Cm) this.third;
                if (rewind != null) {
                    final ArrayList list2 = (ArrayList) this.second;
                    for (int size2 = list2.size(), j = 0; j < size2; ++j) {
                        final ImageTypeParser imageTypeParser = (ImageTypeParser) list2.get(j);
                        int orientation;
                        try {
                            orientation = imageTypeParser.getOrientation(rewind, byteArrayPool2);
                        }
                        finally {
                            ((Buffer) rewind).position(0);
                        }
                        if (orientation != -1) {
                            return orientation;
                        }
                    }
                    return -1;
                }
                return -1;
            }
            default: {
                // Descriptor layout of kind 27: every parser gets a fresh stream over the rewound
                // descriptor, and an exception from any parser ends the loop and propagates.
                final ParcelFileDescriptorRewinder fileDescriptorRewinder = (ParcelFileDescriptorRewinder) this.third;
                final Cm byteArrayPool = (Cm) this.first;
                final ArrayList list = (ArrayList) this.second;
                for (int size = list.size(), i = 0; i < size; ++i) {
                    final ImageTypeParser each = (ImageTypeParser) list.get(i);
                    RecyclableInputStream recyclableInputStream = null;
                    int orientationFromStream;
                    try {
                        // The stream is created anew for each parser after rewinding, so each
                        // parser reads the file from its start.
                        recyclableInputStream = new RecyclableInputStream(new FileInputStream(fileDescriptorRewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);
                        orientationFromStream = each.getOrientationFromStream(recyclableInputStream, byteArrayPool);
                    }
                    catch (Throwable ex) {
                        if (recyclableInputStream != null) {
                            recyclableInputStream.release();
                        }
                        // On failure the stream is released and the descriptor rewound before the
                        // exception is rethrown, leaving the descriptor at its start for later
                        // callers.
                        fileDescriptorRewinder.rewindAndGet();
                        throw ex;
                    }
                    recyclableInputStream.release();
                    // Same cleanup on the success path, so the next parser or decodeBitmap starts
                    // from offset 0.
                    fileDescriptorRewinder.rewindAndGet();
                    if (orientationFromStream != -1) {
                        return orientationFromStream;
                    }
                }
                return -1;
            }
        }
    }

    @Override
    public byte[] computeAesCmac(final int outputLength, final byte[] data) throws GeneralSecurityException {
        if (outputLength > 16) {
            throw new InvalidAlgorithmParameterException("outputLength too large, max is 16 bytes");
        }
        if (FipsUtil.isApproved(1)) {
            final Cipher cipher = (Cipher) CipherProviders.instance.factory.getCipher("AES/ECB/NoPadding");
            cipher.init(1, (SecretKeySpec) this.first);
            // max is the number of 16-byte blocks, at least 1. For 20 bytes max is 2; for 16 bytes
            // it is 1; for 0 bytes it is still 1, so empty input is handled as one padded block.
            final int max = Math.max(1, (int) Math.ceil(data.length / 16.0));
            byte[] lastBlock;
            // A message that ends exactly on a block boundary, such as 16 or 32 bytes, has its
            // final block at offset 16*(max-1) combined with the subkey in second.
            if (max * 16 == data.length) {
                lastBlock = ByteOps.xorBlock(16 * (max - 1), 0, 16, data, (byte[]) this.second);
            }
            else {
                // The partial tail holds fewer than 16 bytes. For 20 bytes it is bytes 16 to 19 (4
                // bytes); for empty input it is 0 bytes.
                final byte[] copy = Arrays.copyOfRange(data, 16 * (max - 1), data.length);
                if (copy.length >= 16) {
                    throw new IllegalArgumentException("x must be smaller than a block.");
                }
                final byte[] copy2 = Arrays.copyOf(copy, 16);
                // Pads with a single 1 bit followed by zeros, as CMAC requires. For a 4-byte tail
                // the 0x80 byte goes at index 4 and indices 5 to 15 stay 0, and the result is
                // combined with the subkey in third.
                copy2[copy.length] = -128;
                lastBlock = ByteOps.xorWithKey(copy2, (byte[]) this.third);
            }
            byte[] doFinal = new byte[16];
            // Chains every block except the last: each is combined with the running state and
            // passed through the cipher. With max 1 the loop is skipped and the state stays all
            // zeros.
            for (int i = 0; i < max - 1; ++i) {
                doFinal = cipher.doFinal(ByteOps.xorBlock(0, i * 16, 16, doFinal, data));
            }
            // The prepared last block is combined with the chained state, passed through the
            // cipher once more, and cut to outputLength bytes; outputLength 8 keeps the first 8
            // bytes of the 16.
            return Arrays.copyOf(cipher.doFinal(ByteOps.xorWithKey(lastBlock, doFinal)), outputLength);
        }
        throw new GeneralSecurityException("Can not use AES-CMAC in FIPS-mode.");
    }

    @Override
    public ImageHeaderParser.ImageType getImageType() throws IOException {
        switch (this.kind) {
            case 26: {
                final ByteBuffer rewind = ByteBufferUtil.rewind((ByteBuffer) this.first);
                return A1_2.m((ArrayList) this.second, rewind);
            }
            default: {
                final ParcelFileDescriptorRewinder fileDescriptorRewinder = (ParcelFileDescriptorRewinder) this.third;
                final Cm byteArrayPool = (Cm) this.first;
                final ArrayList list = (ArrayList) this.second;
                for (int size = list.size(), i = 0; i < size; ++i) {
                    final ImageTypeParser each = (ImageTypeParser) list.get(i);
                    RecyclableInputStream recyclableInputStream = null;
                    ImageHeaderParser.ImageType typeFromStream;
                    try {
                        // A fresh stream per parser over the rewound descriptor, released and
                        // rewound again on both paths, as in getImageOrientation.
                        recyclableInputStream = new RecyclableInputStream(new FileInputStream(fileDescriptorRewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);
                        typeFromStream = each.getTypeFromStream(recyclableInputStream);
                    }
                    catch (Throwable ex) {
                        if (recyclableInputStream != null) {
                            recyclableInputStream.release();
                        }
                        fileDescriptorRewinder.rewindAndGet();
                        throw ex;
                    }
                    recyclableInputStream.release();
                    fileDescriptorRewinder.rewindAndGet();
                    if (typeFromStream != ImageHeaderParser.ImageType.UNKNOWN) {
                        return typeFromStream;
                    }
                }
                return ImageHeaderParser.ImageType.UNKNOWN;
            }
        }
    }

    @Override
    public Object get() {
        final EventClock eventClock = new EventClock(1);
        final UptimeClock uptimeClock = new UptimeClock(0);
        final WorkScheduler workScheduler = (WorkScheduler) ((SchedulerProvider) this.first).get();
        final EventUploader eventUploader = (EventUploader) ((UploaderProvider) this.second).get();
        final StartupInitializer startupInitializer = (StartupInitializer) ((AdsProvider) this.third).get();
        return new EventRuntime(eventClock, uptimeClock, workScheduler, eventUploader, startupInitializer);
    }

    @Override
    public void cancelPending(final TaskFuture taskFuture) {
        final PendingTaskRegistry pendingTaskRegistry = (PendingTaskRegistry) this.first;
        final String key = (String) this.second;
        final Future future = (ScheduledFuture) this.third;
        synchronized (pendingTaskRegistry.tasks) {
            pendingTaskRegistry.tasks.remove(key);
        }
        future.cancel(false);
    }

    /**
     * Reuses an object from the queue when one is available, and only creates a new one through
     * the factory when acquire returns null. New objects are logged when verbose logging is
     * enabled for "FactoryPools".
     */
    public Object acquirePooled() {
        Object o2 = ((PoolQueue) this.third).acquire();
        if (o2 == null) {
            o2 = ((PoolFactory) this.first).create();
            if (Log.isLoggable("FactoryPools", 2)) {
                final StringBuilder sb = new StringBuilder("Created new ");
                sb.append(String.valueOf(o2.getClass()));
                Log.v("FactoryPools", sb.toString());
            }
        }
        // Clearing the released mark on both reused and new objects keeps it paired with
        // releasePooled, which sets it back to true.
        if (o2 instanceof Poolable) {
            ((Poolable) o2).getStateVerifier().isReleased = false;
        }
        return o2;
    }

    /**
     * Checks key size, then tag size, then variant, and throws for the first one missing; a
     * builder with none set reports "key size not set".
     */
    public AesCmacParameters build() throws GeneralSecurityException {
        final Integer keySize = (Integer) this.first;
        if (keySize == null) {
            throw new GeneralSecurityException("key size not set");
        }
        if ((Integer) this.second == null) {
            throw new GeneralSecurityException("tag size not set");
        }
        if ((CmacVariant) this.third != null) {
            return new AesCmacParameters(keySize, (Integer) this.second, (CmacVariant) this.third);
        }
        throw new GeneralSecurityException("variant not set");
    }

    /**
     * Needs kind 20: third holds the type this method decodes to. By Gson's rules a null json
     * string yields null.
     */
    public MessageAttachment parseAttachment(final String json) {
        return (MessageAttachment) ((Gson) this.first).fromJson(json, (Type) this.third);
    }

    /**
     * Needs kind 20: second holds the type this method decodes to, which is different from the one
     * parseAttachment uses.
     */
    public ArrayList parseParticipants(final String json) {
        return (ArrayList) ((Gson) this.first).fromJson(json, (Type) this.second);
    }

    /**
     * Skips events until the first start tag. Reaching the end of the document first raises an
     * exception that the catch below swallows, so an empty or malformed file leaves the overrides
     * untouched. A root element with any name other than "mms_config" is skipped the same way,
     * without reading entries.
     */
    public void parseMmsConfig() {
        final XmlPullParser xmlResourceParser = (XmlResourceParser) this.third;
        try {
            while (true) {
                final int next = xmlResourceParser.next();
                // 2 is START_TAG and 1 is END_DOCUMENT, per the names describeParserState gives
                // these event codes.
                if (next == 2 || next == 1) {
                    if (next != 2) {
                        throw new XmlPullParserException("MmsConfigXmlProcessor: expecting start tag @" + this.describeParserState());
                    }
                    new ContentValues();
                    if ("mms_config".equals(xmlResourceParser.getName())) {
                        this.readMmsConfigEntries();
                    }
                    return;
                }
            }
        }
        catch (IOException ex) {
        }
        catch (XmlPullParserException ex2) {}
    }

    /**
     * Reads the child elements of the root until the closing tag. Whitespace text between elements
     * is skipped, and anything other than a start tag ends the loop, which must then be the root's
     * END_TAG or an exception is thrown.
     */
    public void readMmsConfigEntries() throws IOException, XmlPullParserException {
        int next;
        while (true) {
            final XmlPullParser xmlResourceParser = (XmlResourceParser) this.third;
            next = xmlResourceParser.next();
            if (next == 4) {
                continue;
            }
            if (next != 2) {
                break;
            }
            String text = null;
            final String attributeValue = xmlResourceParser.getAttributeValue(null, "name");
            final String name = xmlResourceParser.getName();
            // Each entry may contain at most one text event and must close right after it, so an
            // entry with a nested element fails with "expecting end tag".
            int afterStart = xmlResourceParser.next();
            if (afterStart == 4) {
                text = xmlResourceParser.getText();
                afterStart = xmlResourceParser.next();
            }
            if (afterStart != 3) {
                throw new XmlPullParserException("MmsConfigXmlProcessor: expecting end tag @" + this.describeParserState());
            }
            // Entries without a name attribute, or whose name has no key in MmsConfig.defaults,
            // are read and then ignored.
            if (TextUtils.isEmpty(attributeValue)) {
                continue;
            }
            final ConcurrentHashMap defaults = MmsConfig.defaults;
            if (!defaults.containsKey(attributeValue)) {
                continue;
            }
            final Object value = defaults.get(attributeValue);
            Class value2;
            // A key whose default value is null counts as a String setting.
            if (value != null) {
                value2 = value.getClass();
            }
            else {
                value2 = String.class;
            }
            // The element name must match the default's type. For example, <int name="k">300</int>
            // is stored only when the default for k is an Integer; the same element against a
            // Boolean default is skipped.
            if ("int".equals(name) ? value2 == Integer.class
                    : "bool".equals(name) ? value2 == Boolean.class : "string".equals(name) && value2 == String.class) {
                final MmsConfigHolder holder = (MmsConfigHolder) this.first;
                if (holder != null) {
                    final MmsConfig mmsConfig = (MmsConfig) holder.config;
                    final ConcurrentHashMap overrides = mmsConfig.overrides;
                    // A bad number such as <int name="k">abc</int>, or an empty <int> whose text
                    // is null, makes parseInt throw NumberFormatException. That entry is skipped
                    // and the loop continues. parseBoolean never throws: any text other than
                    // "true", ignoring case, gives false.
                    try {
                        if ("int".equals(name)) {
                            overrides.put(attributeValue, Integer.parseInt(text));
                        }
                        else if ("bool".equals(name)) {
                            overrides.put(attributeValue, Boolean.parseBoolean(text));
                        }
                        else if ("string".equals(name)) {
                            overrides.put(attributeValue, text);
                        }
                    }
                    catch (NumberFormatException ex) {
                    }
                }
            }
        }
        if (next != 3) {
            throw new XmlPullParserException("MmsConfig: expecting start or end tag @" + this.describeParserState());
        }
    }

    /**
     * The object is marked released before the resetter runs, so it is already flagged when the
     * queue takes it. The method returns whatever PoolQueue.release reports.
     */
    public boolean releasePooled(final Object o) {
        if (o instanceof Poolable) {
            ((Poolable) o).getStateVerifier().isReleased = true;
        }
        ((PoolResetter) this.second).reset(o);
        return ((PoolQueue) this.third).release(o);
    }

    /**
     * Passes the new folder s without trailing '/', so "a/b/" and "a/b" both pass "a/b". The
     * callback runs before the dialog closes.
     */
    public void confirmPathAndDismiss(final AlertDialog dialogWrapper, final String s) {
        final String path = s.replaceAll("/+$", "");
        ((PickerStateCallback) this.third).onPathSelected(path);
        dialogWrapper.dismiss();
    }

    public void setKeySize(final int keySizeBytes) throws InvalidAlgorithmParameterException {
        // Key sizes are given in bytes: 16 and 32 are accepted. Anything else throws, with the
        // size reported in bits, so 24 yields "Invalid key size 192".
        if (keySizeBytes != 16 && keySizeBytes != 32) {
            throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 128-bit and 256-bit AES keys are supported",
                    Integer.valueOf(keySizeBytes * 8)));
        }
        this.first = keySizeBytes;
    }

    /**
     * Posts or updates the notification for one message thread, using the kind-21 layout: context
     * in first, NotificationManager in second, the device-user Person in third.
     */
    public void showMessageNotification(final long messageId, final String address, final String body, final long threadId, final Bitmap bitmap, final String senderName, final boolean onlyAlertOnce) {
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(body, "body");
        final Context context = (Context) this.first;
        // A thread listed among the channel ids in settings posts to its own channel. Every other
        // thread uses "com_messages", which is built and registered again on every call.
        final boolean hasOwnChannel = AppHelpers.getSettings(context).getChannelIds().contains(String.valueOf(threadId));
        String channelId;
        if (hasOwnChannel) {
            channelId = String.valueOf(threadId);
        }
        else {
            channelId = "com_messages";
        }
        if (!hasOwnChannel) {
            final String string = context.getString(2131951716);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            final AudioAttributes build = new AudioAttributes.Builder().setUsage(5).setContentType(4).setLegacyStreamType(5).build();
            final NotificationChannel notificationChannel = new NotificationChannel(channelId, string, 4);
            notificationChannel.setBypassDnd(false);
            notificationChannel.enableLights(true);
            notificationChannel.setSound(RingtoneManager.getDefaultUri(2), build);
            notificationChannel.enableVibration(true);
            ((NotificationManager) this.second).createNotificationChannel(notificationChannel);
        }
        // The thread's hash serves both as the notification id and as the request code of every
        // PendingIntent, so a new message for the same thread replaces its earlier notification.
        // Long.hashCode folds the high and low 32 bits, so thread id 5 gives 5.
        final int hashCode = Long.hashCode(threadId);
        final Intent intent = new Intent(context, ThreadActivity.class);
        intent.putExtra("thread_id", threadId);
        final PendingIntent openThreadIntent = PendingIntent.getActivity(context, hashCode, intent, 167772160);
        final Intent intent2 = new Intent(context, MarkAsReadReceiver.class);
        intent2.setAction("messages.message.messanger.action.mark_as_read");
        intent2.putExtra("thread_id", threadId);
        final PendingIntent markReadIntent = PendingIntent.getBroadcast(context, hashCode, intent2, 167772160);
        final Intent intent3 = new Intent(context, DeleteSmsReceiver.class);
        intent3.putExtra("thread_id", threadId);
        intent3.putExtra("message_id", messageId);
        // The three intents share one request code but target different components, so each still
        // yields its own PendingIntent.
        final PendingIntent deleteIntent = PendingIntent.getBroadcast(context, hashCode, intent3, 167772160);
        // When the address is blank there is no reply action, and a delete action is added further
        // down instead.
        final boolean blankAddress = ByteOps.isBlankAddress(address);
        NotificationAction replyAction;
        if (!blankAddress) {
            final String string2 = context.getString(2131952277);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            final HashSet allowedDataTypes = new HashSet();
            final Bundle extras = new Bundle();
            final RemoteInput remoteInput = new RemoteInput(string2, extras, allowedDataTypes);
            final Intent intent4 = new Intent(context, DirectReplyReceiver.class);
            intent4.putExtra("thread_id", threadId);
            intent4.putExtra("thread_number", address);
            // The reply intent carries the thread id and the number, so the receiver can send the
            // reply to the right conversation.
            final PendingIntent broadcast3 = PendingIntent.getBroadcast(context.getApplicationContext(), hashCode, intent4, 167772160);
            final ReplyActionBuilder replyActionBuilder = new ReplyActionBuilder(IconCompat.createWithResource(null, "", 2131231062), string2, broadcast3, new Bundle());
            replyActionBuilder.remoteInputs = new ArrayList();
            ((ArrayList) replyActionBuilder.remoteInputs).add(remoteInput);
            replyAction = replyActionBuilder.build();
        }
        else {
            replyAction = null;
        }
        Bitmap buildBitmap;
        // The large icon is the given bitmap if there is one; otherwise an avatar built from the
        // sender name, or none when the sender name is null too.
        if (bitmap == null) {
            if (senderName != null) {
                buildBitmap = new AvatarBuilder(context).buildBitmap(senderName);
            }
            else {
                buildBitmap = null;
            }
        }
        else {
            buildBitmap = bitmap;
        }
        final NotificationBuilder notificationBuilder = new NotificationBuilder(context, channelId);
        final Notification notification = notificationBuilder.notification;
        // Setting value 1 gives a full messaging style with history and value 2 a big-text style.
        // Any other value sets no style, leaving only the defaults added below.
        final int visibility = ((SharedPreferences) AppHelpers.getSettings(context).prefs).getInt("lock_screen_visibility", 1);
        final NotificationManager manager = (NotificationManager) this.second;
        if (visibility == 1) {
            notificationBuilder.setLargeIcon(buildBitmap);
            Person sender;
            if (senderName != null) {
                sender = new Person();
                sender.name = senderName;
                sender.icon = null;
                sender.uri = null;
                // The sender key is the address, so messages from the same number share one Person
                // key.
                sender.key = address;
                sender.bot = false;
                sender.important = false;
            }
            else {
                sender = null;
            }
            final MessagingStyle messagingStyle = new MessagingStyle((Person) this.third);
            // Looks for this thread's notification that is already showing, matched by the same
            // id, so that its messages can be carried into the new style.
            final StatusBarNotification[] activeNotifications = manager.getActiveNotifications();
            Intrinsics.checkNotNullExpressionValue(activeNotifications, "getActiveNotifications(...)");
            final int length = activeNotifications.length;
            int i = 0;
            StatusBarNotification statusBarNotification;
            while (true) {
                if (i >= length) {
                    statusBarNotification = null;
                    break;
                }
                statusBarNotification = activeNotifications[i];
                if (statusBarNotification.getId() == hashCode) {
                    break;
                }
                i++;
            }
            Iterable previousMessages = EmptyList.INSTANCE;
            if (statusBarNotification != null) {
                // Rebuilds the style of the earlier notification from its extras. The compat
                // template name is tried first, then the presence of style-specific keys, then the
                // platform template class name. Only a MessagingStyle restored without
                // ClassCastException supplies messages; any other outcome starts the history
                // empty.
                final Bundle extras = statusBarNotification.getNotification().extras;
                NotificationStyle style;
                if (extras != null) {
                    final String string3 = extras.getString("androidx.core.app.extra.COMPAT_TEMPLATE");
                    if (string3 != null) {
                        switch (string3) {
                            case "androidx.core.app.NotificationCompat$DecoratedCustomViewStyle":
                                style = new DecoratedCustomViewStyle();
                                break;
                            case "androidx.core.app.NotificationCompat$BigPictureStyle":
                                style = new BigPictureStyle();
                                break;
                            case "androidx.core.app.NotificationCompat$CallStyle":
                                style = new CallStyle();
                                break;
                            case "androidx.core.app.NotificationCompat$InboxStyle":
                                style = new TextStyle(1);
                                break;
                            case "androidx.core.app.NotificationCompat$BigTextStyle":
                                style = new TextStyle(0);
                                break;
                            case "androidx.core.app.NotificationCompat$MessagingStyle":
                                style = new MessagingStyle();
                                break;
                            default:
                                style = null;
                                break;
                        }
                    }
                    else {
                        style = null;
                    }
                    if (style == null) {
                        if (extras.containsKey("android.selfDisplayName") || extras.containsKey("android.messagingStyleUser")) {
                            style = new MessagingStyle();
                        }
                        else if (extras.containsKey("android.picture") || extras.containsKey("android.pictureIcon")) {
                            style = new BigPictureStyle();
                        }
                        else if (extras.containsKey("android.bigText")) {
                            style = new TextStyle(0);
                        }
                        else if (extras.containsKey("android.textLines")) {
                            style = new TextStyle(1);
                        }
                        else if (extras.containsKey("android.callType")) {
                            style = new CallStyle();
                        }
                        else {
                            final String string4 = extras.getString("android.template");
                            if (string4 != null) {
                                if (string4.equals(Notification.BigPictureStyle.class.getName())) {
                                    style = new BigPictureStyle();
                                }
                                else if (string4.equals(Notification.BigTextStyle.class.getName())) {
                                    style = new TextStyle(0);
                                }
                                else if (string4.equals(Notification.InboxStyle.class.getName())) {
                                    style = new TextStyle(1);
                                }
                                else if (string4.equals(Notification.MessagingStyle.class.getName())) {
                                    style = new MessagingStyle();
                                }
                                else if (string4.equals(Notification.DecoratedCustomViewStyle.class.getName())) {
                                    style = new DecoratedCustomViewStyle();
                                }
                                else {
                                    style = null;
                                }
                            }
                            else {
                                style = null;
                            }
                        }
                    }
                    if (style != null) {
                        try {
                            style.restoreFromExtras(extras);
                        }
                        catch (ClassCastException ex) {
                            style = null;
                        }
                    }
                }
                else {
                    style = null;
                }
                MessagingStyle previousStyle;
                if (style instanceof MessagingStyle) {
                    previousStyle = (MessagingStyle) style;
                }
                else {
                    previousStyle = null;
                }
                Iterable messages;
                if (previousStyle != null) {
                    messages = previousStyle.messages;
                }
                else {
                    messages = null;
                }
                if (messages != null) {
                    previousMessages = messages;
                }
            }
            // Carry over earlier messages of this thread, keeping at most 25 entries.
            final Iterator iterator = previousMessages.iterator();
            ArrayList list3;
            while (true) {
                final boolean hasNext = iterator.hasNext();
                list3 = messagingStyle.messages;
                if (!hasNext) {
                    break;
                }
                final MessageEntry element = (MessageEntry) iterator.next();
                // Null entries from the old notification are dropped; when a 26th entry is added,
                // the oldest one at index 0 is removed.
                if (element != null) {
                    list3.add(element);
                    if (list3.size() > 25) {
                        list3.remove(0);
                    }
                }
            }
            // The new message is stamped with the current time and is from the sender, which is
            // null when senderName is null. With 25 earlier messages carried over, adding it
            // pushes out the oldest.
            list3.add(new MessageEntry(body, System.currentTimeMillis(), sender));
            if (list3.size() > 25) {
                list3.remove(0);
            }
            notificationBuilder.setStyle(messagingStyle);
        }
        else if (visibility == 2) {
            // The public variant shows the sender as title and the body under a fixed
            // string-resource heading, without carrying over earlier messages.
            notificationBuilder.title = NotificationBuilder.formatText(senderName);
            notificationBuilder.setLargeIcon(buildBitmap);
            final String string5 = context.getString(2131952176);
            Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
            final TextStyle textStyle = new TextStyle(0);
            textStyle.bigTitle = NotificationBuilder.formatText(string5);
            textStyle.summaryTextSet = true;
            textStyle.bigText = NotificationBuilder.formatText(body);
            notificationBuilder.setStyle(textStyle);
        }
        // These settings apply to every visibility value, including the case where no style was
        // chosen.
        notificationBuilder.shortcutId = A1_2.i(context);
        notification.icon = 2131231030;
        notificationBuilder.contentIntent = openThreadIntent;
        notificationBuilder.priority = 2;
        notificationBuilder.setDefaults(4);
        notificationBuilder.category = "msg";
        notificationBuilder.setFlag(16, true);
        // When onlyAlertOnce is true, replacing this thread's notification does not sound or
        // vibrate again.
        notificationBuilder.setFlag(8, onlyAlertOnce);
        notification.sound = RingtoneManager.getDefaultUri(2);
        notification.audioStreamType = 5;
        notification.audioAttributes = AudioAttributesBuilder.build(AudioAttributesBuilder.setUsage(AudioAttributesBuilder.setContentType(AudioAttributesBuilder.createBuilder(), 4), 5));
        // The preference is read again here, so the reply action is only offered in the full
        // messaging variant.
        if (replyAction != null && ((SharedPreferences) AppHelpers.getSettings(context).prefs).getInt("lock_screen_visibility", 1) == 1) {
            notificationBuilder.actions.add(replyAction);
        }
        notificationBuilder.addAction(2131230951, context.getString(2131952045), markReadIntent);
        // The group key is the channel id, so threads with their own channel group separately from
        // the shared "com_messages" channel.
        notificationBuilder.groupKey = channelId;
        if (blankAddress) {
            notificationBuilder.addAction(2131230973, context.getString(2131951803), deleteIntent);
            notificationBuilder.groupKey = channelId;
        }
        // Posting under the thread's hash replaces any earlier notification for the same thread.
        manager.notify(hashCode, notificationBuilder.build());
    }

    /**
     * Builds a one-line description of the parser position for error messages, reusing and
     * clearing the StringBuilder in second on each call. At <int name="a"> it returns
     * "START_TAG<int name=a/>". With no parser, or if the event type cannot be read, it returns
     * "Unknown".
     */
    public String describeParserState() {
        final StringBuilder stringBuilder = (StringBuilder) this.second;
        stringBuilder.setLength(0);
        final XmlPullParser xmlResourceParser = (XmlResourceParser) this.third;
        String eventName;
        if (xmlResourceParser != null) {
            try {
                final int eventType = xmlResourceParser.getEventType();
                switch (eventType) {
                    default: {
                        // Event codes without a name here are shown as their number, such as "7".
                        eventName = Integer.toString(eventType);
                        break;
                    }
                    case 4: {
                        eventName = "TEXT";
                        break;
                    }
                    case 3: {
                        eventName = "END_TAG";
                        break;
                    }
                    case 2: {
                        eventName = "START_TAG";
                        break;
                    }
                    case 1: {
                        eventName = "END_DOCUMENT";
                        break;
                    }
                    case 0: {
                        eventName = "START_DOCUMENT";
                        break;
                    }
                }
                stringBuilder.append(eventName);
                // For TEXT events getName returns null, so the result reads "TEXT<null/>" with no
                // attributes.
                if (eventType == 2 || eventType == 3 || eventType == 4) {
                    stringBuilder.append('<');
                    stringBuilder.append(xmlResourceParser.getName());
                    for (int i = 0; i < xmlResourceParser.getAttributeCount(); ++i) {
                        stringBuilder.append(' ');
                        stringBuilder.append(xmlResourceParser.getAttributeName(i));
                        stringBuilder.append('=');
                        stringBuilder.append(xmlResourceParser.getAttributeValue(i));
                    }
                    stringBuilder.append("/>");
                }
                return stringBuilder.toString();
            }
            catch (XmlPullParserException ex) {
                return "Unknown";
            }
        }
        eventName = "Unknown";
        return eventName;
    }

    @Override
    public ComponentSet buildComponents() {
        final PrimaryComponent primaryComponent = (PrimaryComponent) ((ComponentSource) this.first).buildComponents();
        final AdsProvider provider = ((AdsSource) this.second).getProvider();
        final SecondaryComponent secondaryComponent = (SecondaryComponent) ((ComponentSource) this.third).buildComponents();
        return new ComponentSet(primaryComponent, provider, secondaryComponent, 0);
    }
}
