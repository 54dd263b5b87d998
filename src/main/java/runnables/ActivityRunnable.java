/*
 * Each run reads value once: an ArrayList becomes the conversation list and anything else leaves
 * it null. The kind then picks which screen to cast activity to and which views to update. The two
 * conversation kinds both go through submit, so either adapter type gets the list the same way,
 * and then show the empty placeholder when the list is empty. The draft kind uses value itself as
 * the text.
 */
package runnables;

import java.util.ArrayList;

import app.contacts.ui.BaseThreadListAdapter;
import messages.message.messanger.activities.ArchivedConversationsActivity;
import messages.message.messanger.activities.RecycleBinConversationsActivity;
import messages.message.messanger.activities.ThreadActivity;
import views.ViewUtils;

/**
 * Shows loaded conversations on the UI thread, by kind: 24 the archived ones, 27 the recycle
 * bin's; the placeholder shows when there are none. 29 puts a thread's saved draft into its input.
 */
public final class ActivityRunnable implements Runnable {
    public final int kind;
    public final Object activity;
    public final Object value;

    public ActivityRunnable(int kind, Object activity, Object value) {
        this.kind = kind;
        this.activity = activity;
        this.value = value;
    }

    /**
     * A BaseThreadListAdapter takes the list through its own submitItems, with null as the second
     * argument. Any other adapter has to be a ListAdapter, whose submitList diffs the new list
     * against the current one.
     */
    private static void submit(Object adapter, ArrayList conversations) {
        if (adapter instanceof BaseThreadListAdapter) {
            ((BaseThreadListAdapter) adapter).submitItems(conversations, null);
        } else {
            ((androidx.recyclerview.widget.ListAdapter) adapter).submitList(conversations);
        }
    }

    @Override
    public void run() {
        ArrayList conversations = value instanceof ArrayList ? (ArrayList) value : null;
        switch (kind) {
            case 24: {
                ArchivedConversationsActivity screen = (ArchivedConversationsActivity) activity;
                submit(screen.ensureAdapter(), conversations);
                // The placeholder's visibility follows the list, so an empty archive shows it and
                // one conversation hides it.
                ViewUtils.setVisible(screen.getBinding().noConversationsPlaceholder, conversations.isEmpty());
                break;
            }
            case 27: {
                RecycleBinConversationsActivity screen = (RecycleBinConversationsActivity) activity;
                submit(screen.getConversationAdapter(), conversations);
                ViewUtils.setVisible(screen.getBinding().noConversationsPlaceholder, conversations.isEmpty());
                break;
            }
            case 29: {
                android.widget.EditText input = ((ThreadActivity) activity).getBinding().messageHolder.threadTypeMessage;
                input.setText((String) value);
                // Moves the cursor past the last character so typing continues the draft; a
                // 12-character draft leaves the cursor at 12.
                input.setSelection(input.length());
                break;
            }
            // Any other kind does nothing.
            default:
        }
    }
}
