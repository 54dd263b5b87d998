package base

import adapters.ConversationsAdapter
import messages.message.messanger.activities.MainActivity

/**
 * After a list of conversations is shown: when the stored list replaced the cached one (first is
 * false) while the list was at its top, the newest conversation stays in view.
 */
class SubmitListCallback(val first: Boolean, val activity: MainActivity, val adapter: ConversationsAdapter) : Runnable {
    override fun run() {
        val list = activity.binding.conversationsList
        if (!first && adapter.itemCount > 0 && !list.canScrollVertically(-1)) {
            list.scrollToPosition(0)
        }
    }
}
