/*
 * Handles long presses for uses chosen by kind. Kind 0 forwards to the thread screen's
 * handleLongPress unless isLongPressBlocked is set, and every other kind runs a stored ClickAction
 * when one is present. Every path returns true, so the long press is always consumed.
 */
package app.activityactions;

import android.view.View;

import messages.message.messanger.activities.ThreadActivity;

import app.contacts.ui.ClickAction;

public final class ActionLongClickListener implements View.OnLongClickListener {
    public final int kind;
    public final Object owner;

    /**
     * The arguments come as owner then kind, unlike the kind-first order of ActionClickListener.
     */
    public ActionLongClickListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final boolean onLongClick(View it) {
        switch (this.kind) {
            case 0: {
                ThreadActivity activity = (ThreadActivity) owner;
                if (!activity.isLongPressBlocked) {
                    activity.handleLongPress(null);
                }
                break;
            }
            // Kind 1 and any other kind behave the same, and a null action is ignored.
            case 1: {
                ClickAction action = (ClickAction) owner;
                if (action != null) {
                    action.invoke();
                }
                break;
            }
            default: {
                ClickAction action = (ClickAction) owner;
                if (action != null) {
                    action.invoke();
                }
                break;
            }
        }
        return true;
    }
}
