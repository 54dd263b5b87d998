/*
 * Sets up billing stats once for the app, and only in the main process. It initialises
 * PelririxStats, installs a ContextHolder if none is set, adds a WakeLockHolder to the process
 * lifecycle and schedules billing polling.
 */
package com.pelririx.android.billing

import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import com.pelririx.android.stats.PelririxStats
import com.pelririx.android.stats.logging.logd
import app.ads2.ContextHolder
import observers.WakeLockHolder
import app.billing2.AppUtils
import runtime.RuntimeInfo

object PelririxBillingStats {

    const val TAG = "Billing"

    @Volatile
    var isInitialized = false

    @Synchronized
    fun initialise(context: Context?) {
        context ?: throw IllegalArgumentException("Context is null")

        val processName = RuntimeInfo.currentProcessName()
        // A call from another process, whose name differs from the package name, returns before
        // any setup and leaves isInitialized false.
        if (processName != context.applicationContext.packageName) {
            logd { "Library initialisation requested" }
            return
        }

        if (isInitialized) {
            return
        }

        PelririxStats.initialise(context)
        if (RuntimeInfo.contextHolder == null) {
            RuntimeInfo.contextHolder = ContextHolder(context, 16)
        }
        ProcessLifecycleOwner.get().lifecycle.addObserver(WakeLockHolder(context, 0))
        AppUtils.schedulePolling(context)

        // This is set only after every step has returned, so if a step throws, a later call runs
        // the whole setup again.
        isInitialized = true
    }
}
