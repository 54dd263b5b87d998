/*
 * Runs the worker's doWork and completes its future with the result or the thrown error.
 */
package work

import androidx.work.CoroutineWorker

suspend fun doWorkCoroutine(self: CoroutineWorker) {
    try {
        val result = self.doWork()
        self.future.set(result)
    } catch (throwable: Throwable) {
        self.future.setException(throwable)
    }
}
