/*
 * WorkManager worker that clears the stored purchase fetch time, reinitialises BillingManager
 * without purchase updates and schedules the next poll. It always returns retry, so WorkManager
 * also reruns it under its backoff policy.
 */
package com.pelririx.android.billing.workers

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import billing.BillingManager
import com.pelririx.android.stats.logging.loge
import com.pelririx.android.stats.logging.logd
import config.PrefsConfig
import java.lang.ref.WeakReference
import app.billing2.AppUtils
import prefs.SharedPrefs

/**
 * Resets the last purchase fetch time, re-initialises billing and schedules the next poll.
 */
internal class BillingPollWorker constructor(
    private val context: Context, workerParams: WorkerParameters
) : Worker(context, workerParams) {

    override fun doWork(): Result {
        logd { "Billing polling started" }

        val contextRef = WeakReference(context.applicationContext)
        val prefs = PrefsConfig(context, 5)

        // restart Billing
        prefs.prepare()
        val editor = SharedPrefs.create(context, "quick_billing", prefs.build()).edit()
        // Writing -1 resets the fetch time, and commit writes it synchronously, so the value is on
        // disk before BillingManager.initialize runs.
        editor.putLong("last_fetched_purchases", -1L)
        editor.commit()

        // A failed init is logged and swallowed, so the next poll is still scheduled.
        try {
            BillingManager.initialize(context = context, purchaseUpdates = false)

        } catch (exc: Exception) {
            loge(exc) { "An error occurred in Billing init \n$exc " }
        }

        AppUtils.schedulePolling(context)

        return Result.retry()
    }

    override fun onStopped() {
        // If no billing client exists, the safe call skips endConnection.
        BillingManager.billingClient?.endConnection()

        super.onStopped()
    }
}
