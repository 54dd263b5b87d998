package sorting

import android.content.Context
import com.google.android.gms.internal.measurement.t1_2
import models.Conversation

/**
 * The main list's order. Kind 3 (owner: the screen): pinned conversations first. Kind 4 (owner:
 * the comparator before it): that order, then the newest first.
 */
class ConversationComparator(val owner: Any, val kind: Int) : Comparator<Any?> {
    private val pinned: Set<String> by lazy { t1_2.s(owner as Context).getPinnedConversations() }

    override fun compare(a: Any?, b: Any?): Int {
        val first = a as Conversation
        val second = b as Conversation
        if (kind == 3) {
            return compareValues(!pinned.contains(first.threadId.toString()), !pinned.contains(second.threadId.toString()))
        }
        @Suppress("UNCHECKED_CAST")
        val before = (owner as Comparator<Any?>).compare(first, second)
        return if (before != 0) before else second.date.compareTo(first.date)
    }
}
