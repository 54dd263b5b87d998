package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import messages.message.messanger.R;

/**
 * A contact card attachment (layout 2131558520): the tinted container with the avatar icon, the
 * name (title), a detail line (subtitle) and how many more cards there are (count).
 */
public final class AttachmentCardBinding implements ViewBinding {
    public final View root;
    public final View container;
    public final ImageView icon;
    public final TextView title;
    public final TextView subtitle;
    public final TextView count;

    public AttachmentCardBinding(View root, View container, ImageView icon, TextView title, TextView subtitle,
            TextView count) {
        this.root = root;
        this.container = container;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.count = count;
    }

    public static AttachmentCardBinding bind(View view) {
        return new AttachmentCardBinding(view, MainBinding.find(view, R.id.card_container),
                MainBinding.find(view, R.id.card_icon), MainBinding.find(view, R.id.card_title),
                MainBinding.find(view, R.id.card_subtitle), MainBinding.find(view, R.id.card_count));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
