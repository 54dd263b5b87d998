package work

import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.impl.utils.futures.SettableFuture

/*
 * WorkManager internals the worker coroutines use: CoroutineWorker's internal future (reached by
 * reflection) and ResultHolder, JobListenableFuture's underlying future.
 */
@Suppress("UNCHECKED_CAST")
val CoroutineWorker.future: SettableFuture<ListenableWorker.Result>
    get() = CoroutineWorker::class.java.getDeclaredField("future").apply { isAccessible = true }.get(this)
        as SettableFuture<ListenableWorker.Result>

class ResultHolder {
    val future: SettableFuture<Any?> = SettableFuture.create()
}
