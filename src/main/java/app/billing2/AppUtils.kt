package app.billing2

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.sqlite.SQLiteConnection
import com.pelririx.android.billing.workers.BillingPollWorker
import com.pelririx.android.stats.PelririxStats
import com.pelririx.android.stats.logging.logd
import com.facebook.appevents.ActivityTracker
import com.google.android.gms.internal.measurement.ToastUtils
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.Locale
import java.util.concurrent.TimeUnit
import app.ads2.AppHelpers
import http.HttpUrl
import manager.PrefsManager
import timing.DelayedTask
import androidx.work.PeriodicWorkRequest as PollingRequest
import androidx.work.PeriodicWorkRequest.Builder as PollingRequestBuilder
import work.TintUtils
import storage.SharedPrefs
import keys.StatsKeyBuilder
import host.HostScreen

abstract class AppUtils {
    abstract fun listFieldNames(code: Class<*>?): Array<String?>?

    abstract fun findConstructor(id: Class<*>?): Constructor<*>?

    abstract fun findAccessor(parent: Class<*>?, valueType: Field?): Method?

    abstract fun isSupported(type: Class<*>?): Boolean

    /**
     * These hooks have empty defaults, so subclasses override only the ones they need.
     */
    open fun onAttach(mainActivity: HostScreen) {
    }

    open fun onAnnounce(pane: Int, announcementNumber: CharSequence) {
    }

    open fun onReset() {
    }

    companion object {
        /**
         * Menerapkan warna tint ke drawable dengan mode SRC_IN.
         *
         * @param resources Sebuah sumber.
         * @param drawableId ID drawable.
         * @param color Warna tint yang akan diterapkan.
         * @return Drawable yang sudah diberi tint.
         */
        @JvmStatic
        fun tintDrawable(resources: Resources, drawableId: Int, color: Int): Drawable {
            // mutate() gives this drawable its own state, so the tint and alpha do not spread to
            // other drawables from the same resource.
            val drawable = resources.getDrawable(drawableId)
            val wrappedDrawable: Drawable = drawable.mutate()
            wrappedDrawable.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN)
            drawable.mutate().setAlpha(255)
            return drawable
        }

        /**
         * Menunggu tugas pertama setelah head kedaluwarsa; mengembalikan head bila antrean
         * tetap kosong selama waktu tunggu penuh, atau null bila belum ada yang kedaluwarsa.
         */
        @JvmStatic
        @Throws(InterruptedException::class)
        fun takeExpired(): DelayedTask? {
            // The first waiting task is head.next.
            val first: DelayedTask? = DelayedTask.head!!.next
            if (first == null) {
                val start: Long = System.nanoTime()
                DelayedTask.available.await(DelayedTask.timeout, TimeUnit.MILLISECONDS)
                // Returns head only if the queue is still empty and at least threshold nanoseconds
                // have passed; an early wakeup returns null.
                if ((DelayedTask.head!!.next == null)
                    && ((System.nanoTime() - start) >= DelayedTask.threshold)
                ) {
                    return DelayedTask.head
                } else {
                    return null
                }
            }
            val now: Long = System.nanoTime()
            // Remaining time in nanoseconds; a positive value means the task is not due yet.
            val until: Long = first.deadline - now
            if (until > 0L) {
                // Waits at most until the deadline and returns null, so the caller has to call
                // again.
                DelayedTask.available.await(until, TimeUnit.NANOSECONDS)
                return null
            }
            // Unlinks the due task and clears its next link so it holds no reference into the
            // queue.
            DelayedTask.head!!.next = first.next
            first.next = null
            return first
        }

        /**
         * Memetakan indeks 0..4 ke 1..5; indeks lain menjadi 0.
         */
        @JvmStatic
        fun remapIndex(index: Int): Int {
            val key: Int

            when (index) {
                0 -> key = 1
                1 -> key = 2
                2 -> key = 3
                3 -> key = 4
                4 -> key = 5
                else -> key = 0
            }
            return key
        }

        @JvmStatic
        fun openWithViewer(activity: Activity, uri: Uri, mimetype: String, filename: String) {
            val intent = Intent()
            intent.setAction(Intent.ACTION_VIEW)
            // Lowercased because intent filters match MIME types case-sensitively.
            intent.setDataAndType(uri, mimetype.lowercase(Locale.getDefault()))
            // Lets the chosen viewer read the content uri.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            try {
                ActivityTracker.onBeforeStart(activity)
                activity.startActivity(intent)
            } catch (ignored: ActivityNotFoundException) {
                val newMimetype = AppHelpers.getMimeType(filename)
                // Retries once with the type derived from the filename; in the retry mimetype
                // equals that type, so the recursion stops there.
                if (newMimetype.length > 0 && (mimetype != newMimetype)) {
                    openWithViewer(activity, uri, newMimetype, filename)
                } else {
                    ToastUtils.showToast(activity, 2131952180, 0)
                }
            } catch (e: Exception) {
                // Any other launch failure is shown as an error instead of being thrown.
                ToastUtils.showError(activity, e)
            }
        }

        /**
         * Membangun path permintaan dari URL, beserta query bila ada.
         */
        @JvmStatic
        fun buildRequestPath(httpUrl: HttpUrl): String {
            // path starts after "scheme://host"
            val pathStart = httpUrl.scheme.length + 3
            val url = httpUrl.url
            val slash = url.indexOf('/', pathStart)
            val path = url.substring(slash, HttpUrl.delimiterOffset(url, "?#", slash, url.length))
            val query = httpUrl.encodedQuery()

            // The query comes from encodedQuery(), and any fragment is left out.
            return if (query != null) "$path?$query" else path
        }

        @JvmStatic
        @Throws(Exception::class)
        fun changedRowCount(connection: SQLiteConnection): Int {
            // changes() reports the rows changed by the most recent INSERT, UPDATE or DELETE on
            // this connection; use closes the statement.
            return connection.prepare("SELECT changes()").use { statement ->
                statement.step()
                statement.getLong(0)
            }.toInt()
        }

        /**
         * Menjadwalkan polling billing berkala.
         *
         * Interval dibaca dari prefs "quick_stats" (bawaan 8 jam);
         * saat [PelririxStats.isDebug] interval 15 menit.
         */
        @JvmStatic
        fun schedulePolling(context: Context) {
            val prefs = PrefsManager.getInstance(context)

            val storedContext = TintUtils.localPrefs.contextRef.get()
            val configInterval: Long
            // Without a stored context the prefs are not read and the default of 8 hours applies.
            if (storedContext != null) {
                val keyBuilder = StatsKeyBuilder(storedContext, 5)
                keyBuilder.prepare()
                configInterval = SharedPrefs.create(storedContext, "quick_stats", keyBuilder.build())
                    .getInt("billig_poll_interval", 8).toLong()
            } else {
                configInterval = 8
            }

            logd {
                "Fetch interval: $configInterval"
            }

            val billingPollingRequest: PollingRequest

            if (PelririxStats.isDebug()) {
                val builder = PollingRequestBuilder(BillingPollWorker::class.java, 15L, TimeUnit.MINUTES)
                builder.addTag("quick_billing_polling")
                // The initial delay equals the interval, so the first poll runs one full interval
                // after scheduling.
                billingPollingRequest =
                    (builder.setInitialDelay(15L, TimeUnit.MINUTES) as PollingRequestBuilder).build() as PollingRequest
            } else {
                // Interval dikemas dalam jam
                val builder = PollingRequestBuilder(BillingPollWorker::class.java, configInterval, TimeUnit.HOURS)
                builder.addTag("quick_billing_polling")
                // configInterval is read as a count of hours.
                billingPollingRequest =
                    (builder.setInitialDelay(configInterval, TimeUnit.HOURS) as PollingRequestBuilder).build() as PollingRequest
            }

            // Stored under the same name that is used as the request tag.
            prefs.save("quick_billing_polling", billingPollingRequest)
        }
    }
}
