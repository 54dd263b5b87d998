/*
 * Holds the conversation details screen's views as fields, each one passed in by the caller, so
 * the screen can reach the name, members list and settings rows without lookups. getRoot returns
 * root as the view that holds the layout, and the binding keeps no other state.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.message.commons.views.MyMaterialSwitch;
import com.message.commons.views.MyRecyclerView;
import com.message.commons.views.MyTextView;

/**
 * The conversation details screen: its name, the members, the chat theme row (actionButton) and
 * the custom notifications switch with the row that opens the channel settings.
 */
public final class ConversationDetailsBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final CoordinatorLayout coordinatorLayout;
    /**
     * The container of the screen's content below the toolbar, held apart from the root
     * coordinator.
     */
    public final LinearLayout contentHolder;
    public final MaterialToolbar toolbar;
    public final MyTextView conversationName;
    public final MyMaterialSwitch customNotificationsSwitch;
    public final MyTextView notificationsTitle;
    /**
     * The row that holds the custom notifications switch and its title; the switch itself is a
     * separate field.
     */
    public final RelativeLayout customNotificationsHolder;
    public final MyTextView chatThemeLabel;
    /**
     * Kept apart from chatThemeLabel, so the code using the binding can show or hide this icon on
     * its own.
     */
    public final ImageView premiumIcon;
    public final TextView primaryLabel;
    public final TextView secondaryLabel;
    public final MyRecyclerView participantsList;
    public final ImageView actionButton;

    /**
     * All fourteen views come from the caller in this order. Unlike the bind methods that use
     * MainBinding.find, nothing here looks them up or checks them for null.
     */
    public ConversationDetailsBinding(CoordinatorLayout root, CoordinatorLayout coordinatorLayout,
            LinearLayout contentHolder, MaterialToolbar toolbar, MyTextView conversationName,
            MyMaterialSwitch customNotificationsSwitch, MyTextView notificationsTitle,
            RelativeLayout customNotificationsHolder, MyTextView chatThemeLabel, ImageView premiumIcon,
            TextView primaryLabel, TextView secondaryLabel, MyRecyclerView participantsList, ImageView actionButton) {
        this.root = root;
        this.coordinatorLayout = coordinatorLayout;
        this.contentHolder = contentHolder;
        this.toolbar = toolbar;
        this.conversationName = conversationName;
        this.customNotificationsSwitch = customNotificationsSwitch;
        this.notificationsTitle = notificationsTitle;
        this.customNotificationsHolder = customNotificationsHolder;
        this.chatThemeLabel = chatThemeLabel;
        this.premiumIcon = premiumIcon;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
        this.participantsList = participantsList;
        this.actionButton = actionButton;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
