package com.facebook.login

import java.util.concurrent.ThreadPoolExecutor

/**
 * Small library runnables merged by kind under a shrunk name. Kind 8: EmojiCompat's metadata load on
 * its loader thread; this build bundles no emoji font, so it reports the failure to the callback and
 * lets the executor end.
 */
class b(private val loader: Any?, private val callback: X7.f?, private val executor: ThreadPoolExecutor, private val kind: Int) : Runnable {
    override fun run() {
        try {
            callback?.a(IllegalStateException("No emoji font is bundled"))
        } finally {
            executor.shutdown()
        }
    }
}
