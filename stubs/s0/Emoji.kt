package s0

import java.util.concurrent.ThreadFactory

/*
 * EmojiCompat's loading parts under shrunk names: g_2 a MetadataRepoLoader (e loads, reporting to
 * the X7.f callback), a_2 the named background-thread factory.
 */
interface g_2 {
    fun e(callback: X7.f?)
}

class a_2(private val name: String) : ThreadFactory {
    override fun newThread(runnable: Runnable): Thread = Thread(runnable, name).apply { priority = Thread.MIN_PRIORITY }
}
