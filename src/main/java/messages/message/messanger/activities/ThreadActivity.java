/*
 * Loading runs on BackgroundExecutor. loadMessages reads the messages, merges the scheduled ones
 * from the app's database and sorts them. It then hands them, with the participants and SIMs, to
 * the main thread, where buildThreadItems adds day rows and the MessageAdapter is filled. The
 * state of the compose area (text, attachments held in the ThreadAdapter, scheduled date) decides
 * the send button, the SMS/MMS hint and what sendMessage does. Sending goes through send
 * (SmsSender, as SMS or as one MMS per attachment) or through scheduleMessage, which stores the
 * message and sets an exact alarm. contacts, sims and simIndex are shared by getNumbers, the SIM
 * selector, the title and sending.
 */
package messages.message.messanger.activities;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.provider.Telephony;
import android.telephony.PhoneNumberUtils;
import android.telephony.SmsManager;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.format.DateUtils;
import android.view.Menu;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.internal.measurement.A1_2;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.gson.Gson;
import com.message.commons.models.PhoneNumber;
import com.message.commons.models.SimpleContact;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.DateTime;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import app.activityactions.ActionClickListener;
import app.activityactions.ActionLongClickListener;
import app.activityactions.BindingFactory;
import app.activityactions.DispatchLambda;
import app.activityactions.DispatchRunnable;
import app.activityactions.HostActivity;
import app.activityactions.ThreadActivityAction;
import app.activityactions.ThreadActivityRunnable;
import app.activityactions.ThreadEditorActionListener;
import app.activityactions.ThreadMessageAction;
import app.activityactions.ThreadUiUpdate;
import app.ads2.AdsBillingHelper;
import app.ads2.AppHelpers;
import app.contacts.ui.MessageAdapter;
import app.contacts.ui.ThreadAdapter;
import app.registry.SmsSender;
import app.statusbar.ActivityContext;
import background.BackgroundExecutor;
import chat.ChatRowModel;
import chat.TimestampRow;
import data.SimCard;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import messages.message.messanger.R;
import messages.message.messanger.models.Attachment;
import messages.message.messanger.models.MessageAttachment;
import messages.message.messanger.receivers.MarkAsReadReceiver;
import messages.message.messanger.receivers.ScheduledMessageReceiver;
import messaging.ImageCompressor;
import models.Conversation;
import models.Message;
import models.ThreadItem;
import pickers.DateTimePickerState;
import alerts.PickerDialog;
import ui.binding.PinLayoutBinding;
import ui.binding.ThreadActivityBinding;
import ui.binding.ThreadComposerBinding;

/**
 * A conversation: its messages, and the compose area to write, attach, schedule and send on a
 * chosen SIM. Opened with thread_id (and thread_title, thread_number: one number or a JSON list,
 * thread_text, thread_attachment_uri(s), searched_message_id, is_recycle_bin) or by an
 * sms:/smsto:/mms:/mmsto: address (SENDTO). The toolbar menu archives, unarchives, marks unread,
 * deletes, restores from the recycle bin and renames (ThreadActivityAction kinds).
 */
public final class ThreadActivity extends HostActivity {
    public static final int FLAG_NONE = 0;
    /**
     * These are the request codes for startActivityForResult. TAKE_PICTURE reads the photo from
     * cameraUri, because the picture was written to the EXTRA_OUTPUT Uri given with the request
     * rather than returned as data.
     */
    private static final int PICK_ATTACHMENT = 42;
    private static final int PICK_CONTACT = 43;
    private static final int TAKE_PICTURE = 44;

    /**
     * The binding is built on first use, without synchronisation, as LazyThreadSafetyMode.NONE
     * provides.
     */
    private final Lazy bindingLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new BindingFactory(this, 13));
    public long threadId;
    public Conversation conversation;
    /**
     * The participants start as contacts built from thread_number or the SENDTO address.
     * loadMessages replaces them with the thread's participants when any are found. The list is
     * untyped because lists from both sources are stored in it.
     */
    public List contacts = new ArrayList<SimpleContact>();
    public ArrayList<SimCard> sims = new ArrayList<>();
    /**
     * simIndex indexes sims. setupSIMSelector clamps it when the list is shorter, and
     * selectedSubscriptionId reads it only when sims is not empty.
     */
    public int simIndex;
    public ArrayList<Message> messages = new ArrayList<>();
    /**
     * threadItems is rebuilt from messages by buildThreadItems each time messages changes. It
     * holds TimestampRow day headers followed by the messages of that day.
     */
    public ArrayList<ChatRowModel> threadItems = new ArrayList<>();
    public EventBus bus;
    /**
     * isRecycleBin switches loading to the recycle-bin copies, stops event refreshes and hides
     * most menu entries. deleteIndividually starts equal to it.
     */
    public boolean isRecycleBin;
    public boolean deleteIndividually;
    public boolean skipRefresh;
    public boolean imeVisible;
    public boolean isJumpingToMessage;
    public boolean isLongPressBlocked;
    /**
     * updateTitle sets this flag. Together with a non-null editDate, it makes sendMessage schedule
     * the message instead of sending it.
     */
    public boolean isScheduledMessage;
    /** The scheduled message being edited (else null), and the time it goes at. */
    public Message scheduledMessage;
    public Message editingMessage;
    public DateTime editDate;
    /** Ids of a message's menu entries (handleLongPress; DispatchLambda kind 1). */
    public int deleteId = 1;
    public int editId = 2;
    public int forwardId = 3;
    public Object pendingInput;
    /**
     * The executor has a single thread, so tasks given to it run one after another in the order
     * they were submitted.
     */
    public final Executor dispatchExecutor = Executors.newSingleThreadExecutor();
    private MessageAdapter threadAdapter;
    private ThreadAdapter attachmentsAdapter;
    /**
     * This is the MediaStore entry inserted before the camera opens. onActivityResult reads it
     * back for TAKE_PICTURE.
     */
    private Uri cameraUri;

    public ThreadActivityBinding getBinding() {
        return (ThreadActivityBinding) bindingLazy.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().root);
        bus = EventBus.getDefault();
        // The screen is registered here and unregistered in onDestroy, so refreshMessages receives
        // events for the whole life of the screen.
        bus.register(this);
        // The root is padded by both the system bars and the keyboard, so the compose area stays
        // above the keyboard. Returning CONSUMED keeps child views from applying the same insets
        // again.
        ViewCompat.setOnApplyWindowInsetsListener(getBinding().root, (view, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.ime());
            view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
            return WindowInsetsCompat.CONSUMED;
        });
        Intent intent = getIntent();
        threadId = intent.getLongExtra("thread_id", 0L);
        isRecycleBin = intent.getBooleanExtra("is_recycle_bin", false);
        deleteIndividually = isRecycleBin;
        String numbers = intent.getStringExtra("thread_number");
        String text = intent.getStringExtra("thread_text");
        // A SENDTO address such as "smsto:123;456" gives ["123","456"]. It is stored as JSON so
        // that it takes the same path as a thread_number list. The body comes from sms_body, or
        // from EXTRA_TEXT when sms_body is missing.
        if (Intent.ACTION_SENDTO.equals(intent.getAction()) && intent.getData() != null) {
            numbers = new Gson().toJson(intent.getData().getSchemeSpecificPart().split("[;,]"));
            text = intent.getStringExtra("sms_body") != null ? intent.getStringExtra("sms_body") : intent.getStringExtra(Intent.EXTRA_TEXT);
        }
        contacts = contactsFor(numbers);
        // A thread id is looked up only when the intent gave none but did give recipients.
        if (threadId == 0L && !contacts.isEmpty()) {
            // 0 without an SMS provider: the thread gets its id when the first message goes
            threadId = AppHelpers.getThreadId(this, new LinkedHashSet<>(getNumbers()));
        }
        // The composer is set up before the intent's text is put in, so that text already passes
        // through the text watcher added there.
        setupComposer();
        if (text != null) {
            getBinding().messageHolder.threadTypeMessage.setText(text);
        }
        // A single attachment Uri and a list of Uris are both accepted, and both can be given
        // together.
        if (intent.getStringExtra("thread_attachment_uri") != null) {
            addAttachment(Uri.parse(intent.getStringExtra("thread_attachment_uri")));
        }
        ArrayList<Uri> uris = intent.getParcelableArrayListExtra("thread_attachment_uris");
        if (uris != null) {
            for (Uri uri : uris) {
                addAttachment(uri);
            }
        }
        getBinding().toolbar.inflateMenu(R.menu.menu_thread);
        getBinding().toolbar.setOnMenuItemClickListener(item -> onMenuItem(item.getItemId()));
        getBinding().toolbar.setTitle(intent.getStringExtra("thread_title"));
        // a new conversation (no thread yet) starts in the recipients editor
        if (contacts.isEmpty() && threadId == 0L) {
            showAddContacts();
        }
        BackgroundExecutor.execute(new ThreadActivityAction(this, 12));
        // Passing true also runs the one-time steps when the first load completes
        // (ThreadActivityAction 4 and ThreadActivityRunnable 11).
        loadMessages(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        ActivityContext.setupToolbar(this, getBinding().toolbar, A1_2.h(this), 8);
        updateStatusBarColor(A1_2.h(this));
        A1_2.B(this, getBinding().root);
        // threadId is copied before the task goes to the background, so the read-marking uses the
        // id as it was at this resume.
        long thread = threadId;
        BackgroundExecutor.execute(() -> {
            MarkAsReadReceiver.Companion.markThreadRead(this, thread);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // back from another screen: the conversation read again, so a title chosen in its details shows
        BackgroundExecutor.execute(() -> {
            new ThreadActivityAction(this, 7).invoke();
            // The title is set on the main thread only after the action has finished, since both
            // steps run within this one task.
            runOnUiThread(this::setupThreadTitle);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This pairs with the register call in onCreate. Without it, the bus would keep holding
        // this destroyed screen.
        bus.unregister(this);
    }

    /** A message that came or went while the thread is open joins the list (ThreadBulkAction). */
    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void refreshMessages(events.RefreshEvent event) {
        // The recycle-bin view ignores refresh events and changes only through its own loads.
        if (!isRecycleBin) {
            BackgroundExecutor.execute(new app.activityactions.ThreadBulkAction(this, messages));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // the typed text stays as the thread's draft (an empty text deletes it)
        if (threadId != 0L && !isRecycleBin) {
            BackgroundExecutor.execute(new ThreadMessageAction(getInputText(), this));
        }
    }

    /** Reads the thread's participants and messages off the main thread, then shows them. */
    public void loadMessages(boolean firstLoad) {
        BackgroundExecutor.execute(() -> {
            ArrayList loaded;
            // The bin view shows the stored copies of this thread's deleted messages.
            if (isRecycleBin) {
                loaded = new ArrayList(AppHelpers.getMessageDao(this).getRecycleBinMessages(threadId));
            } else {
                // The provider read is limited to 100 messages, and binned ones are then removed
                // from the result.
                loaded = AppHelpers.getMessages(this, threadId, 100);
                Set<Long> binned = recycleBinIds();
                loaded.removeIf(item -> binned.contains(((Message) item).id));
                app.messages2.MessageDao dao = AppHelpers.getMessageDao(this);
                // the thread's scheduled messages are kept here, not in the provider; all shown by date
                for (Object item : (List) app.util.AppUtils.performTransaction(dao.database, true, false, new app.messages2.MessageQuery(threadId, dao, 0))) {
                    // Only scheduled entries are taken from the database query; its other rows for
                    // this thread are left out.
                    if (((Message) item).isScheduled) {
                        loaded.add(item);
                    }
                }
                // Scheduled messages store date in seconds (see scheduleMessage), and the sort
                // compares date directly. List.sort is stable, so messages with equal dates keep
                // their insertion order.
                loaded.sort((a, b) -> Integer.compare(((Message) a).date, ((Message) b).date));
            }
            // A thread that has no id yet has no participants to read, so the contacts from the
            // intent are kept.
            ArrayList participants = threadId == 0L ? new ArrayList() : AppHelpers.getThreadParticipants(this, threadId, new ArrayList<>());
            ArrayList<SimCard> simCards = readSims();
            // The results are assigned on the main thread, where the views that read them run.
            runOnUiThread(() -> {
                messages = loaded;
                // An empty participant list keeps the current contacts rather than clearing the
                // recipients.
                if (!participants.isEmpty()) {
                    contacts = participants;
                }
                sims = simCards;
                // simIndex is chosen after sims is replaced, because it indexes the new list.
                simIndex = preferredSimIndex();
                threadItems = buildThreadItems();
                Function0 then = () -> {
                    getOrCreateThreadAdapter().updateMessages(threadItems.size() - 1, threadItems);
                    if (firstLoad) {
                        new ThreadActivityAction(this, 4).invoke();
                        new ThreadActivityRunnable(this, 11).run();
                    }
                    refreshContacts();
                    refreshMenuItems();
                    return Unit.INSTANCE;
                };
                new DispatchRunnable(2, this, then).run();
            });
            return Unit.INSTANCE;
        });
    }

    /** Ids of the thread's messages in the recycle bin: the provider keeps them, the thread leaves them out. */
    public Set<Long> recycleBinIds() {
        Set<Long> ids = new HashSet<>();
        for (Object item : AppHelpers.getMessageDao(this).getRecycleBinMessages(threadId)) {
            ids.add(((Message) item).id);
        }
        return ids;
    }

    /** The messages with a date row before the first message of each day. */
    private ArrayList<ChatRowModel> buildThreadItems() {
        ArrayList<ChatRowModel> items = new ArrayList<>();
        long previousDay = -1;
        for (Message message : messages) {
            // The day number is counted in local time: the zone offset is added before dividing by
            // one day. For example, with an offset of +2 h, 23:30 UTC on day N is 01:30 local time
            // and counts as day N+1, so it gets a new date row.
            long day = (message.dateMillis() + TimeZone.getDefault().getOffset(message.dateMillis())) / DateUtils.DAY_IN_MILLIS;
            if (day != previousDay) {
                // The day row takes the date, SIM label and id of the first message of that day.
                items.add(new TimestampRow(message.date, simLabel(message.subscriptionId), message.id));
                previousDay = day;
            }
            items.add(message);
        }
        return items;
    }

    /**
     * With fewer than two SIMs no label is shown, and a subscription that is not in sims also
     * gives "".
     */
    private String simLabel(int subscriptionId) {
        if (sims.size() < 2) {
            return "";
        }
        for (SimCard sim : sims) {
            if (sim.subscriptId == subscriptionId) {
                return sim.label;
            }
        }
        return "";
    }

    /**
     * simId is the 1-based slot (slot 0 gives 1), and the label reads for example "2 - Work".
     * Without phone permission, the call throws, and the exception is caught so an empty list is
     * returned.
     */
    private ArrayList<SimCard> readSims() {
        ArrayList<SimCard> cards = new ArrayList<>();
        try {
            List<SubscriptionInfo> infos = getSystemService(SubscriptionManager.class).getActiveSubscriptionInfoList();
            if (infos != null) {
                for (SubscriptionInfo info : infos) {
                    cards.add(new SimCard(info.getSimSlotIndex() + 1, info.getSubscriptionId(),
                            (info.getSimSlotIndex() + 1) + " - " + info.getDisplayName()));
                }
            }
        } catch (Exception e) {
            // no phone permission: the default SIM sends
        }
        return cards;
    }

    /** The SIM last chosen for the first number (use_sim_id_<number>), else the default SMS SIM. */
    private int preferredSimIndex() {
        List<String> numbers = getNumbers();
        // For example, numbers ["555"] with use_sim_id_555 = 2 pick the SIM whose simId is 2. With
        // no stored value, the SIM whose subscription is the default for SMS is picked. With no
        // match, or with an empty sims, the result is index 0.
        int simId = numbers.isEmpty() ? -1
                : ((SharedPreferences) AppHelpers.getHelper(this).sharedPreferences).getInt("use_sim_id_" + numbers.get(0), -1);
        for (int i = 0; i < sims.size(); i++) {
            if (simId == -1 ? sims.get(i).subscriptId == SmsManager.getDefaultSmsSubscriptionId() : sims.get(i).simId == simId) {
                return i;
            }
        }
        return 0;
    }

    /**
     * A value starting with "[" is read as a JSON array of numbers, and anything else as one
     * number. Each number is trimmed, and blank entries are skipped.
     */
    private List<SimpleContact> contactsFor(String numbers) {
        ArrayList<SimpleContact> found = new ArrayList<>();
        if (numbers == null || numbers.isEmpty()) {
            return found;
        }
        String[] list = numbers.startsWith("[") ? new Gson().fromJson(numbers, String[].class) : new String[]{numbers};
        for (String number : list) {
            if (!number.trim().isEmpty()) {
                found.add(contactFor(number.trim()));
            }
        }
        return found;
    }

    /**
     * The contact is built from the number alone: its name is the number and both ids are the
     * number's hashCode. The same number therefore always gets the same raw id, which
     * addSelectedContact compares.
     */
    private SimpleContact contactFor(String number) {
        ArrayList<PhoneNumber> phoneNumbers = new ArrayList<>();
        phoneNumbers.add(new PhoneNumber(number, 0, "", PhoneNumberUtils.normalizeNumber(number), false));
        return new SimpleContact(number.hashCode(), number.hashCode(), number, "", phoneNumbers, new ArrayList<>(), new ArrayList<>());
    }

    /** The numbers of the participants, each once. */
    public ArrayList<String> getNumbers() {
        // LinkedHashSet drops repeats and keeps first-seen order. The normalized form is used
        // unless it is empty, so "+1 555-0100" and "+15550100" count once.
        LinkedHashSet<String> numbers = new LinkedHashSet<>();
        for (Object contact : contacts) {
            for (PhoneNumber number : ((SimpleContact) contact).getPhoneNumbers()) {
                numbers.add(number.getNormalizedNumber().isEmpty() ? number.getValue() : number.getNormalizedNumber());
            }
        }
        return new ArrayList<>(numbers);
    }

    private void setupComposer() {
        PinLayoutBinding holder = getBinding().messageHolder;
        ThreadComposerBinding picker = (ThreadComposerBinding) holder.includedContent;
        holder.fourthIcon.setOnClickListener(v -> sendMessage());
        holder.fourthIcon.setOnLongClickListener(new ActionLongClickListener(this, 0));
        // Visibility is read before the ActionClickListener runs, so the toggle uses the state
        // from before this tap. The picker is then flipped between shown and gone.
        holder.secondIcon.setOnClickListener(v -> {
            boolean pickerShown = holder.scrollArea.getVisibility() == View.VISIBLE;
            new ActionClickListener(7, holder, this).onClick(v);
            holder.scrollArea.setVisibility(pickerShown ? View.GONE : View.VISIBLE);
        });
        holder.imageView.setOnClickListener(v -> holder.scrollArea.setVisibility(View.GONE));
        holder.threadTypeMessage.setOnEditorActionListener(new ThreadEditorActionListener(this));
        if (((SharedPreferences) AppHelpers.getPrefsManager(this).prefs).getBoolean("send_on_enter", false)) {
            // the keyboard shows Send, and its action comes back as the Enter release that sends
            holder.threadTypeMessage.setInputType(android.text.InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
            holder.threadTypeMessage.setImeOptions(android.view.inputmethod.EditorInfo.IME_ACTION_SEND);
            holder.threadTypeMessage.setOnKeyListener((v, keyCode, event) -> {
                // Only the release of Enter sends, so the press of the same key does not send a
                // second time. Other keys go on to the field.
                if (keyCode != android.view.KeyEvent.KEYCODE_ENTER || event.getAction() != android.view.KeyEvent.ACTION_UP) {
                    return false;
                }
                sendMessage();
                return true;
            });
        }
        holder.threadTypeMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                new DispatchLambda(2, ThreadActivity.this, holder).invoke(s.toString());
            }
        });
        picker.pickPhotoHolder.setOnClickListener(v -> pick("image/* video/*", PICK_ATTACHMENT));
        picker.pickFileHolder.setOnClickListener(v -> pick("*/*", PICK_ATTACHMENT));
        picker.contactHolder.setOnClickListener(v -> startActivityForResult(
                new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), PICK_CONTACT));
        picker.recordAudioHolder.setOnClickListener(v -> startPicker(new Intent(MediaStore.Audio.Media.RECORD_SOUND_ACTION), PICK_ATTACHMENT));
        picker.recordVideoHolder.setOnClickListener(v -> startPicker(new Intent(MediaStore.ACTION_VIDEO_CAPTURE), PICK_ATTACHMENT));
        picker.cameraHolder.setOnClickListener(v -> {
            // An empty MediaStore image entry is created first so the camera can write into it.
            // Its Uri is kept for onActivityResult.
            cameraUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
            startPicker(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, cameraUri), TAKE_PICTURE);
        });
        picker.scheduleHolder.setOnClickListener(v -> handleLongPress(null));
        picker.locationHolder.setVisibility(View.GONE);
        // A typed number becomes a contact of its own, and an empty field is ignored.
        getBinding().confirmInsertedNumber.setOnClickListener(v -> {
            String number = getBinding().addContactOrNumber.getText().toString().trim();
            if (!number.isEmpty()) {
                addSelectedContact(contactFor(number));
            }
        });
        getBinding().confirmManageContacts.setOnClickListener(new ActionClickListener(6, this, getBinding()));
        getBinding().scrollToBottomFab.setOnClickListener(v -> getBinding().threadMessagesList.scrollToPosition(threadItems.size() - 1));
        holder.scheduledMessageHolder.setOnClickListener(v -> new ThreadActivityRunnable(this, -1).run());
        // These run once here so the hint, the counter and the send button match the empty
        // composer from the start.
        updateMessageType();
        updateSendButtonDrawable();
    }

    private void pick(String mimeTypes, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes.split(" "));
        startPicker(intent, requestCode);
    }

    /**
     * startActivityForResult throws when no app handles the intent. The exception is caught, so
     * the tap does nothing.
     */
    private void startPicker(Intent intent, int requestCode) {
        try {
            startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            // no app for this kind of attachment
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick adds nothing.
        if (resultCode != RESULT_OK) {
            return;
        }
        // A photo comes from cameraUri and any other result from its data Uri. Without a Uri,
        // nothing is added.
        Uri uri = requestCode == TAKE_PICTURE ? cameraUri : data == null ? null : data.getData();
        if (uri == null) {
            return;
        }
        // The picker is closed before the background step, whatever its result.
        getBinding().messageHolder.scrollArea.setVisibility(View.GONE);
        BackgroundExecutor.execute(() -> {
            // a picked contact is attached as its vCard
            Uri attachment = requestCode == PICK_CONTACT ? vCardUri(uri) : uri;
            if (attachment != null) {
                // The attachment is handed back to the main thread to be added.
                runOnUiThread(new DispatchRunnable(0, this, attachment));
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * The contact's lookup key appended to CONTENT_VCARD_URI gives the contact's vCard Uri. A
     * missing row or any exception gives null, and nothing is attached.
     */
    private Uri vCardUri(Uri contactUri) {
        try (Cursor cursor = getContentResolver().query(contactUri, new String[]{ContactsContract.Contacts.LOOKUP_KEY}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_VCARD_URI, cursor.getString(0));
            }
        } catch (Exception e) {
            // no contacts permission
        }
        return null;
    }

    /**
     * The adapter is built on first use. stackFromEnd fills the list from the bottom, so the
     * newest messages sit next to the compose area.
     */
    public MessageAdapter getOrCreateThreadAdapter() {
        if (threadAdapter == null) {
            threadAdapter = new MessageAdapter(this, getBinding().threadMessagesList);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setStackFromEnd(true);
            getBinding().threadMessagesList.setLayoutManager(layoutManager);
            getBinding().threadMessagesList.setAdapter(threadAdapter);
        }
        return threadAdapter;
    }

    public MessageAdapter getThreadAdapter() {
        return getOrCreateThreadAdapter();
    }

    /**
     * The attachment list is created on the first attachment and scrolls horizontally.
     */
    private ThreadAdapter getAttachmentsAdapter() {
        if (attachmentsAdapter == null) {
            PinLayoutBinding holder = getBinding().messageHolder;
            androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) holder.threadAttachmentsRecyclerview;
            attachmentsAdapter = new ThreadAdapter(this, list, new ThreadActivityAction(this, 11), new ThreadActivityAction(this, 11));
            list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            list.setAdapter(attachmentsAdapter);
        }
        return attachmentsAdapter;
    }

    /** The attachments waiting in the compose area. */
    public ArrayList<ThreadItem> getAttachments() {
        // A copy is returned, so a send running on another thread holds a snapshot that later
        // edits to the compose area do not change. Before any attachment is added, the result is
        // an empty list.
        return attachmentsAdapter == null ? new ArrayList<>() : new ArrayList<>(attachmentsAdapter.items);
    }

    public void addAttachment(Uri uri) {
        // An unknown type falls back to octet-stream.
        String mimeType = getContentResolver().getType(uri);
        if (mimeType == null) {
            mimeType = "application/octet-stream";
        }
        String name = uri.getLastPathSegment();
        // The name is the provider's display name, or the Uri's last segment when there is none,
        // or "" when both are missing. A failed query keeps the segment.
        try (Cursor cursor = getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                name = cursor.getString(0);
            }
        } catch (Exception e) {
            // keep the name from the address
        }
        // Images and videos get view type 8, types containing "vcard" get 9 and other files get 7.
        // For example, "text/x-vcard" gives 9.
        int viewType = mimeType.startsWith("image/") || mimeType.startsWith("video/") ? 8
                : mimeType.contains("vcard") ? 9 : 7;
        ThreadAdapter adapter = getAttachmentsAdapter();
        // The item id is taken from System.nanoTime().
        adapter.items.add(new ThreadItem(System.nanoTime(), uri, mimeType, name == null ? "" : name, false, viewType));
        adapter.l(new ArrayList<>(adapter.items));
        refreshViews();
    }

    /** Shows the compose area's state: the attachments, the send button, the message type. */
    public void refreshViews() {
        PinLayoutBinding holder = getBinding().messageHolder;
        // The attachment list is hidden when empty so it takes no room.
        holder.threadAttachmentsRecyclerview.setVisibility(getAttachments().isEmpty() ? View.GONE : View.VISIBLE);
        updateMessageType();
        resetInput();
    }

    /** The character counter (show_character_counter) and what the text would be sent as. */
    public void updateMessageType() {
        SharedPreferences prefs = (SharedPreferences) AppHelpers.getPrefsManager(this).prefs;
        boolean counter = prefs.getBoolean("show_character_counter", false);
        PinLayoutBinding holder = getBinding().messageHolder;
        // The counter shows only for text without attachments.
        holder.counterView.setVisibility(counter && getAttachments().isEmpty() ? View.VISIBLE : View.GONE);
        // The hint reads "SMS" only with no attachments and no group MMS.
        holder.threadTypeMessage.setHint(getAttachments().isEmpty() && !sendsGroupAsMms(prefs, getNumbers()) ? "SMS" : "MMS");
    }

    /** Several recipients get one group MMS when settings say so, else an SMS each. */
    private static boolean sendsGroupAsMms(SharedPreferences prefs, ArrayList<String> numbers) {
        // Two numbers with send_group_message_mms on give true. A single number always gives
        // false.
        return numbers.size() > 1 && prefs.getBoolean("send_group_message_mms", false);
    }

    /** The SIM chosen in the selector, else the phone's default one for SMS. */
    private int selectedSubscriptionId() {
        // With no SIMs read (for example without phone permission), the default SMS subscription
        // is used. Otherwise the subscription of sims[simIndex] is used.
        return sims.isEmpty() ? SmsManager.getDefaultSmsSubscriptionId() : sims.get(simIndex).subscriptId;
    }

    /** The send button is usable with text or an attachment. */
    public void resetInput() {
        // Spaces alone do not count as text, which matches the trim in sendMessage. The disabled
        // state is also shown with 0.4 alpha.
        boolean canSend = !getInputText().trim().isEmpty() || !getAttachments().isEmpty();
        getBinding().messageHolder.fourthIcon.setEnabled(canSend);
        getBinding().messageHolder.fourthIcon.setAlpha(canSend ? 1f : 0.4f);
    }

    public void updateSendButtonDrawable() {
        ((android.widget.ImageView) getBinding().messageHolder.fourthIcon)
                .setImageResource(isScheduledMessage ? R.drawable.ic_clock : R.drawable.ic_send);
    }

    private String getInputText() {
        Editable text = getBinding().messageHolder.threadTypeMessage.getText();
        // A field with no Editable yields "".
        return text == null ? "" : text.toString();
    }

    public void setupThreadTitle() {
        // A conversation title comes first. Without one, the participant names are joined with ",
        // ". With no participants, the intent's thread_title is used.
        String title = conversation != null ? conversation.title : null;
        if (title == null || title.isEmpty()) {
            ArrayList<String> names = new ArrayList<>();
            for (Object contact : contacts) {
                names.add(((SimpleContact) contact).getName());
            }
            title = names.isEmpty() ? getIntent().getStringExtra("thread_title") : String.join(", ", names);
        }
        getBinding().toolbar.setTitle(title);
        List<String> numbers = getNumbers();
        TextView subtitle = getBinding().threadSubtitle;
        // The number is shown under the title only for a single recipient whose title is not
        // already that number. For example, "Ann" with number "555" shows "555", while an unnamed
        // "555" shows nothing.
        subtitle.setText(numbers.size() == 1 && !numbers.get(0).equals(title) ? numbers.get(0) : "");
        subtitle.setVisibility(subtitle.getText().length() == 0 ? View.GONE : View.VISIBLE);
        refreshMenuItems();
    }

    /** With two SIMs or more, the SIM to send with is shown and a tap switches to the next one. */
    public void setupSIMSelector() {
        PinLayoutBinding holder = getBinding().messageHolder;
        boolean several = sims.size() > 1;
        holder.thirdIcon.setVisibility(several ? View.VISIBLE : View.GONE);
        holder.labelView.setVisibility(several ? View.VISIBLE : View.GONE);
        if (several) {
            // simIndex is clamped because sims may have shrunk since it was chosen: index 2 with
            // two SIMs becomes 1. The label shows that SIM's slot number.
            simIndex = Math.min(simIndex, sims.size() - 1);
            ((TextView) holder.labelView).setText(String.valueOf(sims.get(simIndex).simId));
            holder.thirdIcon.setOnClickListener(new ActionClickListener(4, this, getNumbers()));
        }
    }

    /** Shows the chosen recipients; a tap on one removes it. */
    public void refreshContacts() {
        // The chips are rebuilt from scratch on every call, so removed recipients disappear.
        getBinding().selectedContacts.removeAllViews();
        for (Object item : contacts) {
            SimpleContact contact = (SimpleContact) item;
            TextView chip = new TextView(this);
            chip.setText(contact.getName());
            chip.setPadding(16, 8, 16, 8);
            chip.setTextColor(A1_2.k(this));
            chip.setOnClickListener(new ActionClickListener(5, contact, this));
            getBinding().selectedContacts.addView(chip);
        }
    }

    public void refreshRecipients() {
        setupThreadTitle();
        setupSIMSelector();
        updateMessageType();
    }

    public void addSelectedContact(Object item) {
        SimpleContact contact = (SimpleContact) item;
        // The input is cleared even when the contact is already present. Repeats are found by raw
        // id, so the same typed number twice is added only once.
        getBinding().addContactOrNumber.setText("");
        for (Object existing : contacts) {
            if (((SimpleContact) existing).getRawId() == contact.getRawId()) {
                return;
            }
        }
        ArrayList updated = new ArrayList(contacts);
        updated.add(contact);
        contacts = updated;
        refreshContacts();
        // The title, the SIM selector and the hint are updated for the new set of numbers.
        refreshRecipients();
    }

    /** Shows the recipients editor, its suggestions from the phone's contacts. */
    private void showAddContacts() {
        getBinding().threadAddContacts.setVisibility(View.VISIBLE);
        BackgroundExecutor.execute(() -> {
            ArrayList<SimpleContact> phoneContacts = new ArrayList<>();
            String[] projection = {ContactsContract.CommonDataKinds.Phone.CONTACT_ID, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                    ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.PHOTO_URI};
            // Each phone row becomes its own contact, so a person with two numbers appears twice.
            // A row without a display name shows its number.
            try (Cursor cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, null, null, null)) {
                while (cursor != null && cursor.moveToNext()) {
                    SimpleContact contact = contactFor(cursor.getString(2));
                    contact.setName(cursor.getString(1) == null ? cursor.getString(2) : cursor.getString(1));
                    contact.setPhotoUri(cursor.getString(3) == null ? "" : cursor.getString(3));
                    phoneContacts.add(contact);
                }
            } catch (Exception e) {
                // no contacts permission: numbers are typed
            }
            // The list goes to the main thread through ThreadUiUpdate kind 0. A failed query hands
            // over an empty list.
            runOnUiThread(new ThreadUiUpdate(0, phoneContacts, this));
            return Unit.INSTANCE;
        });
    }

    /** Adds a message that arrived or went while the screen is open. */
    public void addMessage(Message message) {
        // The rows are rebuilt in full rather than patched, so a message that starts a new day
        // also gets its date row. The adapter is updated on the main thread.
        messages.add(message);
        threadItems = buildThreadItems();
        runOnUiThread(new ThreadActivityRunnable(this, 1));
    }

    /** Short codes and names (a sender with letters) take no replies. */
    public boolean isSpecialNumber() {
        List<String> numbers = getNumbers();
        // For example, a single sender "INFO" contains letters and counts. "12345", or any two
        // recipients, do not.
        return numbers.size() == 1 && numbers.get(0).chars().anyMatch(Character::isLetter);
    }

    public void refreshMenuItems() {
        Menu menu = getBinding().toolbar.getMenu();
        // threadId 0 means no thread exists yet, so archive, mark unread, delete and details are
        // hidden. Rename needs a loaded conversation.
        boolean archived = conversation != null && conversation.archived;
        menu.findItem(R.id.thread_add_person).setVisible(!isRecycleBin);
        menu.findItem(R.id.thread_archive).setVisible(!isRecycleBin && !archived && threadId != 0L);
        menu.findItem(R.id.thread_unarchive).setVisible(!isRecycleBin && archived);
        menu.findItem(R.id.thread_mark_unread).setVisible(!isRecycleBin && threadId != 0L);
        menu.findItem(R.id.thread_restore).setVisible(isRecycleBin);
        menu.findItem(R.id.thread_delete).setVisible(threadId != 0L);
        menu.findItem(R.id.thread_rename).setVisible(!isRecycleBin && conversation != null);
        menu.findItem(R.id.thread_details).setVisible(!isRecycleBin && threadId != 0L);
    }

    private boolean onMenuItem(int id) {
        if (id == R.id.thread_add_person) {
            showAddContacts();
        } else if (id == R.id.thread_archive) {
            BackgroundExecutor.execute(new ThreadActivityAction(this, 0));
        } else if (id == R.id.thread_unarchive) {
            BackgroundExecutor.execute(new ThreadActivityAction(this, 5));
        } else if (id == R.id.thread_mark_unread) {
            BackgroundExecutor.execute(new ThreadActivityAction(this, 2));
        } else if (id == R.id.thread_restore) {
            // Restore runs directly, and delete runs after confirmation. Archive, unarchive and
            // mark unread run on BackgroundExecutor.
            new ThreadActivityAction(this, 1).invoke();
        } else if (id == R.id.thread_delete) {
            new AlertDialog.Builder(this).setMessage(R.string.delete)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> new ThreadActivityAction(this, 3).invoke())
                    .setNegativeButton(android.R.string.cancel, null).show();
        } else if (id == R.id.thread_rename && conversation != null) {
            Function1 onTitle = title -> {
                BackgroundExecutor.execute(new ThreadMessageAction(this, (String) title));
                return Unit.INSTANCE;
            };
            // The title returned from this dialog is saved in the background by
            // ThreadMessageAction.
            new AdsBillingHelper(this, conversation, onTitle);
        } else if (id == R.id.thread_details) {
            startActivity(new Intent(this, ConversationDetailsActivity.class).putExtra("thread_id", threadId));
        } else {
            // Returning false leaves any other id unhandled.
            return false;
        }
        return true;
    }

    /** Sends the typed text and the attachments, now or at the scheduled time. */
    public void sendMessage() {
        String text = getInputText().trim();
        ArrayList<ThreadItem> attachments = getAttachments();
        ArrayList<String> numbers = getNumbers();
        // Without content or a recipient, nothing happens, and the editor keeps its text.
        if ((text.isEmpty() && attachments.isEmpty()) || numbers.isEmpty()) {
            return;
        }
        // A new conversation gets its thread id now. Later reads of threadId, such as the draft
        // save in onPause, the scheduled message and the menu, then see it.
        if (threadId == 0L) {
            threadId = AppHelpers.getThreadId(this, new LinkedHashSet<>(numbers));
        }
        // Scheduling needs both the flag and a chosen date. Otherwise the message is sent at once.
        if (isScheduledMessage && editDate != null) {
            scheduleMessage(text, numbers);
        } else {
            // The SIM is read on the main thread before the task starts, since simIndex can change
            // afterwards.
            int subscriptionId = selectedSubscriptionId();
            BackgroundExecutor.execute(() -> {
                send(text, numbers, attachments, subscriptionId);
                return Unit.INSTANCE;
            });
        }
        // The editor is cleared right away, while the background send works with its own copies of
        // the text, numbers and attachments.
        clearEditor();
        new ThreadActivityRunnable(this, -1).run();
    }

    private void send(String text, ArrayList<String> numbers, ArrayList<ThreadItem> attachments, int subscriptionId) {
        SharedPreferences prefs = (SharedPreferences) AppHelpers.getPrefsManager(this).prefs;
        if (prefs.getBoolean("use_simple_characters", false)) {
            // sent as the character counter counts it
            text = AppHelpers.toSimpleCharacters(text);
        }
        SmsSender sender = new SmsSender(this);
        try {
            boolean deliveryReports = prefs.getBoolean("enable_delivery_reports", false);
            // calculateLength returns the number of SMS parts first, so [0] > 1 means the text
            // needs more than one SMS. For example, 200 GSM characters need 2 parts and go as MMS
            // when send_long_message_mms is on.
            boolean longMms = prefs.getBoolean("send_long_message_mms", false) && android.telephony.SmsMessage.calculateLength(text, false)[0] > 1;
            // A plain SMS is sent only with no attachment, no group MMS and no long-text MMS.
            // Every other case takes the MMS branch.
            if (attachments.isEmpty() && !sendsGroupAsMms(prefs, numbers) && !longMms) {
                sender.sendToRecipients(text, new LinkedHashSet<>(numbers), subscriptionId,
                        deliveryReports, null);
            } else {
                // the MMS library's settings: this SIM, delivery reports as set
                com.klinker.android.send_message.Settings settings = new com.klinker.android.send_message.Settings();
                settings.setSubscriptionId(subscriptionId);
                settings.setDeliveryReports(deliveryReports);
                // a text over one SMS goes as MMS (the library's default waits for more than 3)
                settings.setSendLongAsMmsAfter(1);
                // The default limit is 614400 bytes (600 × 1024) when none is stored.
                long sizeLimit = prefs.getLong("mms_file_size_limit", 614400L);
                // Without attachments, the loop still runs once with null, so a text-only MMS goes
                // out. With attachments, each one goes as its own MMS and only the first carries
                // the text, so three attachments give three messages.
                ArrayList<ThreadItem> parts = attachments.isEmpty() ? new ArrayList<>(java.util.Collections.singletonList((ThreadItem) null)) : attachments;
                for (ThreadItem item : parts) {
                    // a picture over the size limit set in Settings goes compressed under it
                    Attachment attachment = item == null ? null : new ImageCompressor(this).compress(
                            new Attachment(null, 0L, item.uri.toString(), item.mimeType, 0, 0, item.name), sizeLimit);
                    sender.sendMessage(parts.indexOf(item) == 0 ? text : "", new ArrayList<>(numbers), attachment, settings, null);
                }
            }
        } catch (Exception e) {
            com.google.android.gms.internal.measurement.t1_2.c0(this, e);
        }
        // The reload runs after a success and after a caught failure alike. loadMessages moves its
        // own work to the background and its result to the main thread.
        loadMessages(false);
    }

    /** Keeps the message with is_scheduled and has ScheduledMessageReceiver send it when it is due. */
    private void scheduleMessage(String text, ArrayList<String> numbers) {
        int subscriptionId = selectedSubscriptionId();
        // A new scheduled message gets the negative of the current time in milliseconds as its id.
        // Editing reuses the old id, so the alarm's PendingIntent is the same one and the new time
        // replaces the old.
        long id = scheduledMessage != null ? scheduledMessage.id : -System.currentTimeMillis();
        // the attachments go with it, to be sent with the text when it is due
        ArrayList<Attachment> files = new ArrayList<>();
        for (ThreadItem item : getAttachments()) {
            files.add(new Attachment(null, id, item.uri.toString(), item.mimeType, 0, 0, item.name));
        }
        // The date is stored in seconds (editDate in milliseconds / 1000), and the numbers are
        // joined with commas.
        Message message = new Message(id, text, Telephony.Sms.MESSAGE_TYPE_QUEUED, Telephony.Sms.STATUS_NONE, new ArrayList<>(contacts),
                (int) (editDate.getMillis() / 1000), true, threadId, !files.isEmpty(), files.isEmpty() ? null : new MessageAttachment(id, text, files),
                String.join(",", numbers), "", "", subscriptionId, true);
        BackgroundExecutor.execute(() -> {
            AppHelpers.getMessageDao(this).insertMessage(message);
            loadMessages(false);
            return Unit.INSTANCE;
        });
        Intent intent = new Intent(this, ScheduledMessageReceiver.class).putExtra("thread_id", threadId).putExtra("message_id", id);
        // The request code is the id narrowed to int. FLAG_UPDATE_CURRENT refreshes the extras of
        // an equal PendingIntent, and FLAG_IMMUTABLE is required on recent Android versions.
        PendingIntent pending = PendingIntent.getBroadcast(this, (int) id, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarms = getSystemService(AlarmManager.class);
        try {
            // With RTC_WAKEUP, the alarm fires at the wall-clock time even while the device is
            // idle. Without the exact-alarm permission, the call throws SecurityException.
            alarms.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, editDate.getMillis(), pending);
        } catch (SecurityException e) {
            // exact alarms not allowed: the settings screen for them (ThreadActivityAction kind 10)
            new ThreadActivityAction(this, 10).invoke();
        }
    }

    /**
     * The send button's long press (and the picker's schedule entry): a dialog shows the day and
     * time chosen; its OK (ActionClickListener 19) takes a complete one (in the future), and the
     * next send is then scheduled for it.
     */
    public void handleLongPress(Object unused) {
        TextView label = new TextView(this);
        label.setPadding(48, 32, 48, 0);
        // The callback stores the picked time and switches the composer to scheduled mode through
        // updateTitle.
        DateTimePickerState state = new DateTimePickerState(label, null, dateTime -> {
            editDate = dateTime;
            updateTitle();
        });
        PickerDialog dialog = new PickerDialog(this);
        dialog.setView(label);
        // The button gets a null listener first and its real one after show(), because it exists
        // only once the dialog is shown. A listener set on the button View skips the dialog's
        // automatic dismiss, so OK can reject an incomplete time and keep the dialog open.
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(android.R.string.ok), (DialogInterface.OnClickListener) null);
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new ActionClickListener(19, state, dialog));
        label.setOnClickListener(v -> pickDateTime(state));
        // The day picker opens at once, and tapping the label opens it again.
        pickDateTime(state);
    }

    /** The day, then the time (ActionClickListener 18 sets it; a time already past starts over). */
    private void pickDateTime(DateTimePickerState state) {
        MaterialDatePicker<Long> datePicker = MaterialDatePicker.Builder.datePicker().build();
        // A LocalDate in UTC yields the calendar day that was picked, and toDateTimeAtStartOfDay
        // starts it at local midnight. For example, 00:00 UTC on the 5th gives the 5th at 00:00
        // local time, not the 4th in zones behind UTC.
        datePicker.addOnPositiveButtonClickListener(day -> {
            // the picker gives the day as UTC midnight
            state.dateTime = new org.joda.time.LocalDate(day, org.joda.time.DateTimeZone.UTC).toDateTimeAtStartOfDay();
            MaterialTimePicker timePicker = new MaterialTimePicker.Builder().build();
            timePicker.addOnPositiveButtonClickListener(new ActionClickListener(18, state, timePicker));
            timePicker.show(getSupportFragmentManager(), "time");
        });
        datePicker.show(getSupportFragmentManager(), "date");
    }

    /** A tapped scheduled message: send it now, edit it or delete it (DispatchLambda 1). */
    public void showScheduledMessageMenu(Message message) {
        // The item position maps to a menu id: position 0 (send now) passes forwardId, 1 passes
        // editId and 2 passes deleteId. DispatchLambda kind 1 acts on that id.
        int[] ids = {forwardId, editId, deleteId};
        new AlertDialog.Builder(this)
                .setItems(new String[]{getString(R.string.send_now), getString(R.string.edit), getString(R.string.delete)},
                        (dialog, which) -> new DispatchLambda(1, this, message).invoke(ids[which]))
                .show();
    }

    /** Shows the scheduled state: the time the message goes at, and the clock on the send button. */
    public void updateTitle() {
        // After this, the next sendMessage schedules the message for editDate instead of sending
        // it.
        isScheduledMessage = true;
        PinLayoutBinding holder = getBinding().messageHolder;
        holder.scheduledMessageHolder.setVisibility(View.VISIBLE);
        holder.primaryText.setText(DateUtils.formatDateTime(this, editDate.getMillis(),
                DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME));
        updateSendButtonDrawable();
    }

    /** Empties the compose area: the text and the attachments. */
    public void clearEditor() {
        getBinding().messageHolder.threadTypeMessage.setText("");
        // With no attachment adapter yet, there are no attachments to clear.
        if (attachmentsAdapter != null) {
            attachmentsAdapter.items.clear();
            attachmentsAdapter.l(new ArrayList<>());
        }
        refreshViews();
    }

    /** Puts a message's attachments into the compose area (to edit or send it again). */
    public void bindMessage(Message message) {
        // Only a scheduled message is remembered as the one being edited, so its id is reused by
        // the next scheduleMessage. Other messages only lend their attachments.
        scheduledMessage = message.isScheduled ? message : null;
        if (message.attachment != null) {
            for (Attachment attachment : message.attachment.getAttachments()) {
                addAttachment(attachment.getUri());
            }
        }
    }

    /** Sends a message's text again on its SIM. */
    public void showThread(int subscriptionId, String body) {
        // The numbers and the attachments in the compose area are captured on the main thread and
        // sent with the body. The editor is then cleared.
        ArrayList<String> numbers = getNumbers();
        ArrayList<ThreadItem> attachments = getAttachments();
        BackgroundExecutor.execute(() -> {
            send(body, numbers, attachments, subscriptionId);
            return Unit.INSTANCE;
        });
        clearEditor();
    }

    public void hideKeyboard() {
        // Without a focused view there is no window token, so nothing is hidden.
        View focus = getCurrentFocus();
        if (focus != null) {
            getSystemService(InputMethodManager.class).hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    public void updateInsets() {
        // This requests insets again, so the listener set in onCreate pads the root anew.
        ViewCompat.requestApplyInsets(getBinding().root);
    }
}
