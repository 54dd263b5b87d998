/*
 * Handles the result of a config HTTP request. A failure is logged and reported, while a 2xx
 * response has its command.config block parsed and its config-params written to preferences. Both
 * callbacks clear RequestState.configRequestRunning. Every onResponse also sends a
 * first-config-received event once, guarded by a stored flag. The class also serves several other
 * interfaces, with package lookups and an instant-app check against its context and a
 * kind-dependent result in j.
 */
package app.stats

import a6.u0_2

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Binder
import android.os.Bundle
import android.os.Process
import android.util.Log

import com.pelririx.android.stats.PelririxStats
import com.pelririx.android.stats.StatsUtils
import com.pelririx.android.stats.events.FirebaseStatBroadcast
import com.pelririx.android.stats.logging.logd
import com.pelririx.android.stats.logging.loge

import dispatch.RequestState

import network.HttpResponse

import java.io.IOException
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

import org.json.JSONException
import org.json.JSONObject

import util.RequestCallback
import util.toMap

class ConfigCallback(val context: Context, val kind: Int) : RequestCallback, n2.t_2, n2.g_2, s0.g_2 {
        constructor(context: Context, bytes: ByteArray): this(context, 1)

        /**
         * Keeps the application context rather than the one passed in, so the callback does not
         * hold a shorter-lived context such as an Activity.
         */
        constructor(context: Context): this(context.applicationContext, 5)

        override fun onFailure(e: IOException?) {
            // A null exception skips logging and reporting, but the running flag below is still
            // cleared.
            e?.let {
                Log.e("PelririxStats", "Failed with " + e.message)
                StatsUtils.sendConfigOnFaileFirebaseEvents(it)
                loge(e) {"${e.message}"}
            }
            RequestState.configRequestRunning = false
        }

        override fun onResponse(rh: HttpResponse?) {
            rh?.let {
                val body = u0_2.n(rh.body)
                // An empty body and non-JSON text both become an empty object, which then fails
                // the command check below and, for a 2xx code, is reported as not a valid config
                // response.
                val resJson = if (body.isEmpty()) JSONObject() else try { JSONObject(body) } catch (e: JSONException) { JSONObject() }
                logd { "RESPONSE: $resJson" }
                val code = rh.code
                // Only 2xx codes are parsed. A 304 or 500, for example, sends the whole response
                // to the bad-response report instead.
                if (code in 200..299) {
                    // Each level of command.config.ret is checked, so a missing level takes the
                    // invalid-response branch rather than throwing.
                    if (resJson.has("command") && resJson.getJSONObject("command").has("config") && resJson.getJSONObject("command").getJSONObject("config").has("ret")) {
                        val data = resJson.getJSONObject("command").getJSONObject("config")
                        val returnValue = data.getInt("ret")
                        // A ret of 0 counts as success. Any other value is stored as
                        // last_ret_value_config and reported as a parsing failure carrying that
                        // code.
                        if (returnValue == 0) {
                            if (data.has("config-params")) {
                                val params = data.getJSONObject("config-params")
                                val map = params.toMap()
                                // Each parameter is stored under its own key, with two exceptions:
                                // cgid is written directly as a string, and ret is renamed to
                                // last_ret_value_config, the same slot that non-zero ret values
                                // use.
                                for ((key, value) in map) {
                                    logd { "$key to $value" }
                                    if (key == "cgid") StatsUtils.prefs(context).sharedPreferences.edit().putString("cgid", value.toString()).apply()
                                    else if (key == "ret") StatsUtils.prefs(context).put(value, "last_ret_value_config")
                                    else StatsUtils.prefs(context).put(value, key)
                                }
                            } else logd { "config-params is not found" }
                        } else {
                            loge { data.toString() }
                            StatsUtils.prefs(context).put(returnValue, "last_ret_value_config")
                            PelririxStats.sendFirebaseEvent(FirebaseStatBroadcast.EVENT_FAILED_PARSING, Bundle().apply {
                                putInt("code", data.getInt("ret"))
                                putString("type", "config")
                            })
                        }
                    } else {
                        loge{ "not a valid config response" }
                        PelririxStats.sendFirebaseEvent(FirebaseStatBroadcast.EVENT_FAILED_PARSING, Bundle().apply {
                            putString("message", "not a valid config response")
                            putString("type", "config")
                        })
                    }
                } else {
                    StatsUtils.sendConfigBadResponseFirebaseEvents(it)
                }
            }
            RequestState.configRequestRunning = false
            // This runs on every onResponse, including a null response or an error code, so the
            // flag marks the first response of any kind. It is written with commit before the
            // event goes out, so a later response finds it already set.
            if(!StatsUtils.localPrefs.sharedPreferences.getBoolean(FirebaseStatBroadcast.EVENT_FIRST_CONFIG_RECEIVED, false)){
                StatsUtils.localPrefs.sharedPreferences.edit().putBoolean(FirebaseStatBroadcast.EVENT_FIRST_CONFIG_RECEIVED, true).commit()
                PelririxStats.sendFirebaseEvent(FirebaseStatBroadcast.EVENT_FIRST_CONFIG_RECEIVED)
            }
        }

        override fun a(): Class<Drawable> = Drawable::class.java
        override fun d(id: Int, theme: Resources.Theme?, resources: Resources?): Any? {
            return android.support.v4.media.session.b.h(context, context, id, theme)
        }
        /**
         * With zero core threads and an unbounded queue, tasks line up behind a single worker
         * thread, which exits after 15 idle seconds. The executor itself is passed to the task.
         */
        override fun e(callback: X7.f?) {
            val executor = ThreadPoolExecutor(0, 1,
                    15L, TimeUnit.SECONDS,
                    LinkedBlockingDeque<Runnable>(), s0.a_2("EmojiCompatInitializer")
            )
            executor.allowCoreThreadTimeOut(true)
            executor.execute(com.facebook.login.b(this, callback, executor, 8))
        }

        override fun f(data: Any?) {
            val drawable = data as Drawable?

        }
    @Throws(PackageManager.NameNotFoundException::class)
    fun getAppInfo(flags: Int, str: String): ApplicationInfo {
        return context.packageManager.getApplicationInfo(str, flags)
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun getPackageInfo2(flags: Int, str: String): PackageInfo {
        return context.packageManager.getPackageInfo(str, flags)
    }
    /**
     * When the caller is this process, the check goes to a helper. Otherwise the calling uid is
     * resolved to a package name that PackageManager.isInstantApp checks, and an unknown uid gives
     * false.
     */
    fun isInstantApp2(): Boolean {
        return if (Binder.getCallingUid() == Process.myUid()) {
            j4.a_2.s(context)
        } else {
            val nameForUid = context.packageManager.getNameForUid(Binder.getCallingUid())
            if (nameForUid != null) context.packageManager.isInstantApp(nameForUid) else false
        }
    }
    override fun j(factory: n2.y_2?): n2.s_2 {
        // Only kind 3 takes the first branch. Both secondary constructors set kind to 1 or 5, so
        // their instances always get n2.o_2(context, 1).
        return when (kind) {
            3 -> {
                n2.b(context, this)
            }
            else -> {
                n2.o_2(context, 1)
            }
        }
    }

}
