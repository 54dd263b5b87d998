/*
 * Gets the worker's foreground info and completes the holder's future with it.
 */
package work

import androidx.work.CoroutineWorker

suspend fun foregroundInfoCoroutine(self: ResultHolder, other: CoroutineWorker) {
    val foregroundInfo = other.getForegroundInfo()
    self.future.set(foregroundInfo)
}
