package config

import android.app.Activity
import android.content.Context
import app.ads2.ContextHolder
import com.google.android.gms.internal.measurement.t1_2

/** The app config (the one preferences file) as the main and search screens reach it. */
object ConfigHelpers {
    @JvmStatic
    fun getConfig(context: Context): ContextHolder = t1_2.s(context)

    /** Opens the config, so what runs next reads it ready. */
    @JvmStatic
    fun initialize(context: Context) {
        t1_2.s(context)
    }

    /** Runs the screen's start step on its main thread once the config is open. */
    @JvmStatic
    fun runWhenReady(activity: Activity, task: () -> Any?) {
        getConfig(activity)
        activity.runOnUiThread { task() }
    }
}
