/*
 * Binds one row when invoked with its view or binding and its position, choosing the work by kind.
 * Kind 1 wraps the view in a PopupBinding and fills it from a Conversation, using the list
 * adapter's text colour, text size and per-thread draft map. Any other kind expects a ready
 * binding and picks the attachment layout by the binding's class. Both paths cast item and adapter
 * to the types their kind implies, so a kind must be paired with matching objects. The position
 * argument is not read.
 */
package app.contacts.ui;

import android.graphics.Typeface;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.internal.measurement.A1_2;
import com.google.android.gms.internal.measurement.t1_2;

import app.ui.attachment.AttachmentUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import models.Conversation;
import models.ThreadItem;
import ui.binding.HolderBinding;
import ui.binding.PopupBinding;
import ui.binding.ThreadBinding;
import ui.binding.ThreadLayoutBinding;

/**
 * Binds one row, given its view or binding and position: kind 1 a conversation of a conversation
 * list (title, last message or draft, date, unread in bold, pin mark, photo or letter avatar), kind
 * 0 an attachment waiting in the compose area (preview, progress, remove button).
 */
public final class ItemBindCallback implements Function2 {
    public final int kind;
    public final Object item;
    public final Object adapter;

    /**
     * Always kind 1. The position is accepted but not stored.
     */
    public ItemBindCallback(BaseThreadListAdapter adapter, Conversation conversation, int position) {
        this.kind = 1;
        this.item = conversation;
        this.adapter = adapter;
    }

    /**
     * Passing kind 1 here would make invoke cast a ThreadItem to Conversation and throw.
     */
    public ItemBindCallback(int kind, ThreadItem item, ThreadAdapter adapter) {
        this.kind = kind;
        this.item = item;
        this.adapter = adapter;
    }

    @Override
    public Object invoke(Object view, Object position) {
        if (kind == 1) {
            bindConversation(PopupBinding.bind((View) view));
        } else {
            bindAttachment(view);
        }
        return Unit.INSTANCE;
    }

    private void bindConversation(PopupBinding row) {
        BaseThreadListAdapter list = (BaseThreadListAdapter) adapter;
        Conversation conversation = (Conversation) item;
        // A ThreadListController supplies its own text colour; other adapters derive one from
        // their activity.
        int textColor = list instanceof ThreadListController ? ((ThreadListController) list).textColor : A1_2.k(list.activity);
        // A non-null entry for this thread replaces the snippet and is set in italics whatever the
        // read state.
        String draft = (String) list.threadTitles.get(conversation.threadId);
        // Unread conversations get a bold title and, when there is no draft, a bold body.
        Typeface style = Typeface.create(Typeface.DEFAULT, conversation.read ? Typeface.NORMAL : Typeface.BOLD);

        row.title.setText(conversation.title);
        row.body.setText(draft != null ? draft : conversation.snippet);
        row.body.setTypeface(draft != null ? Typeface.create(Typeface.DEFAULT, Typeface.ITALIC) : style);
        row.title.setTypeface(style);
        // The stored date is in seconds and is scaled to milliseconds, e.g. 1,700,000,000 becomes
        // 1,700,000,000,000, before it is turned into a relative span.
        row.date.setText(DateUtils.getRelativeTimeSpanString(conversation.date * 1000L));
        for (android.widget.TextView text : new android.widget.TextView[]{row.title, row.body, row.date}) {
            text.setTextColor(textColor);
        }
        // Sizes are in pixels relative to textSize: with 50, the title is 60, the body 50 and the
        // date 40.
        row.title.setTextSize(0, list.textSize * 1.2f);
        row.body.setTextSize(0, list.textSize);
        row.date.setTextSize(0, list.textSize * 0.8f);
        row.pinIndicator.setVisibility(conversation.pinned ? View.VISIBLE : View.GONE);
        // The avatar is not loaded into an activity that is finishing or destroyed.
        if (!list.activity.isDestroyed() && !list.activity.isFinishing()) {
            t1_2.T(list.activity, conversation.photoUri, row.image, t1_2.v(list.activity, conversation.title, false));
        }
    }

    private void bindAttachment(Object binding) {
        ThreadAdapter attachments = (ThreadAdapter) adapter;
        ThreadItem attachment = (ThreadItem) item;
        // The same remove listener serves all three layouts and removes this attachment from the
        // adapter.
        View.OnClickListener remove = v -> attachments.removeItem(attachment);
        long threadId = attachments.activity.threadId;
        // The binding's class selects the layout; a binding that is neither of the first two is
        // cast to ThreadLayoutBinding and throws if it is not one.
        if (binding instanceof ThreadBinding) {
            ThreadBinding media = (ThreadBinding) binding;
            media.progress.setVisibility(attachment.isLoading ? View.VISIBLE : View.GONE);
            // The icon shows only for MIME types starting with "video/".
            media.icon.setVisibility(attachment.mimeType.startsWith("video/") ? View.VISIBLE : View.GONE);
            media.removeButton.rootView.setOnClickListener(remove);
            // While the attachment loads, the progress shows and no thumbnail is requested.
            if (!attachment.isLoading) {
                attachments.loadThumbnail(media, attachment);
            }
        } else if (binding instanceof HolderBinding) {
            HolderBinding document = (HolderBinding) binding;
            document.conversationsHolder.rootView.setOnClickListener(remove);
            AttachmentUtils.bindAttachment(document.conversationHolderLottie, attachments.activity, attachment.uri,
                    attachment.name, attachment.mimeType, threadId, false, null, null);
        } else {
            ThreadLayoutBinding card = (ThreadLayoutBinding) binding;
            card.progress.setVisibility(attachment.isLoading ? View.VISIBLE : View.GONE);
            card.removeButton.rootView.setOnClickListener(remove);
            AttachmentUtils.bindAttachmentView(card.card, attachments.activity, attachment.uri, threadId, false, null, null, null, 0);
        }
    }
}
