package com.pelririx.android.stats.logging

import android.content.Context
import android.util.Log
import java.io.File

/** The library's log: logcat, and a file in the app's files folder while file writing is on. */
object StatsLogger {
    const val TAG = "PelririxStats"

    @Volatile
    private var logFile: File? = null

    /** The library is a release build: its workers keep their configured periods. */
    fun isDebugEnabled(): Boolean = false

    fun enableFileWriting(context: Context, enable: Boolean) {
        logFile = if (enable) File(context.filesDir, "pelririx_stats.log") else null
    }

    fun write(level: String, throwable: Throwable?, message: () -> Any?) {
        val text = message()?.toString() ?: ""
        if (level == "E") Log.e(TAG, text, throwable) else Log.d(TAG, text, throwable)
        logFile?.let { file ->
            synchronized(this) { file.appendText("$level $text${throwable?.let { " $it" } ?: ""}\n") }
        }
    }
}

fun logd(throwable: Throwable? = null, message: () -> Any?) = StatsLogger.write("D", throwable, message)

fun loge(throwable: Throwable? = null, message: () -> Any?) = StatsLogger.write("E", throwable, message)
