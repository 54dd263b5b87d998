/*
 * Fills an attachment card from a list of parsed vCards: VCardsLoadedCallback builds it and posts
 * it to the UI thread, where run sets colours, avatar, name, count and click handlers. An empty
 * list only shows a text message in the title. Otherwise the first card supplies the name, and the
 * thread's status, isActive flag and premium state choose one of three colour schemes, the same
 * choice AttachmentUtils.bindAttachment makes. The views start out hidden by
 * AttachmentUtils.bindAttachmentView, so run decides which ones become visible.
 */
package app.ui.attachment;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.gms.internal.measurement.t1_2;

import app.activityactions.ActionLongClickListener;
import app.activityactions.HostActivity;
import app.avatar.AvatarBuilder;
import app.collect.CollectionUtils;
import app.contacts.ui.ClickAction;
import ezvcard.VCard;
import app.util.AppUtils;
import app.views.ViewUtils;

import ui.binding.AttachmentCardBinding;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Binds the loaded vCards to the attachment card; it runs on the UI thread.
 */
public final class AttachmentBinder
implements Runnable {
    /**
     * The vCards loaded for the attachment; only the first supplies the name, and the rest are
     * only counted.
     */
    public final List cards;
    public final AttachmentCardBinding binding;
    public final Context context;
    public final HostActivity activity;
    /**
     * The id used for the status lookups; bindAttachmentView passes 0 here when bit 8 of its mask
     * is set.
     */
    public final long threadId;
    public final int themeColor;
    public final boolean outgoing;
    public final int textColor;
    public final boolean hasTitle;
    /**
     * Optional; run invokes it instead of showing the subtitle when hasTitle is true.
     */
    public final Function0 onExpand;
    public final Function0 onClick;
    public final ClickAction onLongClick;

    public AttachmentBinder(List cards, AttachmentCardBinding binding, Context context, HostActivity activity,
            long threadId, int themeColor, boolean outgoing, int textColor, boolean hasTitle, Function0 onExpand,
            Function0 onClick, ClickAction onLongClick) {
        this.cards = cards;
        this.binding = binding;
        this.context = context;
        this.activity = activity;
        this.threadId = threadId;
        this.themeColor = themeColor;
        this.outgoing = outgoing;
        this.textColor = textColor;
        this.hasTitle = hasTitle;
        this.onExpand = onExpand;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
    }

    @Override
    public void run() {
        // With no cards the icon, count and subtitle keep their earlier visibility, and no click
        // listeners are set.
        if (this.cards.isEmpty()) {
        	var context = this.context;
            var attachmentText = this.binding.title;
            
            //  Show the empty text.
            ViewUtils.show(attachmentText);
            attachmentText.setText(context.getString(2131952392));
        }
        else {
            String displayName;   // display name of the vCard, if available
            // Only the first card is read; a null first element also leaves the name null.
            var card = (VCard)CollectionUtils.firstOrNull((List)this.cards);
            
            // Get display name if found.
            if (card != null) {
                displayName = AttachmentUtils.getDisplayName(card);
            }
            else {
                displayName = null;
            }

            // Defaults for the card.
            int accentColor = this.themeColor;
            // These defaults survive when the status has no case in the chosen branch; for
            // example, status 1 in the first branch keeps the darkened theme colour as the
            // background.
            int backColor = AppUtils.darkenColor(this.themeColor);
            
            // Branch choice example: status 3 with isActive true for a premium user takes the
            // first branch. Status 3 with isActive false takes the second branch, whose switch has
            // no case 3, so the defaults stay. Status 3 that is active for a user who is not
            // premium, or status 0, gets the default look.
            var status = t1_2.s(this.activity).getStatus(this.threadId);
            var hasError = t1_2.s(this.activity).isActive(this.threadId);

            // Different states for the card.
            if (status != 0 && hasError && t1_2.s(this.activity).isPremiumUser()) {
                var hostActivity = this.activity;
                
                // Text colour for the themed card; in every outgoing case below the accent uses
                // this same resource, so the avatar sits on a faded copy of the text colour.
                int cardTextColor = hostActivity.getResources().getColor(2131100515);

                // Statuses 3 to 7 each pick an incoming or an outgoing background; any other value
                // keeps the defaults but still gets the themed background shape and text colour.
                switch (status) {
                    case 3: {
                        backColor = hostActivity.getResources().getColor(this.outgoing ? 2131100507 : 2131100506);
                        accentColor = hostActivity.getResources().getColor(this.outgoing ? 2131100515 : 2131100507);
                        break;
                    }
                    case 4: {
                        backColor = hostActivity.getResources().getColor(this.outgoing ? 2131100486 : 2131100485);
                        accentColor = hostActivity.getResources().getColor(this.outgoing ? 2131100515 : 2131100486);
                        break;
                    }
                    case 5: {
                        backColor = hostActivity.getResources().getColor(this.outgoing ? 2131100481 : 2131100480);
                        accentColor = hostActivity.getResources().getColor(this.outgoing ? 2131100515 : 2131100481);
                        break;
                    }
                    case 6: {
                        backColor = hostActivity.getResources().getColor(this.outgoing ? 2131100502 : 2131100501);
                        accentColor = hostActivity.getResources().getColor(this.outgoing ? 2131100515 : 2131100502);
                        break;
                    }
                    case 7: {
                        backColor = hostActivity.getResources().getColor(this.outgoing ? 2131100497 : 2131100496);
                        accentColor = hostActivity.getResources().getColor(this.outgoing ? 2131100515 : 2131100497);
                    }
                }
                this.binding.container.setBackgroundResource(2131231192);
                Drawable bg = this.binding.container.getBackground();
                // mutate gives this view its own drawable state, so the colour filter does not
                // spread to other users of the same drawable resource.
                bg.mutate().setColorFilter(backColor, PorterDuff.Mode.SRC_IN);
                this.binding.title.setTextColor(cardTextColor);
                this.binding.count.setTextColor(cardTextColor);
                this.binding.subtitle.setTextColor(AppUtils.withAlpha(0.6F, cardTextColor));
                // Outgoing avatars use the accent at 20% alpha; without a display name the bitmap
                // is null, which clears the icon.
                var myIcon = displayName != null ? (new AvatarBuilder(hostActivity)).buildWithColor(this.outgoing ? AppUtils.withAlpha(0.2F, accentColor) : accentColor, displayName) : null;
                this.binding.icon.setImageBitmap(myIcon);
            }
            else if (status != 0 && !hasError) {
                var hostActivity = this.activity;
                
                int cardTextColor = hostActivity.getResources().getColor(2131100515);

                // Only statuses 1 and 2 change colours here; any other value keeps the darkened
                // theme background.
                switch (status) {
                    case 1: {
                        backColor = hostActivity.getResources().getColor(this.outgoing ? 2131100492 : 2131100491);
                        accentColor = hostActivity.getResources().getColor(this.outgoing ? 2131100515 : 2131100492);
                        if (!this.outgoing) {
                            // Incoming cards with status 1 switch to a separate text colour;
                            // outgoing ones keep the shared one.
                            cardTextColor = hostActivity.getResources().getColor(2131100478);
                        }
                        break;
                    }
                    case 2: {
                        backColor = hostActivity.getResources().getColor(this.outgoing ? 2131100512 : 2131100511);
                        accentColor = hostActivity.getResources().getColor(this.outgoing ? 2131100515 : 2131100512);
                    }
                }
                this.binding.container.setBackgroundResource(2131231192);
                Drawable bg = this.binding.container.getBackground();
                bg.mutate().setColorFilter(backColor, PorterDuff.Mode.SRC_IN);
                this.binding.title.setTextColor(cardTextColor);
                this.binding.count.setTextColor(cardTextColor);
                this.binding.subtitle.setTextColor(AppUtils.withAlpha(0.6F, cardTextColor));
                var myIcon = displayName != null ? (new AvatarBuilder(hostActivity)).buildWithColor(this.outgoing ? AppUtils.withAlpha(0.2F, accentColor) : accentColor, displayName) : null;
                this.binding.icon.setImageBitmap(myIcon);
            }
            else {
                // Use default colors...
                this.binding.container.setBackgroundResource(2131231193);
                Drawable bg = this.binding.container.getBackground();
                // Default look: the background is filtered with the darkened theme colour
                // (accentColor still equals themeColor here), the title and count take textColor,
                // and the subtitle takes the theme colour.
                bg.mutate().setColorFilter(AppUtils.darkenColor(accentColor), PorterDuff.Mode.SRC_IN);
                this.binding.title.setTextColor(this.textColor);
                this.binding.count.setTextColor(this.textColor);
                this.binding.subtitle.setTextColor(accentColor);
                var myIcon = displayName != null ? (new AvatarBuilder(this.activity)).buildDefault(displayName) : null;
                this.binding.icon.setImageBitmap(myIcon);
            }
            
            // Set the icon and name...
            Object[] viewArray = new Object[]{this.binding.icon, this.binding.title};
            // The icon and title become visible in all three colour branches, even when the name
            // is null.
            for(var view : viewArray) { ViewUtils.show((View) view); }
            
            // Set the display name only.
            this.binding.title.setText(displayName);
            
            // Example: 3 cards give a total of 2, which is passed both as the plural quantity and
            // as the format argument; a single card hides the count.
            if (this.cards.size() > 1) {
                // Show how many more vCards there are.
            	ViewUtils.show(this.binding.count);
                
                var total = this.cards.size() - 1;
                var addText = this.context.getResources().getQuantityString(2131820544, total, new Object[]{total});
                this.binding.count.setText(addText);
            }
            else {
                // Hide the view.
            	ViewUtils.hide(this.binding.count);
            }
            
            // If it has a title card...
            if (this.hasTitle) {
                // When hasTitle is set the subtitle stays hidden, as bindAttachmentView left it.
                if (this.onExpand != null) {
                    this.onExpand.invoke();
                }
            } else {
            	ViewUtils.show(this.binding.subtitle);
            }

            // Set the click listeners...
            this.binding.container.setOnClickListener(new ActionClickListener(0, this.onClick));
            this.binding.container.setOnLongClickListener(new ActionLongClickListener(this.onLongClick, 1));
        }
    }
}
