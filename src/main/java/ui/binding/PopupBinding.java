/*
 * Binds one conversation list row, whose views are found inside the given view by their resource
 * ids. Code filling the row then sets the avatar, texts, pin mark and unread count through these
 * fields.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import messages.message.messanger.R;

/**
 * A row of a conversation list (layout 2131558525): avatar, name or number, last message, date,
 * pin mark and unread count.
 */
public final class PopupBinding implements ViewBinding {
    public final FrameLayout root;
    public final ImageView image;
    public final TextView title;
    public final TextView body;
    public final TextView date;
    public final ImageView pinIndicator;
    public final TextView unreadCount;

    public PopupBinding(FrameLayout root, ImageView image, TextView title, TextView body, TextView date,
            ImageView pinIndicator, TextView unreadCount) {
        this.root = root;
        this.image = image;
        this.title = title;
        this.body = body;
        this.date = date;
        this.pinIndicator = pinIndicator;
        this.unreadCount = unreadCount;
    }

    /**
     * The view must be a FrameLayout or the cast throws. title reads conversation_address and body
     * reads conversation_body_short, and a row missing any of the six ids fails in
     * MainBinding.find with that id named.
     */
    public static PopupBinding bind(View view) {
        return new PopupBinding((FrameLayout) view, MainBinding.find(view, R.id.conversation_image),
                MainBinding.find(view, R.id.conversation_address), MainBinding.find(view, R.id.conversation_body_short),
                MainBinding.find(view, R.id.conversation_date), MainBinding.find(view, R.id.pin_indicator),
                MainBinding.find(view, R.id.unread_count_badge));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
