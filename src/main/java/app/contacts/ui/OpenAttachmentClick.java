package app.contacts.ui;

import android.content.Intent;
import android.net.Uri;

import callbacks.ItemCallbacks;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import messages.message.messanger.activities.VCardViewerActivity;
import models.VCardItem;

/**
 * A tap on a contact card. Kind 0, in a message: the vCard opens in the viewer (while messages
 * are selected, the message is selected instead). Kind 1, in the vCard list: the card shows or
 * hides its properties.
 */
public final class OpenAttachmentClick implements Function0 {
    public final Object adapter;
    public final Object holder;
    public final Object item;
    public final Object extra;
    public final int kind;

    public OpenAttachmentClick(Object adapter, Object holder, Object item, Object extra, int kind) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
        this.extra = extra;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 1) {
            VCardAdapter list = (VCardAdapter) adapter;
            VCardItem card = (VCardItem) item;
            card.setExpanded(!card.isExpanded());
            if (card.isExpanded()) {
                list.getItems().addAll(list.getItems().indexOf(card) + 1, card.getProperties());
            } else {
                list.getItems().removeAll(card.getProperties());
            }
            list.notifyDataSetChanged();
        } else if (!((MessageAdapter) adapter).selectedIds.isEmpty()) {
            ((ItemCallbacks) holder).select(item);
        } else {
            MessageAdapter messages = (MessageAdapter) adapter;
            messages.host.startActivity(new Intent(messages.host, VCardViewerActivity.class).setData((Uri) extra)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
        }
        return Unit.INSTANCE;
    }
}
