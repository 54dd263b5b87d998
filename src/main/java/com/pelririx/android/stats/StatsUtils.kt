/*
 * Holds the shared helpers behind the stats library: a lazily built Room database for raw events
 * and purchase records, preference-backed counters, and the sending and scheduling of config and
 * stats requests. makeEvent and the revenue and DAU builders read localPrefs, which prefs(context)
 * fills on its first call, and they throw until it has run. initRequests is the entry point. It
 * clears the in-flight flags, sends both requests, schedules the periodic workers and hooks daily
 * active use tracking to the app coming to the foreground. All database access goes through getDb,
 * which creates one shared instance under a mutex, and many writers launch fire-and-forget
 * coroutines on the IO dispatcher.
 */
package com.pelririx.android.stats

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.room.Room
import androidx.work.PeriodicWorkRequest
import app.stats.BillingEventSender
import app.stats.CanceledOrderIdCollector
import app.stats.CanceledPurchaseCleaner
import app.stats.ConfigCallback
import app.stats.checkIapEvent
import app.stats.sendSubEvent
import app.stats.sendSubRenewed
import com.pelririx.android.stats.events.Event
import com.pelririx.android.stats.events.FirebaseStatBroadcast
import com.pelririx.android.stats.events.InternalEventKey
import com.pelririx.android.stats.events.SubEvent
import com.pelririx.android.stats.firebase.FirebaseKey
import com.pelririx.android.stats.logging.StatsLogger
import com.pelririx.android.stats.logging.logd
import com.pelririx.android.stats.logging.loge
import com.pelririx.android.stats.storage.StatsDatabase
import com.pelririx.android.stats.workers.ConfigDispatchWorker
import com.pelririx.android.stats.workers.StatsDispatchWorker
import config.ConfigParams
import config.ConfigRequestData
import dispatch.RequestState
import network.HttpResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import monetization.MonetizationUtils
import network.NetworkRequest
import org.json.JSONObject
import p1.o_2
import requests.RequestPreparer
import app.storage.StatsPreferences
import java.lang.reflect.Method
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.GregorianCalendar
import java.util.UUID
import java.util.concurrent.TimeUnit
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.time.DurationUnit
import kotlin.time.toDuration

object StatsUtils {
    private const val MESSAGE_ERROR_INIT_FIRST =
        "Please initialize QuickStats first by calling Quickstats.initialise()"
    const val PRODUCT_KEYWORD = "details"
    const val PURCHASES_KEYWORD = "purchase"
    const val BILLING_SDK_JSON_KEY = "purchase-update"
    const val BILLING_SDK_VERSION_KEY = "billing-sdk"
    const val BILLING_SDK_COUNTRY_KEY = "gp-country"
    /**
     * Strips the snapshot suffix, so the reported version reads 1.2.1.201.
     */
    val BILLING_SDK_VERSION = "1.2.1.201-SNAPSHOT".replace("-SNAPSHOT", "")
    /**
     * Cached database, created once by getDb while dbMutex is held.
     */
    private var dbInstance: StatsDatabase? = null
    private val dbMutex = Mutex()
    /**
     * Set by prefs(context). Reading it before then throws UninitializedPropertyAccessException,
     * which is why the builders check isInitialized first.
     */
    lateinit var localPrefs: StatsPreferences

    const val TAG = "StatsUtils"
    /**
     * Keeps strong references to the pending cfgGuid listeners of getValidCdoClientId. The set is
     * synchronized because entries are removed from preference callbacks while another thread may
     * be adding one.
     */
    val cdoSharedPreferenceChangeListeners: MutableSet<SharedPreferences.OnSharedPreferenceChangeListener> =
        Collections.synchronizedSet(HashSet())


    /**
     * Returns the current process name. Android P and later use the platform API; older versions
     * call ActivityThread.currentProcessName through reflection. Any reflection failure is logged
     * and yields null.
     */
    fun getProcessName(): String? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) return Application.getProcessName()
        try {
            @SuppressLint("PrivateApi") val activityThread = Class.forName("android.app.ActivityThread")
            val methodName = "currentProcessName"
            val getProcessName: Method = activityThread.getDeclaredMethod(methodName)
            return getProcessName.invoke(null) as String
        } catch (e: Exception) {
            loge(e) { "Could not get process name" }
        }
        return null
    }

    /**
     * Builds an unsaved event with a fresh random id, the current time and the stored cgid.
     * Entries with a null key are dropped before the map is serialized to JSON, and a null map
     * leaves optionalParams unset. For example, mapOf("synthetic" to false) becomes
     * {"synthetic":false}.
     */
    fun makeEvent(key: InternalEventKey, statsMap: Map<String, Any?>?): Event {
        if (!::localPrefs.isInitialized){
            throw Exception(MESSAGE_ERROR_INIT_FIRST)
        }
        val event = Event(
            eventName = key,
            eventId = UUID.randomUUID().toString(),
            time = System.currentTimeMillis(),
            cgid = localPrefs.cgid
        )
        val optionalParams = statsMap?.removeNullKeyEntriesFromMap()

        optionalParams?.let {
            event.optionalParams = JSONObject(it).toString()
        }

        return event
    }

    /**
     * Returns the single database and builds it from the application context on first use, so no
     * activity is retained. The mutex makes concurrent first callers wait instead of building two
     * instances. With destructive fallback and no migration path, a schema change drops and
     * recreates the tables, and the stored events are lost.
     */
    suspend fun getDb(context: Context): StatsDatabase = dbMutex.withLock {
        dbInstance ?: Room.databaseBuilder(
            context.applicationContext,
            StatsDatabase::class.java, "quickstats-db"
        ).fallbackToDestructiveMigration().build().also { dbInstance = it }
    }

    /**
     * Loads one batch of raw events. The batch size comes from the log_batch preference and
     * defaults to 50.
     */
    suspend fun getEvents(context: Context): List<Event> {
        return getDb(context).eventDao().loadRawEvents(
            prefs(
                context
            ).prefs.getInt("log_batch", 50)
        )
    }

    suspend fun insertEvents(context: Context, events: List<Event>) {
        getDb(context).eventDao().insertAll(*events.toTypedArray())
    }

    suspend fun insertEvent(context: Context, event: Event) {
        getDb(context).eventDao().insertAll(event)
        logd { "Event inserted: ${event.eventName}" }
        logd { "Event: $event" }
    }

    /**
     * Increments the stored ad view counter and returns the new total, so the first call returns
     * 1. apply writes asynchronously, so callers should use the returned value rather than read it
     * back.
     */
    fun onAdViewed(context: Context): Long {
        val prefs: SharedPreferences = prefs(context).prefs
        var viewedAmount = prefs.getLong("ad_view_count", 0L)
        viewedAmount += 1
        prefs.edit().putLong("ad_view_count", viewedAmount).apply()
        return viewedAmount
    }


    /**
     * Uses the same counting scheme as onAdViewed, under ad_click_count.
     */
    fun onAdClicked(context: Context): Long {
        val prefs: SharedPreferences = prefs(context).prefs
        var clickedAmount = prefs.getLong("ad_click_count", 0L)
        clickedAmount += 1
        prefs.edit().putLong("ad_click_count", clickedAmount).apply()
        return clickedAmount
    }

    /**
     * Sends a config request unless one is already marked in flight. generateConfigRequest sets
     * the flag and initRequests clears it. When the check fails, nothing is sent and only a log
     * line is written.
     */
    fun sendConfigRequest(context: Context, locale: String? = null, wifiInfoCallback:String? = null) {
        if (RequestState.configRequestRunning) {
            logd { "Config request already dispatching" }
            return
        }
        if (android.support.v4.media.session.b.l(context)) {
            logd { "Requesting config" }

            generateConfigRequest(context, locale, wifiInfoCallback)
        } else {
            logd { "No internet connection" }
        }
    }

    private fun generateConfigRequest(context: Context, locale: String? = null, wifiInfoCallback:String? = null) {
        // The request is marked in flight before any work, so a second sendConfigRequest returns
        // early.
        RequestState.configRequestRunning = true
        // The first-request marker is written with commit, so it is stored before the broadcast.
        // The first-config event goes out only while the marker is absent.
        if (!localPrefs.prefs.getBoolean(
                FirebaseStatBroadcast.EVENT_FIRST_CONFIG_REQUESTED,
                false
            )
        ) {
            localPrefs.prefs.edit()
                .putBoolean(FirebaseStatBroadcast.EVENT_FIRST_CONFIG_REQUESTED, true).commit()
            PelririxStats.sendFirebaseEvent(FirebaseStatBroadcast.EVENT_FIRST_CONFIG_REQUESTED)
        }
        // Build the config request from the device and app data and send it
        val request = NetworkRequest(6)
        request.url = "https://traffic.stats.example/config"

        val configObject =
            ConfigRequestData(
                context,
                locale,
                wifiInfoCallback,
                1
            )
        // The request data writes itself into a ConfigParams body, and ConfigCallback, built with
        // this context, handles the response.
        val params = ConfigParams()
        configObject.writeTo(params)
        request.setBody(params)
        request.send(ConfigCallback(context))
    }

    /**
     * Maps the renewal count to a milestone key. Counts 5, 10 and 20 get their own keys, and every
     * other count passes null. sendSubRenewed is called on the main dispatcher.
     */
    suspend fun sendSubEventToFirebase(renewCount: Int) = run {
        val key = when (renewCount) {
            5 -> FirebaseKey.SubRenewed5
            10 -> FirebaseKey.SubRenewed10
            20 -> FirebaseKey.SubRenewed20
            else -> null
        }
        withContext(Dispatchers.Main) {
            sendSubRenewed(key)
        }
    }

    /**
     * Starts a stats dispatch unless one is in flight. Unlike the config path, a failed check
     * sends nothing and logs nothing.
     */
    fun sendStatsRequest(context: Context) {
        if (RequestState.statsRequestRunning) {
            logd { "Stats request already dispatching" }
            return
        }
        if (android.support.v4.media.session.b.l(context)) {
            generateStatsRequest(context)
        }
    }

    /**
     * Schedules the periodic config worker. The period is read in hours from
     * config_request_interval and defaults to 8. With debug logging it is 15 minutes, the shortest
     * period WorkManager allows. The initial delay equals the period, so the first worker run
     * comes one full period after scheduling.
     */
    private fun scheduleConfigRequest(context: Context) {
        val workManager = o_2.w(context)

        val timePeriod = prefs(context).prefs.getInt(
            "config_request_interval",
            8
        ).toLong()

        logd { "Config request period: $timePeriod" }

        val configRequest =
            if (StatsLogger.isDebugEnabled()) {
                PeriodicWorkRequest.Builder(ConfigDispatchWorker::class.java, 15, TimeUnit.MINUTES)
                    .addTag("quick_config_dispatch_worker")
                    .setInitialDelay(15, TimeUnit.MINUTES)
                    .build()
            } else {
                PeriodicWorkRequest.Builder(ConfigDispatchWorker::class.java, timePeriod, TimeUnit.HOURS)
                    .addTag("quick_config_dispatch_worker")
                    .setInitialDelay(timePeriod, TimeUnit.HOURS)
                    .build()
            }

        workManager.v(
            "quick_config_dispatch_worker",
            configRequest
        )
    }

    /**
     * Schedules the stats worker the same way as scheduleConfigRequest, with its own interval key,
     * stats_request_interval, and its own tag.
     */
    private fun scheduleStatsRequest(context: Context) {
        val workManager = o_2.w(context)

        val timePeriod = prefs(context).prefs.getInt(
            "stats_request_interval",
            8
        ).toLong()

        logd { "Stats request period: $timePeriod" }

        val statsRequest =
            if (StatsLogger.isDebugEnabled()) {
                PeriodicWorkRequest.Builder(StatsDispatchWorker::class.java, 15, TimeUnit.MINUTES)
                    .addTag("quick_stats_dispatch_worker")
                    .setInitialDelay(15, TimeUnit.MINUTES)
                    .build()
            } else {
                PeriodicWorkRequest.Builder(StatsDispatchWorker::class.java, timePeriod, TimeUnit.HOURS)
                    .addTag("quick_stats_dispatch_worker")
                    .setInitialDelay(timePeriod, TimeUnit.HOURS)
                    .build()
            }

        workManager.v(
            "quick_stats_dispatch_worker",
            statsRequest
        )
    }

    private fun generateStatsRequest(context: Context) {
        // The flag is set before the launch, so a repeated sendStatsRequest during the coroutine
        // returns early.
        RequestState.statsRequestRunning = true
        // Sending runs on the IO dispatcher in a new scope that is not tied to any lifecycle.
        CoroutineScope(Dispatchers.IO).launch {
            BillingEventSender.SendDebugEvents(context).invoke()
        }
    }

    /**
     * Returns true once a non-blank cgid is stored. Throws if prefs(context) has not run.
     */
    @Throws(Exception::class)
    fun serverHandshakeComplete(): Boolean {
        if (!::localPrefs.isInitialized){
            throw Exception(MESSAGE_ERROR_INIT_FIRST)
        }
        return !localPrefs.cgid.isBlank()
    }

    /**
     * Returns the shared preferences wrapper and creates it on the first call. Later calls ignore
     * their context.
     */
    fun prefs(context: Context): StatsPreferences {
        if (::localPrefs.isInitialized) {
            return localPrefs
        }
        localPrefs = StatsPreferences(context)
        return localPrefs
    }

    /**
     * Counts the calendar days between the last DAU and today. With no stored timestamp it returns
     * 1, so the first foreground start records one DAU. A timestamp from earlier today gives 0.
     */
    private fun timeSinceLastDauInDays(): Int {
        val last =
            localPrefs.prefs.getLong("latest_dau_timestamp", -1L)
        if (last == -1L) return 1
        val lastDate = Date(last)
        val today = Date(System.currentTimeMillis())
        // Get dates between today and last.
        return getDatesBetween(lastDate, today).size
    }

    private fun setDauTimestamp() {
        localPrefs.prefs.edit().putLong("latest_dau_timestamp", System.currentTimeMillis()).apply()
    }

    /**
     * Lists each midnight from startDate's day up to, but not including, endDate's day. For
     * example, a start on Monday at 23:00 and an end on Wednesday at 08:00 give Monday and
     * Tuesday, size 2. Two times on the same day give an empty list.
     */
    private fun getDatesBetween(startDate: Date?, endDate: Date?): List<Date> {
        val datesInRange: MutableList<Date> =
            ArrayList()
        val calendar = getCalendarWithoutTime(startDate)
        val endCalendar = getCalendarWithoutTime(endDate)
        while (calendar.before(endCalendar)) {
            val result = calendar.time
            datesInRange.add(result)
            calendar.add(Calendar.DATE, 1)
        }
        return datesInRange
    }

    /**
     * Returns a calendar set to local midnight of the given date. HOUR and HOUR_OF_DAY are both
     * cleared, so neither the 12-hour field nor the 24-hour field keeps the original hour.
     */
    private fun getCalendarWithoutTime(date: Date?): Calendar {
        val calendar: Calendar =
            GregorianCalendar()
        calendar.time = date
        calendar[Calendar.HOUR] = 0
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar
    }

    /**
     * Counts custom revenue events in preferences, using the same scheme as onAdViewed.
     */
    fun onCustomRevenueOccurred(context: Context): Long {
        val prefs: SharedPreferences = prefs(context).prefs
        var clickedAmount = prefs.getLong("custom_revenue_occurences", 0L)
        clickedAmount += 1
        prefs.edit().putLong("custom_revenue_occurences", clickedAmount).apply()
        return clickedAmount
    }

    suspend fun isDbEmpty(context: Context): Boolean {
        return getDb(context).eventDao()
            .isDbEmpty()
    }

    /**
     * Deletes by event id, so only the ids of the passed events matter.
     */
    suspend fun deleteEvents(context: Context, events: List<Event>) {
        val eventIds = events.map { it.eventId }
        getDb(context).eventDao()
            .deleteEventsByIdList(eventIds)
    }

    /**
     * Builds a custom revenue event whose params carry the stream id, the numeric value and the
     * currency code. For example, ("sub", 1.5, "USD") gives {"revenue_stream_id":"sub", "value":
     * 1.5, "currency": "USD"}.
     */
    fun makeCustomRevenueEvent(eventName: String, revenue: Double, eventCurrency: String): Event {
        if (!::localPrefs.isInitialized){
            throw Exception(MESSAGE_ERROR_INIT_FIRST)
        }
        return Event(
            eventName = InternalEventKey.CUSTOM_REVENUE,
            eventId = UUID.randomUUID().toString(),
            time = System.currentTimeMillis(),
            cgid = localPrefs.cgid,
            optionalParams = "{\"revenue_stream_id\":\"$eventName\", \"value\": $revenue, \"currency\": \"$eventCurrency\"}"
        )
    }

    /**
     * Builds the same event with only the stream id in its params.
     */
    fun makeCustomRevenueEvent(eventName: String): Event {
        if (!::localPrefs.isInitialized){
            throw Exception(MESSAGE_ERROR_INIT_FIRST)
        }
        return Event(
            eventName = InternalEventKey.CUSTOM_REVENUE,
            eventId = UUID.randomUUID().toString(),
            time = System.currentTimeMillis(),
            cgid = localPrefs.cgid,
            optionalParams = "{\"revenue_stream_id\":\"$eventName\"}"
        )
    }

    /**
     * Waits on the IO dispatcher for a cfgGuid value from getValidCdoClientId. The value is
     * delivered to the listener on the main dispatcher, and null is passed only for an empty
     * result.
     */
    fun getAdvertiserId(context: Context, onCompleteListener: (String?) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val adId = getValidCdoClientId(context)
            val success = !adId.isNullOrEmpty()
            if (success) {
                CoroutineScope(Dispatchers.Main).launch {
                    onCompleteListener.invoke(adId)
                }
            } else {
                CoroutineScope(Dispatchers.Main).launch {
                    onCompleteListener.invoke(null)
                }
            }
        }
    }

    /**
     * Suspends until "cfgGuid" starts with "b1-". If that never happens, the coroutine never
     * resumes. The listener is registered before the first read so that a value written between
     * the read and the registration still wakes it; whichever of the two takes the listener out of
     * the set resumes, once.
     */
    suspend fun getValidCdoClientId(context: Context) = suspendCoroutine<String> { cont ->
        val prefs = context.getSharedPreferences(
            "cdo_prefs_unsec",
            Context.MODE_PRIVATE
        )

        // Each wait keeps its own listener in the set because SharedPreferences holds listeners
        // weakly. A local lambda could be collected before it fires.
        lateinit var cdoSharedPreferenceChangeListener: SharedPreferences.OnSharedPreferenceChangeListener
        cdoSharedPreferenceChangeListener =
            SharedPreferences.OnSharedPreferenceChangeListener { _, _ ->
                val value = prefs.getString("cfgGuid", "") ?: ""
                if (value.startsWith("b1-") && cdoSharedPreferenceChangeListeners.remove(cdoSharedPreferenceChangeListener)) {
                    prefs.unregisterOnSharedPreferenceChangeListener(
                        cdoSharedPreferenceChangeListener
                    )
                    cont.resume(value)
                }
            }

        cdoSharedPreferenceChangeListeners.add(cdoSharedPreferenceChangeListener)
        prefs.registerOnSharedPreferenceChangeListener(cdoSharedPreferenceChangeListener)

        val valueFromPrefs = prefs.getString(
            "cfgGuid",
            ""
        ) ?: ""
        // Covers a value that was already present before this call. In that case the listener is
        // removed here and never fires.
        if (valueFromPrefs.startsWith("b1-") && cdoSharedPreferenceChangeListeners.remove(cdoSharedPreferenceChangeListener)) {
            prefs.unregisterOnSharedPreferenceChangeListener(cdoSharedPreferenceChangeListener)
            cont.resume(valueFromPrefs)
        }
    }

    suspend fun getAllSubEvents(context: Context): List<SubEvent> {
        return getDb(context).subEventDao().getAllSubEvents()
    }

    suspend fun getSubEvent(context: Context, orderId: String?): SubEvent? {
        return getDb(context).subEventDao().getSubEvent(orderId)
    }

    /**
     * Inserts only when no sub event with this order id exists. Repeated receipts for one order
     * therefore keep the first record and its renew count.
     */
    suspend fun insertSubEvent(context: Context, event: SubEvent) {
        val dao = getDb(context).subEventDao()
        if (!dao.subEventExists(event.orderId)) {
            dao.insertSubEvent(event)
        }
    }

    suspend fun deleteSubEvent(context: Context, orderId: String?) {
        getDb(context).subEventDao().deleteSubEventByOrderId(orderId)
    }

    /**
     * Overwrites the renew count of the record with this order id.
     */
    suspend fun updateSubEvent(context: Context, orderId: String?, renewCount: Int) {
        getDb(context).subEventDao()
            .updateRenewCountByOrderId(orderId, renewCount)
    }

    suspend fun getAllIapEvents(context: Context) =
        getDb(context).iapEventDao().getAllIapEvents()

    suspend fun deleteIapEvent(context: Context, orderId: String?) {
        getDb(context).iapEventDao().deleteIapEventByOrderId(orderId)
    }

    /**
     * Reports a failed config response. While no cgid is stored, an initial-failure event is sent
     * first. The general HTTP failure event is sent every time, and both events carry the response
     * code and message.
     */
    fun sendConfigBadResponseFirebaseEvents(response: HttpResponse) {
        if (localPrefs.cgid.isBlank()) {
            PelririxStats.sendFirebaseEvent(FirebaseStatBroadcast.EVENT_INITIAL_CONFIG_REQUEST_FAILURE,
                Bundle().apply {
                    putInt(
                        "code",
                        response.code
                    )
                    putString(
                        "message",
                        response.message
                    )
                })
        }
        PelririxStats.sendFirebaseEvent(FirebaseStatBroadcast.EVENT_HTTP_FAILURE,
            Bundle().apply {
                putInt(
                    "code",
                    response.code
                )
                putString(
                    "message",
                    response.message
                )
            })
    }

    /**
     * Uses the same two-event scheme for an exception, with only its message in each bundle.
     */
    fun sendConfigOnFaileFirebaseEvents(e: Exception) {
        if (localPrefs.cgid.isBlank()) {
            PelririxStats.sendFirebaseEvent(FirebaseStatBroadcast.EVENT_INITIAL_CONFIG_REQUEST_FAILURE,
                Bundle().apply {
                    putString(
                        "message",
                        e.message
                    )
                })
        }
        PelririxStats.sendFirebaseEvent(FirebaseStatBroadcast.EVENT_HTTP_FAILURE,
            Bundle().apply {
                putString(
                    "message",
                    e.message
                )
            })
    }

    /**
     * Uses longVersionCode on Android P and later, where the int versionCode is deprecated.
     * Returns 0 if the package lookup fails.
     */
    fun getVersionCode(context: Context): Long {
        return try {
            val pInfo =
                context.packageManager.getPackageInfo(context.packageName, 0)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                pInfo.longVersionCode
            } else {
                pInfo.versionCode.toLong()
            }
        } catch (e: PackageManager.NameNotFoundException) {
            loge(e) { "getVersionCode: " }
            0L
        }
    }

    /**
     * Returns null when the package lookup fails.
     */
    fun getVersionName(context: Context): String? {
        return try {
            val pInfo =
                context.packageManager.getPackageInfo(context.packageName, 0)
            pInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            loge(e) { "getVersionName: " }
            null
        }
    }

    /**
     * Clears both in-flight flags first, so that an earlier request left marked as running cannot
     * block the sends below. The preparer's callback sends stats and then config. After that, the
     * periodic workers are scheduled and DAU tracking is registered.
     */
    fun initRequests(context: Context) {
        RequestState.configRequestRunning = false
        RequestState.statsRequestRunning = false
        RequestPreparer(7)
            .prepare(context) {
                sendStatsRequest(context)
                sendConfigRequest(context)
            }
        scheduleConfigRequest(context)
        scheduleStatsRequest(context)
        registerDau(context)
    }

    /**
     * Adds a process-wide lifecycle observer whose onStart runs each time the app comes to the
     * foreground. Each call adds another observer.
     */
    fun registerDau(context: Context) {
        ProcessLifecycleOwner.get().lifecycle.addObserver(object :
            DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                Log.i(TAG, "App moved to foreground")
                addDausIfMissing(context)
            }
        })
    }

    /**
     * Records daily active use from the calendar days since the last stored DAU. For example, a
     * last DAU three days ago gives 3: one real DAU now plus two synthetic ones dated one and two
     * days earlier. A gap of 1 (yesterday, or no stored DAU) adds only the real event, and 0 adds
     * nothing. The timestamp is saved before the insert coroutine starts, so a second start on the
     * same day sees 0.
     */
    fun addDausIfMissing(context: Context) {
        val daysSinceLastOpen = timeSinceLastDauInDays()
        if (daysSinceLastOpen >= 2) {
            setDauTimestamp()
            logd { "Adding missing DAU events" }
            // add daus for the last days missing
            val dau = makeEvent(InternalEventKey.DAU, mapOf("synthetic" to false))
            val eventsToAdd = mutableListOf(dau)
            // The real event covers today, so there is one synthetic event fewer than the day
            // count.
            val missingDays = daysSinceLastOpen - 1
            logd { "Adding $missingDays synthetic DAU events" }
            for (i in 1..missingDays) {
                // Synthetic times step back whole days from the real event's time, so they keep
                // its time of day.
                eventsToAdd.add(makeSyntheticDauEvent(dau.time - i.toDuration(
                    DurationUnit.DAYS).inWholeMilliseconds))
            }

            CoroutineScope(Dispatchers.IO).launch {
                insertEvents(context, eventsToAdd)
            }
        } else if (daysSinceLastOpen == 1) {
            setDauTimestamp()
            logd { "Adding DAU event" }
            val dau = makeEvent(InternalEventKey.DAU, mapOf("synthetic" to false))
            CoroutineScope(Dispatchers.IO).launch {
                insertEvent(context, dau)
            }
        } else {
            logd { "No DAU missing" }
        }
    }

    /**
     * Splits a renewal order id of the form <base>..<n> into the base id and n + 1. For example,
     * abc..2 gives orderId abc and renewCount 3. An id without the suffix keeps its full text and
     * a count of 0. The greedy first group takes everything up to the last ".." that is followed
     * only by digits.
     */
    fun makeSubEventFromOrderId(orderId: String): SubEvent {
        val pattern: Pattern = Pattern.compile("^(.*)\\.\\.(\\d+)$")
        val matcher: Matcher = pattern.matcher(orderId)
        var orderIdWithoutRenewCount = orderId
        var renewCount = 0

        if (matcher.find()) {
            // Group 1 is the order id without the "..<renewCount>" suffix
            orderIdWithoutRenewCount = matcher.group(1)
            // Group 2 is the renew count of the previous order
            renewCount = matcher.group(2).toInt() + 1
        }
        return SubEvent(
            orderId = orderIdWithoutRenewCount,
            renewCount = renewCount
        )
    }

    /**
     * Builds a backdated DAU at the given time, with synthetic set to true.
     */
    private fun makeSyntheticDauEvent(time: Long): Event {
        if (!::localPrefs.isInitialized){
            throw Exception(MESSAGE_ERROR_INIT_FIRST)
        }
        return Event(
            eventName = InternalEventKey.DAU,
            eventId = UUID.randomUUID().toString(),
            time = time,
            cgid = localPrefs.cgid,
            optionalParams = JSONObject(mapOf("synthetic" to true)).toString()
        )
    }

    fun enableFileWriting(context: Context, enable: Boolean) {
        StatsLogger.enableFileWriting(context, enable)
    }

    /**
     * Trims both values and returns them in the form model=...,manufacturer=...
     */
    fun getAndroidModelManufacturer(): String {
        return "model=${Build.MODEL.trim()},manufacturer=${Build.MANUFACTURER.trim()}"
    }

    fun getAndroidVersion(): String {
        return Build.VERSION.RELEASE
    }

    /**
     * Takes the first three digits of the network operator code as the MCC. For "00101" that is 1,
     * because toInt drops leading zeros. Returns 0 when no operator is reported.
     */
    fun getMcc(context: Context): Int {
        val telephonyManager = context.getSystemService(TelephonyManager::class.java)!!
        val networkOperatorStr = telephonyManager.networkOperator

        if (!TextUtils.isEmpty(networkOperatorStr)) {
            val mcc =
                networkOperatorStr.substring(0, 3).toInt()
            return mcc
        }
        return 0
    }

    /**
     * Takes everything after the first three digits as the MNC, so "00101" gives 1. Returns 0 when
     * no operator is reported.
     */
    fun getMnc(context: Context): Int {
        val telephonyManager = context.getSystemService(TelephonyManager::class.java)!!
        val networkOperatorStr = telephonyManager.networkOperator

        if (!TextUtils.isEmpty(networkOperatorStr)) {
            val mnc =
                networkOperatorStr.substring(3).toInt()
            return mnc
        }
        return 0
    }

    fun getApplicationId(context: Context): String {
        return context.applicationContext.packageName
    }

    fun getRelevantAdImpressionEvents(): List<FirebaseKey> {
        return listOf(
            FirebaseKey.AdImpression,
            FirebaseKey.AdImpression2,
            FirebaseKey.AdImpression3,
            FirebaseKey.AdImpression4,
            FirebaseKey.AdImpression5
        )
    }

    /**
     * Returns the retention events that became due since the last report and stores the highest
     * day reported. The install time is stored from currentTimeMillis on the first call, so that
     * call finds no elapsed time and returns nothing. For example, with an install 8 days ago, a
     * last reported day of 2, and events on days 1, 3, 7 and 14, days 3 and 7 are returned and 7
     * is stored.
     */
    fun getRelevantRetentionEvents(context: Context): ArrayList<FirebaseKey> {
        val statsPrefs = prefs(context)
        val now = System.currentTimeMillis()
        var installedTimestamp = statsPrefs.prefs.getLong("installed_timestamp_seconds", 0L)
        val prefs = statsPrefs.prefs
        if (installedTimestamp <= 0L) {
            installedTimestamp = System.currentTimeMillis()
            prefs.edit().putLong("installed_timestamp_seconds", installedTimestamp).apply()
        }
        val timeSinceInstall = now - installedTimestamp
        val relevantEvents = ArrayList<FirebaseKey>()
        if (timeSinceInstall > 0L) {
            val daysSinceInstall = TimeUnit.DAYS.convert(timeSinceInstall, TimeUnit.MILLISECONDS)
            var highestReportedDay = 0
            val lastReportedDay = prefs.getInt("daysSinceAppInstallLastReportedValue", 0)
            val dueEvents = FirebaseKey.AdClicked.allAvStatsRetentionEvents.filter {
                val triggeredOnDay = it.triggeredOnDay.toLong()
                lastReportedDay + 1 <= triggeredOnDay && triggeredOnDay <= daysSinceInstall
            }
            for (retention in dueEvents) {
                // An event is added only when its day is above every earlier one. An event listed
                // after one with the same day or a later day is skipped.
                if (retention.triggeredOnDay > highestReportedDay) {
                    highestReportedDay = retention.triggeredOnDay
                    relevantEvents.add(retention)
                }
            }
            if (highestReportedDay > lastReportedDay) {
                prefs.edit().putInt("daysSinceAppInstallLastReportedValue", highestReportedDay).apply()
            }
        }
        return relevantEvents
    }

    /**
     * Returns true only when both the account id and the app id meta-data entries are present. A
     * package without meta-data returns false.
     */
    fun isCdoPResent(context: Context): Boolean {
        val applicationInfo = context.packageManager.getApplicationInfo(
            context.packageName,
            PackageManager.GET_META_DATA
        )
        val metaData = applicationInfo.metaData
        val accountId = metaData?.getString("com.calldorado.AccountId")
        val appId = metaData?.getString("com.calldorado.AppId")
        return accountId != null && appId != null
    }

    fun String.isWithin255CharLength(): Boolean {
        return length <= 255
    }

    fun String.isValidForm(): Boolean {
        // Define a regex pattern that matches the valid form of the string
        val pattern = Pattern.compile("^[a-zA-Z0-9_-]+$")

        // Use the Pattern.matcher() method to check if the string matches the pattern
        val matcher = pattern.matcher(this)

        // Return true if the string matches the pattern, else return false
        return matcher.matches()
    }

    fun String.isValidCurrency(): Boolean {
        return MonetizationUtils.ALLOWED_CURRENCY_CODES.contains(this)
    }

    fun String.isThreeLetters(): Boolean {
        return length == 3
    }

    /**
     * Explicit JVM names are needed because each extension above compiles to the same JVM
     * signature as its plain-argument twin. The twins give Java callers a plain call.
     */
    @JvmName("isWithin255CharLengthOf") fun isWithin255CharLength(name: String) = name.isWithin255CharLength()
    @JvmName("isValidFormOf") fun isValidForm(name: String) = name.isValidForm()
    @JvmName("isValidCurrencyOf") fun isValidCurrency(currency: String) = currency.isValidCurrency()
    @JvmName("isThreeLettersOf") fun isThreeLetters(currency: String) = currency.isThreeLetters()

    /**
     * Ignores null or blank ids. Otherwise the purchase is checked on the IO dispatcher without
     * waiting.
     */
    fun insertIapEventFromOrderId(context: Context, orderId: String?) {
        orderId?.let {
            if (!it.isBlank()) {
                CoroutineScope(Dispatchers.IO).launch {
                    checkIapEvent(context, it)
                }
            }
        }
    }

    /**
     * Copies the map and drops entries with a null key, which a Java caller can pass despite the
     * Kotlin type. Keys are collected into a list before removal, so the map is not changed while
     * it is being iterated. The cast back is valid once no null key remains.
     */
    @Suppress("UNCHECKED_CAST")
    private fun Map<String, Any?>.removeNullKeyEntriesFromMap(): MutableMap<String, Any?> {
        val map: MutableMap<String?, Any?> = this.toMutableMap()
        for (nullKey in map.keys.filter { it == null }) {
            map.remove(nullKey)
            loge { "Removed null key from event params" }
        }
        return map as MutableMap<String, Any?>
    }

    /**
     * Runs the collector on the IO dispatcher and returns its result to the caller.
     */
    suspend fun extractCanceledPurchasesOrderIdSets(
        context: Context,
        iapOrderIds: List<String?>,
        subOrderIds: List<String?>
    ) = withContext(Dispatchers.IO) {
        CanceledOrderIdCollector(context, iapOrderIds, subOrderIds)
            .collect()
    }

    /**
     * Starts the cleanup on the IO dispatcher and returns at once.
     */
    fun processCanceledPurchases(
        context: Context,
        listOfCurrentIapOrderIds: List<String>,
        listOfCurrentExtractedSubsOrderIds: List<String>
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            CanceledPurchaseCleaner(context, listOfCurrentIapOrderIds, listOfCurrentExtractedSubsOrderIds)
                .clean()
        }
    }

    /**
     * Sends a sub event only for renewals. Null or blank receipts, and ids without a ..<n> suffix
     * (renewCount 0), are ignored. Because let is inline, the return inside it leaves
     * processSubEvent itself.
     */
    fun processSubEvent(context: Context, receiptOrderId: String?) {

        if (receiptOrderId.isNullOrBlank()) return

        makeSubEventFromOrderId(receiptOrderId).let {
            if (it.orderId.isBlank() || it.renewCount == 0) return

            CoroutineScope(Dispatchers.IO).launch {
                context.sendSubEvent(it)
            }
        }
    }
}
