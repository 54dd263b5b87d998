package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import messages.message.messanger.R;

/**
 * A message row (layout item_message): the anchor block, set against the start or the end of the
 * container for incoming or outgoing messages, holds the sender's picture, the attachments with a
 * video mark, and the text bubble.
 */
public final class MessageBinding implements ViewBinding {
    public final FrameLayout root;
    public final ConstraintLayout container;
    public final RelativeLayout anchor;
    public final ImageView image;
    public final LinearLayout attachmentsContainer;
    public final ImageView videoIndicator;
    public final TextView text;

    public MessageBinding(FrameLayout root, ConstraintLayout container, RelativeLayout anchor, ImageView image,
            LinearLayout attachmentsContainer, ImageView videoIndicator, TextView text) {
        this.root = root;
        this.container = container;
        this.anchor = anchor;
        this.image = image;
        this.attachmentsContainer = attachmentsContainer;
        this.videoIndicator = videoIndicator;
        this.text = text;
    }

    public static MessageBinding bind(View view) {
        return new MessageBinding((FrameLayout) view, MainBinding.find(view, R.id.message_container),
                MainBinding.find(view, R.id.message_anchor), MainBinding.find(view, R.id.message_sender_photo),
                MainBinding.find(view, R.id.message_attachments), MainBinding.find(view, R.id.message_video_indicator),
                MainBinding.find(view, R.id.message_body));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
