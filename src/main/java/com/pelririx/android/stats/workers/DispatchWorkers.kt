/*
 * Two WorkManager workers that share one path: load the library's preferences for the application
 * context, then send one request. Both return success whatever the send did, so WorkManager never
 * retries a run and waits for the next period instead.
 */
package com.pelririx.android.stats.workers

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.pelririx.android.stats.StatsUtils

/** The periodic config request ("quick_config_dispatch_worker"). */
class ConfigDispatchWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): Result {
        // The preferences are loaded before the request; the returned value is not used here.
        StatsUtils.prefs(applicationContext)
        StatsUtils.sendConfigRequest(applicationContext)
        return Result.success()
    }
}

/** The periodic stats batch ("quick_stats_dispatch_worker"). */
class StatsDispatchWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): Result {
        StatsUtils.prefs(applicationContext)
        StatsUtils.sendStatsRequest(applicationContext)
        return Result.success()
    }
}
