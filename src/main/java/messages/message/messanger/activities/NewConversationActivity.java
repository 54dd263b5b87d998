/*
 * Lets the user type one or more recipient numbers, or pick from a contact list, and hands the
 * chosen recipients to ThreadActivity. openThread splits a ";"-separated number string into a set
 * of recipients and asks the telephony provider for a matching thread id. It then forwards the
 * title, the text and any stream attachments carried by the intent that launched this screen.
 * showItems switches between the contact list and an empty placeholder, creates the contact
 * adapter on its first call and reuses it afterwards. onCreate wires the confirm button and then
 * requests permission 5 with an ActionCallback.
 */
package messages.message.messanger.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.provider.Telephony;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.activityactions.ActionCallback;
import app.activityactions.BindingFactory;
import app.activityactions.HostActivity;
import app.activityactions.SectionIndexer;

import app.collect.CollectionUtils;

import app.contacts.ui.ContactsAdapter2;

import app.init.MultiTaskHandler;

import app.statusbar.ActivityContext;

import app.util2.Intrinsics;

import com.google.android.gms.internal.measurement.A1_2;
import com.google.android.gms.internal.measurement.t1_2;

import com.google.gson.Gson;

import com.reddit.indicatorfastscroll.FastScrollerView;

import edgetoedge.EdgeToEdgeKt;

import insets.InsetsHelper;
import insets.ViewCompat;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import androidx.recyclerview.widget.RecyclerView;

import styles.ViewStyles;

import text.StringUtilsKt;

import ui.binding.NewConversationBinding;

import views.ViewUtils;

import java.util.ArrayList;
import java.util.Set;
import java.util.WeakHashMap;

public final class NewConversationActivity extends HostActivity {
    public static final int STABILITY;
    /** The thread id a new conversation starts from (none yet). */
    public static final int defaultThreadId = 0;
    public ArrayList items = new ArrayList<>();
    public ArrayList filteredItems = new ArrayList<>();
    /**
     * Built on the first getBinding() call and cached afterwards. LazyThreadSafetyMode.NONE adds
     * no locking, so it must only be read from one thread, in practice the main thread.
     */
    public final Object bindingLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new BindingFactory(this, 6));

    static {
        STABILITY = 0;
    }

    /**
     * Passes an empty text, which makes openThread fall back to the EXTRA_TEXT of the launching
     * intent.
     */
    public static void openThreadWithoutText(NewConversationActivity activity, String number, String title) {
        activity.openThread(number, title, "");
    }

    public final NewConversationBinding getBinding() {
        return (NewConversationBinding) ((Lazy) bindingLazy).getValue();
    }

    /**
     * Duplicates collapse in the set, so "555;555" counts as one recipient and is forwarded as
     * typed. "555;777" gives two, and thread_number becomes the JSON array of both. The intent
     * always carries thread_id, thread_title, thread_text and thread_number. Attachment extras are
     * added only for SEND or SEND_MULTIPLE launches.
     */
    public final void openThread(String number, String title, String text) {
        com.facebook.appevents.g_2.z(this);
        // Splits on ";" and converts the pieces to a set, so the recipient count below is the
        // number of distinct pieces.
        Set set = CollectionUtils.toSet(StringUtilsKt.split(number, new String[]{";"}, 0, 6));
        // several recipients are passed on as a JSON array
        if (set.size() != 1) {
            number = new Gson().toJson(set);
        }
        Intent intent = new Intent(this, ThreadActivity.class);
        // Any exception from getOrCreateThreadId is swallowed, and ThreadActivity then receives
        // thread id 0.
        long threadId = 0L;
        try {
            threadId = Telephony.Threads.getOrCreateThreadId(this, set);
        } catch (Exception e) {}
        intent.putExtra("thread_id", threadId);
        intent.putExtra("thread_title", title);
        // An empty text is replaced by the text shared into this activity, which may itself be
        // null.
        intent.putExtra("thread_text", text.length() == 0 ? getIntent().getStringExtra("android.intent.extra.TEXT") : text);
        intent.putExtra("thread_number", number);
        BaseBundle extras;
        // Only a SEND intent whose extras contain EXTRA_STREAM contributes a single attachment. It
        // is stored as a string, or null if the parcelable is missing.
        if (Intrinsics.areEqual(getIntent().getAction(), "android.intent.action.SEND") && (extras = getIntent().getExtras()) != null
                && extras.containsKey("android.intent.extra.STREAM")) {
            Uri uri = (Uri) getIntent().getParcelableExtra("android.intent.extra.STREAM");
            intent.putExtra("thread_attachment_uri", uri != null ? uri.toString() : null);
        } else if (Intrinsics.areEqual(getIntent().getAction(), "android.intent.action.SEND_MULTIPLE")) {
            BaseBundle multipleExtras = getIntent().getExtras();
            if (multipleExtras != null && multipleExtras.containsKey("android.intent.extra.STREAM")) {
                intent.putExtra("thread_attachment_uris",
                        getIntent().getParcelableArrayListExtra("android.intent.extra.STREAM"));
            }
        }
        startActivity(intent);
    }

    /**
     * Each call sets the visibility of the list, the placeholder and the access hint from whether
     * contacts is empty. The hint shows only when the list is empty and the check t1_2.N(this, 5)
     * is false.
     */
    public final void showItems(ArrayList contacts) {
        boolean empty = contacts.isEmpty();
        ViewUtils.setVisible(getBinding().contactsList, !empty);
        ViewUtils.setVisible(getBinding().noContactsPlaceholder, empty);
        ViewUtils.setVisible(getBinding().requestAccessText, empty && !t1_2.N(this, 5));
        if (empty) {
            // The placeholder text is chosen by the same check, so an empty list reads differently
            // depending on whether that check passes.
            int i = t1_2.N(this, 5) ? 2131952183 : 2131952178;
            getBinding().noContactsPlaceholder.setText(getString(i));
        }
        RecyclerView.Adapter adapter = getBinding().contactsList.getAdapter();
        // The first call creates the adapter and, when t1_2.r(this) holds, plays the layout
        // animation once.
        if (adapter == null) {
            ContactsAdapter2 contactsAdapter = new ContactsAdapter2(this, contacts, getBinding().contactsList, new ActionCallback(this, 4));
            getBinding().contactsList.setAdapter(contactsAdapter);
            if (t1_2.r(this)) {
                getBinding().contactsList.scheduleLayoutAnimation();
            }
        } else {
            ContactsAdapter2 contactsAdapter = (ContactsAdapter2) adapter;
            // Later calls replace the adapter's list and refresh only when the hash codes differ.
            // For standard lists the hash code follows the contents, so passing an equal list
            // again causes no refresh.
            int hashCode = contactsAdapter.contacts.hashCode();
            if (contacts.hashCode() != hashCode) {
                contactsAdapter.contacts = contacts;
                contactsAdapter.refresh();
            }
        }
        // Rebinds the fast scroller on every call, so its section indexer always covers the list
        // just shown.
        FastScrollerView.e(getBinding().fastScroller, getBinding().contactsList, new SectionIndexer(0, contacts));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdgeKt.enable(this);
        // The first getBinding() call here creates the binding, and every later access reuses it.
        setContentView(getBinding().root);
        CoordinatorLayout coordinator = getBinding().coordinator;
        MultiTaskHandler insetsListener = new MultiTaskHandler(28);
        WeakHashMap viewMap = ViewCompat.viewMap;
        InsetsHelper.setOnApplyWindowInsetsListener(coordinator, insetsListener);
        setTitle(getString(2131952175));
        A1_2.B(this, getBinding().contentHolder);
        // Focuses the address field so the user can type a number straight away.
        getBinding().newConversationAddress.requestFocus();
        // the typed number, or several separated by ";", opens its conversation
        getBinding().newConversationConfirm.setOnClickListener(v -> {
            String typed = getBinding().newConversationAddress.getText().toString();
            // The typed text serves as both the number and the thread title, and the empty text
            // triggers the EXTRA_TEXT fallback.
            openThreadWithoutText(this, typed, typed);
        });
        requestPermission(5, new ActionCallback(this, 1));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so the toolbar, hint and label colours are read again from A1_2
        // each time the screen returns to the foreground.
        ActivityContext.applyStatusBar(this, getBinding().toolbar, A1_2.h(this), 8);
        getBinding().requestAccessText.setTextColor(A1_2.i(this));
        ViewStyles.applyStyle(getBinding().requestAccessText);
        getBinding().suggestionsLabel.setTextColor(A1_2.i(this));
    }
}
