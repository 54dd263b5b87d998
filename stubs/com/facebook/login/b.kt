package com.facebook.login

import java.util.concurrent.ThreadPoolExecutor
import messages.message.messanger.activities.SearchActivity
import messages.message.messanger.adapters.SearchResultRow
import models.Conversation
import models.SearchResult

/**
 * Small runnables merged by kind under a shrunk name. Kind 8: EmojiCompat's metadata load on its
 * loader thread; this build bundles no emoji font, so it reports the failure to the callback and
 * lets the executor end. Kind 4 (the app's): the search screen's period search found these
 * conversations; they are shown as its results.
 */
class b private constructor(private val kind: Int, private val first: Any?, private val second: Any?, private val third: Any?) : Runnable {
    constructor(loader: Any?, callback: X7.f?, executor: ThreadPoolExecutor, kind: Int) : this(kind, loader, callback, executor)

    constructor(activity: SearchActivity, found: ArrayList<*>, all: Any?, kind: Int) : this(kind, activity, found, all)

    override fun run() {
        if (kind == 4) {
            val rows = (second as ArrayList<*>).map {
                val conversation = it as Conversation
                SearchResultRow(SearchResult(-1L, conversation.threadId, conversation.title), conversation.snippet ?: "", conversation.date)
            }
            (first as SearchActivity).showResults(rows)
            return
        }
        try {
            (second as X7.f?)?.a(IllegalStateException("No emoji font is bundled"))
        } finally {
            (third as ThreadPoolExecutor).shutdown()
        }
    }
}
