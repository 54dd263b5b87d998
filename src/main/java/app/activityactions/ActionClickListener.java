/*
 * Routes clicks from many screens through one View.OnClickListener. The integer kind picks a
 * branch, and each branch casts owner and target to the types it expects before acting on them.
 * Branches handle conversation details (the title, per-thread custom notifications), opening or
 * editing threads, cycling the sending SIM per recipient, showing or hiding the keyboard, choosing
 * chat themes, completing date and time pickers, opening map locations, and launching file pickers
 * behind an optional password check. Several branches write choices straight into
 * SharedPreferences, under keys suffixed with a thread id or a phone number. Branches share
 * nothing beyond the three final fields set at construction.
 */
package app.activityactions;

import android.app.Activity;
import android.app.NotificationChannel;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Telephony;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.appevents.g_2;
import com.google.android.gms.internal.measurement.t1_2;
import com.message.commons.activities.LicenseActivity;
import com.message.commons.models.PhoneNumber;
import com.message.commons.models.SimpleContact;
import com.message.commons.views.MyEditText;
import com.message.commons.views.MyFloatingActionButton;
import com.message.commons.views.MyMaterialSwitch;
import com.message.commons.views.MyTextView;

import insets.InsetsControllerApi30;
import insets.InsetsControllerApi35;
import insets.InsetsControllerBase;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;

import messages.message.messanger.activities.ChatThemeActivity;
import messages.message.messanger.activities.ConversationDetailsActivity;
import messages.message.messanger.activities.GetPremiumActivity;
import messages.message.messanger.activities.NewConversationActivity;
import messages.message.messanger.activities.SettingsActivity;
import messages.message.messanger.activities.ThreadActivity;
import messages.message.messanger.models.ChatTheme;

import org.joda.time.DateTime;

import app.contacts.ui.ChatThemeAdapter;
import app.contacts.ui.ContactDeleteTask;
import app.contacts.ui.MessageAdapter;
import adapters.ContactsScreen;
import adapters.LookupCallback;
import app.contacts.ui.VCardViewHolder;
import app.contacts.ui.VCardAdapter;
import alerts.PickerDialog;
import background.BackgroundExecutor;
import app.statusbar.ActivityContext;
import app.collect.CollectionUtils;
import app.collect.MapUtilsKt;
import app.collect.SetsKt;
import app.dialogs.FilePicker;
import app.dialogs.TabbedDialog;
import i7.ConfirmationDialog;
import callbacks.ItemCallbacks;
import commonui.LicenseContext;
import app.ui.attachment.PreferenceStore;
import models.VCardPropertyItem;
import models.Conversation;
import models.Message;
import models.VCardItem;
import data.SimCard;
import ui.binding.ConversationDetailsBinding;
import ui.binding.PinLayoutBinding;
import ui.binding.RadioScrollBinding;
import ui.binding.ThreadActivityBinding;
import extensions.ViewUtils;
import files.FilePickerParams;
import app.ads2.AdsBillingHelper;
import app.ads2.AppHelpers;
import app.ads2.ContextHolder;
import holders.ActivityHolder;
import keyboard.InputCallback;
import licenses.StringResource;
import permissions.PermissionDialogs;
import pickers.DateTimePickerState;
import settings.SettingsItem;
import tasks.ThreadTask;
import text.StringHelpers;
import windowinsets.InsetsHandler;
import windowinsets.InsetsListener;

/**
 * Kind is fixed at construction, so an instance always runs the same branch. Owner and target are
 * cast inside each branch. A kind paired with objects of other types therefore fails with
 * ClassCastException only when the view is clicked, not when the listener is built.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Values 0 to 21 have their own cases, and any other value falls to the default file-picker
     * branch.
     */
    public final int kind;
    /**
     * The roles of owner and target change with kind. Case 5, for example, gets the contact as
     * owner and the activity as target, the reverse of most other branches.
     */
    public final Object owner;
    public final Object target;

    public ActionClickListener(int kind, Object owner, Object target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void onClick(View it) {
        switch (this.kind) {
            case 0: {
                ConversationDetailsActivity activity = (ConversationDetailsActivity) owner;
                Conversation conversation = activity.conversation;
                // Without a loaded conversation only a toast appears. Otherwise the title view,
                // activity and conversation go into a TitleSaveCallback, which is handed to a new
                // AdsBillingHelper whose instance is not stored.
                if (conversation != null) {
                    MyTextView titleTextView = (MyTextView) target;
                    TitleSaveCallback callback = new TitleSaveCallback(titleTextView, activity, conversation, 0);
                    new AdsBillingHelper(activity, conversation, callback);
                } else {
                    Toast.makeText(activity, "Conversation is not available", 0).show();
                }
                return;
            }
            case 1: {
                ConversationDetailsActivity activity = (ConversationDetailsActivity) owner;
                // Non-premium users are sent to GetPremiumActivity, and the switch and stored
                // settings are left untouched.
                if (t1_2.s(activity).isPremiumUser()) {
                    ConversationDetailsBinding binding = (ConversationDetailsBinding) target;
                    MyMaterialSwitch notificationsSwitch = binding.customNotificationsSwitch;
                    // The switch is toggled in code and its new state picks the branch, so the
                    // stored set and the notification channel follow what the user now sees.
                    notificationsSwitch.toggle();
                    boolean isChecked = notificationsSwitch.isChecked();
                    MyTextView notificationsTitle = binding.notificationsTitle;

                    if (isChecked) {
                        ViewUtils.show(notificationsTitle);
                        PreferenceStore config = AppHelpers.getHelper(activity);
                        long threadId = activity.threadId;
                        Set currentSet = config.getCustomNotifications();
                        String threadIdString = String.valueOf(threadId);
                        // current set plus this thread
                        int capacity = MapUtilsKt.mapCapacity(currentSet.size() + 1);
                        // The set is sized by mapCapacity for one extra entry. The LinkedHashSet
                        // keeps the existing order and drops duplicates, so enabling thread 40
                        // when the set is already {"12","40"} leaves it unchanged.
                        LinkedHashSet newSet = new LinkedHashSet<>(capacity);
                        newSet.addAll(currentSet);
                        newSet.add(threadIdString);
                        ((SharedPreferences) config.sharedPreferences).edit().putStringSet("custom_notifications", newSet).apply();

                        Conversation conversation = activity.conversation;
                        // The channel name is the conversation title, or null when no conversation
                        // is loaded.
                        String notificationChannelName = conversation != null ? conversation.title : null;
                        AudioAttributes audioAttributes = new AudioAttributes.Builder().setUsage(5).setContentType(4)
                                .setLegacyStreamType(5).build();
                        // The channel id is the thread id as a string. This is the same string
                        // that is stored in the set and later passed to deleteNotificationChannel,
                        // so enabling and disabling act on one channel.
                        String notificationChannelId = String.valueOf(activity.threadId);
                        NotificationChannel channel = new NotificationChannel(notificationChannelId, notificationChannelName, 4);
                        channel.setBypassDnd(false);
                        channel.enableLights(true);
                        channel.setSound(RingtoneManager.getDefaultUri(2), audioAttributes);
                        channel.enableVibration(true);
                        t1_2.D(activity).createNotificationChannel(channel);
                    } else {
                        ViewUtils.hide(notificationsTitle);
                        PreferenceStore config = AppHelpers.getHelper(activity);
                        long threadId = activity.threadId;
                        Set currentSet = config.getCustomNotifications();
                        // Only this thread's id string is removed; other threads' entries stay in
                        // the stored set.
                        LinkedHashSet newSet = SetsKt.minus(String.valueOf(threadId), currentSet);
                        ((SharedPreferences) config.sharedPreferences).edit().putStringSet("custom_notifications", newSet).apply();
                        t1_2.D(activity).deleteNotificationChannel(String.valueOf(activity.threadId));
                    }
                } else {
                    activity.startActivity(new Intent(activity, GetPremiumActivity.class));
                }
                return;
            }
            case 2: {
                SimpleContact contact = (SimpleContact) target;
                String number = ((PhoneNumber) CollectionUtils.first(contact.getPhoneNumbers())).getNormalizedNumber();
                String contactName = contact.getName();
                NewConversationActivity.openThreadWithoutText((NewConversationActivity) owner, number, contactName);
                return;
            }
            case 3: {
                SettingsItem item = (SettingsItem) target;
                SettingsActivity activity = (SettingsActivity) owner;
                PermissionDialogs.showPermissionDialog(activity, new PermissionCallback(item, activity));
                return;
            }
            case 4: {
                ThreadActivity activity = (ThreadActivity) owner;
                // Advances to the next SIM with wraparound: with two SIMs and simIndex 1, (1 + 1)
                // % 2 gives 0. The wrapped index is stored into simIndex before the lookup. The
                // list must be non-empty, because a modulo by a size of zero throws
                // ArithmeticException.
                int nextIndex = activity.simIndex + 1;
                ArrayList sims = activity.sims;
                Object next = sims.get(activity.simIndex = nextIndex % sims.size());
                SimCard sim = (SimCard) next;
                ((TextView) activity.getBinding().messageHolder.labelView).setText(String.valueOf(sim.simId));

                // remember the chosen sim for every recipient number
                for (String number : (ArrayList<String>) target) {
                    ContextHolder config = AppHelpers.getHelper(activity);
                    ((SharedPreferences) config.sharedPreferences).edit().putInt("use_sim_id_".concat(number), sim.simId).apply();
                }

                t1_2.f0(activity, sim.label, 0);
                return;
            }
            case 5: {
                SimpleContact contact = (SimpleContact) owner;
                int rawId = contact.getRawId();
                ThreadActivity activity = (ThreadActivity) target;
                // The first contact in the thread cannot be removed, and clicking it does nothing.
                if (rawId != ((SimpleContact) CollectionUtils.first(activity.contacts)).getRawId()) {
                    int removedRawId = contact.getRawId();
                    Iterable contacts = activity.contacts;
                    ArrayList remaining = new ArrayList<>();
                    // The filter works by rawId, so every entry sharing the clicked contact's
                    // rawId is dropped, not just one.
                    for (Object element : contacts) {
                        if (((SimpleContact) element).getRawId() != removedRawId) {
                            remaining.add(element);
                        }
                    }
                    activity.contacts = CollectionUtils.toList(remaining);
                    // Both refresh calls run after the reassignment, so they see the shortened
                    // list.
                    activity.refreshContacts();
                    activity.refreshRecipients();
                }
                return;
            }
            case 6: {
                ThreadActivity activity = (ThreadActivity) owner;
                g_2.z(activity);
                RelativeLayout threadAddContacts = ((ThreadActivityBinding) target).threadAddContacts;
                // The add-contacts panel is hidden before the lookup, so it stays hidden even when
                // the lookup fails and the branch returns early.
                ViewUtils.hide(threadAddContacts);

                // Collects every normalized number of every contact. The HashSet collapses a
                // number that appears under two contacts, so the thread lookup receives each
                // participant once.
                HashSet<String> participants = new HashSet<>();
                Iterator contactIterator = activity.contacts.iterator();
                while (contactIterator.hasNext()) {
                    Iterator<PhoneNumber> numberIterator = ((SimpleContact) contactIterator.next()).getPhoneNumbers().iterator();
                    while (numberIterator.hasNext()) {
                        participants.add(numberIterator.next().getNormalizedNumber());
                    }
                }

                long newThreadId;
                try {
                    // Returns the thread id for exactly this set of recipients, creating the
                    // thread when none exists.
                    newThreadId = Telephony.Threads.getOrCreateThreadId(activity, participants);
                } catch (Exception e) {
                    // the screen is not reopened when the thread id can't be resolved
                    return;
                }

                // A changed participant list maps to a different thread, so the screen is reopened
                // on it.
                if (activity.threadId != newThreadId) {
                    g_2.z(activity);
                    Intent intent = new Intent(activity, ThreadActivity.class);
                    intent.putExtra("thread_id", newThreadId);
                    intent.addFlags(335544320);
                    activity.startActivity(intent);
                }
                return;
            }
            case 7: {
                PinLayoutBinding binding = (PinLayoutBinding) owner;
                // The scroll area's visibility decides the direction: while it is shown the
                // keyboard is requested, otherwise the keyboard is hidden.
                boolean scrollAreaVisible = ((ScrollView) binding.scrollArea).getVisibility() == 0;
                ThreadActivity activity = (ThreadActivity) target;
                MyEditText input = (MyEditText) binding.input;

                if (scrollAreaVisible) {
                    // imeVisible is set before the request, so any inset handling the request
                    // triggers reads the new value.
                    activity.imeVisible = true;
                    Window window = activity.getWindow();
                    InputCallback callback = new InputCallback(input);
                    // The controller is chosen by SDK level: InsetsControllerApi35 from 35 up,
                    // InsetsControllerApi30 from 30 to 34, and InsetsControllerBase below 30. SDK
                    // 33, for example, uses InsetsControllerApi30.
                    int sdk = Build.VERSION.SDK_INT;
                    (sdk >= 35 ? new InsetsControllerApi35(window, callback)
                            : sdk >= 30 ? new InsetsControllerApi30(window, callback)
                            : new InsetsControllerBase(window, callback)).showIme();
                } else {
                    activity.imeVisible = false;
                    // Insets are updated before hiding so the layout accounts for imeVisible being
                    // false.
                    activity.updateInsets();
                    Window window = activity.getWindow();
                    InputCallback callback = new InputCallback(input);
                    int sdk = Build.VERSION.SDK_INT;
                    (sdk >= 35 ? new InsetsControllerApi35(window, callback)
                            : sdk >= 30 ? new InsetsControllerApi30(window, callback)
                            : new InsetsControllerBase(window, callback)).hideIme();
                }

                // Both paths end by asking the decor view to reapply insets, so the layout is
                // recomputed for the new keyboard state.
                activity.getWindow().getDecorView().requestApplyInsets();
                return;
            }
            case 8: {
                ChatTheme theme = (ChatTheme) owner;
                boolean premiumTheme = theme.isPremiumTheme();
                ChatThemeAdapter adapter = (ChatThemeAdapter) target;
                // A premium theme picked by a non-premium user only opens GetPremiumActivity; the
                // selection and stored values stay as they were.
                if (premiumTheme && !t1_2.s(adapter.activity).isPremiumUser()) {
                    Activity activity = adapter.activity;
                    activity.startActivity(new Intent(activity, GetPremiumActivity.class));
                } else {
                    // The adapter's selection is updated before saving, so the stored id and the
                    // adapter agree when notifyThemesChanged redraws the list.
                    adapter.selectedThemeId = theme.getThemeId();
                    ChatThemeActivity activity = adapter.activity;

                    ContextHolder themeConfig = t1_2.s(activity);
                    long threadId = theme.getThreadId();
                    int selectedThemeId = adapter.selectedThemeId;
                    SharedPreferences prefs = (SharedPreferences) themeConfig.sharedPreferences;
                    SharedPreferences.Editor putInt = prefs.edit();
                    // Keys carry the theme's thread id. Thread 7 stores under custom_theme_id_7
                    // and custom_theme_is_premium_id_7, so each thread keeps its own theme and
                    // premium flag.
                    putInt.putInt("custom_theme_id_" + threadId, selectedThemeId);
                    putInt.apply();

                    // The premium flag goes through a second, separate edit and apply rather than
                    // sharing the theme-id edit.
                    ContextHolder premiumConfig = t1_2.s(activity);
                    long premiumThreadId = theme.getThreadId();
                    boolean isPremium = theme.isPremiumTheme();
                    SharedPreferences premiumPrefs = (SharedPreferences) premiumConfig.sharedPreferences;
                    SharedPreferences.Editor putBoolean = premiumPrefs.edit();
                    putBoolean.putBoolean("custom_theme_is_premium_id_" + premiumThreadId, isPremium);
                    putBoolean.apply();

                    adapter.notifyThemesChanged();
                }
                return;
            }
            case 9: {
                ContactsScreen screen = (ContactsScreen) owner;
                Conversation conversation = (Conversation) target;
                // The deletion task runs through BackgroundExecutor instead of on the click's
                // thread.
                BackgroundExecutor.execute(new ContactDeleteTask(screen, conversation, 0));
                return;
            }
            case 10:
                ((ItemCallbacks) owner).select((Message) target);
                return;
            case 11: {
                SimpleContact contact = ((Message) owner).getContact();
                // A message with no contact makes this throw NullPointerException before any
                // lookup starts.
                Objects.requireNonNull(contact);
                MessageAdapter picker = (MessageAdapter) target;
                // Only the contact's first phone number is looked up. The result goes to a
                // LookupCallback built from the adapter and the contact.
                AppHelpers.lookupNumber(picker.host, ((PhoneNumber) CollectionUtils.first(contact.getPhoneNumbers())).getNormalizedNumber(),
                        new LookupCallback(0, picker, contact));
                return;
            }
            case 12:
                ((VCardViewHolder) owner).handle((VCardItem) target);
                return;
            case 13:
                ((VCardAdapter) owner).listener.onAttachmentClick((VCardPropertyItem) target);
                return;
            case 14: {
                InsetsHandler listener = (InsetsHandler) owner;
                ((View.OnClickListener) target).onClick(it);
                listener.dispatch(1);
                return;
            }
            case 15: {
                LicenseActivity activity = ((LicenseContext) owner).activity;
                // The resource id is resolved to text through the license activity, and that text
                // is passed on with the activity.
                String text = activity.getString(((StringResource) target).id);
                g_2.C(activity, text);
                return;
            }
            case 16:
                ((ConfirmationDialog) owner).confirm(target);
                return;
            case 17:
                ((ItemCallbacks) owner).select(target);
                return;
            case 18: {
                com.google.android.material.timepicker.MaterialTimePicker time = (com.google.android.material.timepicker.MaterialTimePicker) target;
                // The hour is wrapped into 0 to 23, so 24 becomes 0; the minute is used as given.
                int hour = time.getHour() % 24;
                int minute = time.getMinute();
                DateTimePickerState state = (DateTimePickerState) owner;
                DateTime result = null;
                DateTime current = state.dateTime;
                // When no date has been chosen yet, result stays null, and the assignment below
                // clears state.dateTime.
                if (current != null) {
                    DateTime withHour = current.withHourOfDay(hour);
                    if (withHour != null) {
                        result = withHour.withMinuteOfHour(minute);
                    }
                }
                state.dateTime = result;
                // A complete value is passed to setDateTime and followed by update(). An
                // incomplete one calls reset() instead.
                if (state.isComplete()) {
                    DateTime selected = state.dateTime;
                    Objects.requireNonNull(selected);
                    state.setDateTime(selected);
                    state.update();
                } else {
                    state.reset();
                }
                return;
            }
            case 19: {
                DateTimePickerState state = (DateTimePickerState) owner;
                // While the state is incomplete the dialog stays open and the listener is not
                // told. Only a complete date and time reaches onSelected, and dismiss follows.
                if (state.isComplete()) {
                    state.listener.onSelected(state.dateTime);
                    ((PickerDialog) target).dismiss();
                }
                return;
            }
            case 20: {
                ActivityContext context = (ActivityContext) ((ActivityHolder) owner).context;
                String geoString = (String) target;
                // The path after geo: is the string passed through StringHelpers.replace with a
                // space and an empty string. The q parameter carries the whole string through
                // Uri.encode, so a space there becomes %20 and a comma %2C. The zoom is fixed at
                // 16.
                Uri uri = Uri.parse("geo:".concat(StringHelpers.replace(geoString, " ", "")) + "?q=" + Uri.encode(geoString) + "&z=16");
                t1_2.R(context, new Intent("android.intent.action.VIEW", uri));
                return;
            }
            case 21: {
                FilePickerParams params = (FilePickerParams) owner;
                ActivityContext context = (ActivityContext) params.context;
                String path = (String) params.path;
                RadioScrollBinding binding = (RadioScrollBinding) target;
                // The binding and params go into a DispatchLambda, which is given to a FilePicker
                // that starts from params.path.
                DispatchLambda callback = new DispatchLambda(11, binding, params);
                new FilePicker(context, path, callback, 1000);
                return;
            }
            // Reached by every kind outside 0 to 21.
            default: {
                FilePicker picker = (FilePicker) owner;
                ActivityContext context = picker.context;
                MyFloatingActionButton fab = (MyFloatingActionButton) target;
                // The follow-up action is built once. It either runs directly or is wrapped in a
                // TaskCallback given to the TabbedDialog as onSuccess, so both paths lead to the
                // same ThreadTask.
                ThreadTask callback = new ThreadTask(17, fab, picker);

                // ask for the password first when protection is on
                if (((SharedPreferences) t1_2.s(context).sharedPreferences).getBoolean("password_protection", false)) {
                    // The hash and protection_type (default 0) are read from preferences on every
                    // click, so a changed setting takes effect without rebuilding the listener.
                    String password = ((SharedPreferences) t1_2.s(context).sharedPreferences).getString("password_hash", "");
                    Objects.requireNonNull(password);
                    int passwordProtection = ((SharedPreferences) t1_2.s(context).sharedPreferences).getInt("protection_type", 0);
                    TaskCallback onSuccess = new TaskCallback(callback, 1);
                    new TabbedDialog(context, password, passwordProtection, onSuccess);
                } else {
                    callback.invoke();
                }
                return;
            }
        }
    }
}
