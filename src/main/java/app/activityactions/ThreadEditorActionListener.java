/*
 * Turns the keyboard's send action in a thread screen into a synthetic Enter key event dispatched
 * to the activity, so send is handled like a key press.
 */
package app.activityactions;

import android.view.KeyEvent;
import android.widget.TextView;

import messages.message.messanger.activities.ThreadActivity;

public final class ThreadEditorActionListener implements TextView.OnEditorActionListener {

    public final ThreadActivity activity;

    public ThreadEditorActionListener(ThreadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == 4) {
            // the send action is handled as an Enter key release
            KeyEvent enterEvent = new KeyEvent(1, 66);
            activity.dispatchKeyEvent(enterEvent);
            return true;
        } else {
            // Any other action returns false, so the editor applies its default behavior.
            return false;
        }
    }
}
