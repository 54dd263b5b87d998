package com.pelririx.android.stats

import android.content.Context
import android.os.Bundle
import androidx.core.content.edit
import com.pelririx.android.stats.ads.AdImpressionProvider
import com.pelririx.android.stats.ads.CustomImpressionProvider
import com.pelririx.android.stats.billing.BillingProvider
import com.pelririx.android.stats.events.InternalEventKey
import com.pelririx.android.stats.exceptions.AdUnitException
import com.pelririx.android.stats.exceptions.InitException
import com.pelririx.android.stats.firebase.FirebaseKey
import com.pelririx.android.stats.logging.StatsLogger
import com.pelririx.android.stats.logging.logd
import com.pelririx.android.stats.logging.loge
import java.util.ArrayList
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mapping.PurchaseJsonMapper
import org.json.JSONException
import org.json.JSONObject
import purchase.BillingProviderImpl
import state.SdkState
import app.storage.StatsPreferences
import app.stats.AdEventCoroutine
import app.stats.BillingEventSender
import app.stats.StatsCoroutine
import app.stats.sendCustomRevenue
import app.stats.sendEvent
import app.stats.trackAdImpression

/**
 * A stats collection class with a number of public methods
 */
object PelririxStats {

    const val TAG = "PelririxStats"

    lateinit var appContext: Context
    /**
     * Set only through listenToFirebaseEvents; sendFirebaseEvent checks isInitialized before
     * calling it.
     */
    private lateinit var firebaseEventCallback: ((String, Bundle?) -> Unit)

    /**
     * Volatile so dispatch calls on any thread see the state written by initialise.
     */
    @Volatile
    @JvmField
    var sdkState = SdkState.NOT_INITIALISED

    /**
     * Holds events sent before a callback exists. It is read and written only under the lock of
     * sendFirebaseEvent.
     */
    private val earlyFirebaseEventsList: MutableList<Pair<String, Bundle?>> = ArrayList()

    /**
     * The function to call to retrieve real-time ad impression events.
     */
    fun dispatchAdImpressionEvent(value: Double?, currency: String?, adUnit: String? = "") {
        // Null value or currency throws, and a null adUnit is sent as "".
        value ?: throw IllegalArgumentException("Value argument is null")
        currency ?: throw IllegalArgumentException("Currency argument is null")
        dispatchAdImpressionEvent(
            CustomImpressionProvider(value = value, currency = currency, adUnit = adUnit ?: "")
        )
    }

    /**
     * The function to call to retrieve real-time ad impression events without an ad unit.
     */
    fun dispatchAdImpressionEvent(value: Double?, currency: String?) {
        value ?: throw IllegalArgumentException("Value argument is null")
        currency ?: throw IllegalArgumentException("Currency argument is null")
        dispatchAdImpressionEvent(
            CustomImpressionProvider(value = value, currency = currency)
        )
    }

    /**
     * The function to call to retrieve real-time ad impression events.
     * Allows a developer to use their own ad impression provider.
     */
    fun dispatchAdImpressionEvent(impressionProvider: AdImpressionProvider?) {
        impressionProvider ?: throw IllegalArgumentException("Ad Impression Provider is null")
        // Returns before the event is sent; the work runs on the IO dispatcher.
        CoroutineScope(Dispatchers.IO).launch {
            impressionProvider.trackAdImpression()
        }
    }

    /**
     * The function to call to track custom events.
     */
    fun dispatchEvent(
        context: Context?,
        key: InternalEventKey?,
        params: Map<String, Any>? = null,
        fromRealtime: Boolean? = true
    ) {
        context ?: throw IllegalArgumentException("Context is null")
        key ?: throw IllegalArgumentException("EventName is null")
        // Only NOT_INITIALISED is rejected, so events are accepted while WAITING_FOR_CDO_ID.
        if (sdkState == SdkState.NOT_INITIALISED) {
            throw InitException("Please call initialise() before calling dispatchEvent()")
        }
        val event = StatsUtils.makeEvent(key, params)
        CoroutineScope(Dispatchers.IO).launch {
            event.sendEvent(context, fromRealtime)
        }
    }

    /**
     * The function to call to track custom revenue events.
     */
    @Throws(InitException::class)
    fun dispatchCustomRevenueEvent(eventName: String?) {
        if (sdkState == SdkState.NOT_INITIALISED) {
            throw InitException("Please call initialise() before calling dispatchEvent()")
        }
        eventName ?: throw IllegalArgumentException("EventName is null")

        if (!StatsUtils.isValidForm(eventName)) {
            throw IllegalArgumentException("Event name should contain only uppercase letters (A-Z), digits (0-9), and underscores (_)")
        }

        if (!StatsUtils.isWithin255CharLength(eventName)) {
            throw IllegalArgumentException("Event name should not be longer then 256 chars")
        }

        // Locale.ROOT keeps case mapping independent of the device locale. The name as given is
        // still passed along as oldEventName.
        val uppercaseEventName = eventName.uppercase(Locale.ROOT)
        val event = StatsUtils.makeCustomRevenueEvent(uppercaseEventName)
        CoroutineScope(Dispatchers.IO).launch {
            StatsCoroutine(0, null, null).run3(event, eventName)
        }
    }

    /**
     * The function to call to track custom revenue events with additional params.
     */
    fun dispatchCustomRevenueEvent(
        eventName: String?, value: Double?, currency: String?,
    ) {
        if (sdkState == SdkState.NOT_INITIALISED) {
            throw InitException("Please call initialise() before calling dispatchEvent()")
        }
        if (eventName.isNullOrBlank()) {
            throw IllegalArgumentException("Event name should not be null or blank")
        }

        when {
            !StatsUtils.isValidForm(eventName) -> {
                throw IllegalArgumentException("Event name should contain only uppercase letters (A-Z), digits (0-9), and underscores (_)")
            }
            !StatsUtils.isWithin255CharLength(eventName) -> {
                throw IllegalArgumentException("Event name should not be longer then 256 chars")
            }
        }

        // Currency checks run in order: blank, then exactly three letters, then a known currency.
        // Infinite values pass the NaN check below.
        if (currency.isNullOrBlank()) {
            throw IllegalArgumentException("Event currency should is null or blank")
        }
        if (!StatsUtils.isThreeLetters(currency)) {
            throw IllegalArgumentException("Event currency should be 3 letters!")
        }
        if (!StatsUtils.isValidCurrency(currency)) {
            throw IllegalArgumentException("Unknown currency, please use a valid currency!")
        }

        if (value == null || value.isNaN()) {
            throw IllegalArgumentException("Event value is null or not a number")
        }

        val uppercaseEventName = eventName.uppercase(Locale.ROOT)
        // The currency is uppercased for the event, while the caller's original spelling is passed
        // as oldCurrency.
        val event = StatsUtils.makeCustomRevenueEvent(uppercaseEventName, value, currency.uppercase(Locale.ROOT))
        CoroutineScope(Dispatchers.IO).launch {
            event.sendCustomRevenue(eventName, value, currency)
        }
    }

    /**
     * The function to call to track ad viewed events.
     */
    fun dispatchAdViewedEvent(adUnit: String?) {
        if (sdkState == SdkState.NOT_INITIALISED) {
            throw InitException("Please call initialise() before calling dispatchAdViewedEvent()")
        }
        // A null or empty ad unit is only logged. The event is still sent, with that value under
        // "adunit".
        if (adUnit.isNullOrEmpty()) {
            try {
                throw AdUnitException("Ad unit string cannot be null or empty")
            } catch (e: AdUnitException) {
                loge(e) {
                    "Ad unit string cannot be null or empty\n" +
                    "please use dispatchAdViewedEvent(adUnit: String) to inform about viewed ads"
                }
            }
        }
        val params = mapOf(Pair("adunit", adUnit))
        val event = StatsUtils.makeEvent(InternalEventKey.AD_VIEWED, params)
        CoroutineScope(Dispatchers.IO).launch {
            AdEventCoroutine(0, event).run1(event)
        }
    }

    /**
     * The function to call to track ad clicked events.
     */
    @Throws(InitException::class)
    fun dispatchAdClickedEvent(adUnit: String?) {
        if (sdkState == SdkState.NOT_INITIALISED) {
            throw InitException("Please call initialise() before calling dispatchAdClickedEvent()")
        }
        if (adUnit.isNullOrEmpty()) {
            try {
                throw AdUnitException("Ad unit string cannot be null or empty")
            } catch (e: AdUnitException) {
                loge(e) {
                    "Ad unit string cannot be null or empty\n" +
                    "please use dispatchAdClickedEvent(adUnit: String) to inform about clicked ads"
                }
            }
        }
        val params = mapOf(Pair("adunit", adUnit))
        val event = StatsUtils.makeEvent(InternalEventKey.AD_CLICKED, params)
        CoroutineScope(Dispatchers.IO).launch {
            AdEventCoroutine(1, event).run2(event)
        }
    }

    /**
     * The function to call when ad clicked event happens. It sends special ad event depending on
     * the number of clicked ads to Firebase.
     */
    fun onAdClicked() {
        // Needs appContext, so initialise must have run. Milestones match only exact counts: the
        // 50th click sends AdClicked and AdClicked50, and the 51st sends only AdClicked.
        val currentCount = StatsUtils.onAdClicked(appContext)
        val eventsToSend = mutableListOf<FirebaseKey>()
        eventsToSend.add(FirebaseKey.AdClicked)

        if (currentCount == 50L) {
            eventsToSend.add(FirebaseKey.AdClicked50)
        } else if (currentCount == 25L) {
            eventsToSend.add(FirebaseKey.AdClicked25)
        } else if (currentCount == 10L) {
            eventsToSend.add(FirebaseKey.AdClicked10)
        } else if (currentCount == 5L) {
            eventsToSend.add(FirebaseKey.AdClicked5)
        }

        eventsToSend
            .map { it.getKey() }
            .forEach(::sendFirebaseEvent)
    }

    /**
     * The function to call when ad viewed event happens. It sends special ad event depending on
     * the number of viewed ads to Firebase.
     */
    fun onAdViewed() {
        val currentCount = StatsUtils.onAdViewed(appContext)
        val eventsToSend = mutableListOf<FirebaseKey>()
        eventsToSend.add(FirebaseKey.AdViewed)

        // Thresholds are 21, 50 and 200, and each one fires once, on the exact count.
        if (currentCount == 200L) {
            eventsToSend.add(FirebaseKey.AdViewed200)
        } else if (currentCount == 50L) {
            eventsToSend.add(FirebaseKey.AdViewed50)
        } else if (currentCount == 21L) {
            eventsToSend.add(FirebaseKey.AdViewed21)
        }

        eventsToSend
            .map { it.getKey() }
            .forEach(::sendFirebaseEvent)
    }

    /**
     * The function to call to set your own app id. This id will be used in all our tracking events to
     * count users accurately across your ad networks.
     */
    fun setApId(apId: String?) {
        // Uses appContext, so initialise must have run first. A null apId removes the key, as
        // SharedPreferences treats a null string.
        StatsUtils.prefs(appContext).sharedPrefs.edit { putString("apid", apId) }
    }

    /**
     * The function to call to set your own aqc id. This id will be used in all our tracking events to
     * count users accurately across your ad networks.
     */
    fun setAcId(context: Context, appsflyerId: String?) {
        // Takes its own context, so it works before initialise.
        StatsUtils.prefs(context).sharedPrefs.edit { putString("acid", appsflyerId) }
    }

    /**
     * The function to call to initialise pelririx stats manually. If not called, other functions
     * won't work and app will crash.
     */
    @Synchronized
    fun initialise(context: Context?) {
        context ?: throw IllegalArgumentException("Context is null")

        // Set before the process check, so secondary processes get a context but stay
        // NOT_INITIALISED.
        appContext = context.applicationContext ?: context

        val processName = StatsUtils.getProcessName()
        if (processName != StatsUtils.getApplicationId(context)) {
            logd { "Library initialisation requested" }
            return
        }

        // Both WAITING_FOR_CDO_ID and INITIALISED end repeat calls; @Synchronized stops two
        // threads both passing this check.
        if (sdkState != SdkState.NOT_INITIALISED) {
            return
        }

        val prefs = StatsPreferences(context)
        // With CDO present and no clid yet received, initialisation continues on the main thread
        // in initFromCDO; otherwise requests start at once.
        if (StatsUtils.isCdoPResent(context) && !prefs.sharedPrefs.getBoolean("is_cdo_clid_received", false)) {
            logd { "CDO is present, but not retrieved; waiting for the CDO clid" }
            sdkState = SdkState.WAITING_FOR_CDO_ID
            CoroutineScope(Dispatchers.Main).launch {
                StatsCoroutine(0, null, null).run4(context, prefs)
            }
        } else {
            logd { "Library initialisation requested" }
            StatsUtils.initRequests(context)
            sdkState = SdkState.INITIALISED
        }
    }

    /**
     * The function to call to listen to branded Firebase events. This is useful for internal
     * analytics and tracking.
     */
    fun listenToFirebaseEvents(firebaseEventCallback: ((String, Bundle?) -> Unit)?) {
        firebaseEventCallback ?: throw IllegalArgumentException("Firebase Event Callback is null")
        this.firebaseEventCallback = firebaseEventCallback
        // Retention events go through sendFirebaseEvent, so they flush the queued early events
        // first. If there are no retention events, the queue waits for the next send.
        dispatchRetentionEventsIfNeeded()
    }

    /**
     * Passes an event to the Firebase callback, or queues it until a callback is registered.
     */
    @Synchronized
    fun sendFirebaseEvent(eventName: String?, params: Bundle? = Bundle()) {
        // A null bundle becomes empty, the same as the default.
        var eventParams = params
        if (eventParams == null) {
            eventParams = Bundle()
        }
        eventName ?: throw IllegalArgumentException("Event Name is null")

        if (this::firebaseEventCallback.isInitialized) {
            // Queued events are replayed before the current one, so events keep their send order.
            processEarlyFirebaseEvents()
            firebaseEventCallback(eventName, eventParams)
            if (eventParams.isEmpty) {
                logd { "Empty Bundle sent with event: $eventName" }
            } else {
                logd { "sendFirebaseEvent: $eventName => : $eventParams" }
            }
        } else {
            val event = Pair(eventName, eventParams)
            earlyFirebaseEventsList.add(event)
        }
    }

    /**
     * The function to call to check if the SDK is in debug mode.
     */
    fun isDebug(): Boolean {
        return StatsLogger.isDebugEnabled()
    }

    /**
     * The function to call to report in-app purchase.
     * Allows a developer to use their own billing provider.
     */
    fun dispatchBillingEvent(provider: BillingProvider?) {
        provider ?: throw IllegalArgumentException("Billing Provider is null")
        CoroutineScope(Dispatchers.IO).launch {
            BillingEventSender.SendBillingEvent(provider).invoke()
        }
    }

    fun enableDebugFileWriting(context: Context?, shouldEnable: Boolean? = true) {
        // A null context does nothing, and a null shouldEnable counts as true.
        context?.let {
            val shouldDebug = shouldEnable ?: true
            StatsUtils.enableFileWriting(context = it, enable = shouldDebug)
        }
    }

    @Throws(InitException::class, JSONException::class)
    fun reportPurchase(originalJson: String?) {
        if (sdkState == SdkState.NOT_INITIALISED) {
            throw InitException("Please call initialise() before calling dispatchAdClickedEvent()")
        }
        if (originalJson.isNullOrBlank()) {
            throw IllegalArgumentException("The originalJson should not be null or blank")
        }
        // Malformed JSON throws JSONException here, before anything is launched.
        val json = JSONObject(originalJson)
        val mapper = PurchaseJsonMapper(json, 3)
        val provider = BillingProviderImpl()
        mapper.mapInto(provider)
        CoroutineScope(Dispatchers.IO).launch {
            BillingEventSender.SendBillingEvent(provider).invoke()
        }
    }

    /**
     * The function to call when custom revenue event happens. It sends special ad event depending on
     * the number of occurred events to Firebase.
     */
    fun onCustomRevenueOccurred(eventName: String?, value: Double? = 0.toDouble(), currency: String? = "") {
        // Needs appContext. The counter is bumped and milestones (5, 10, 20, 50) are sent before
        // eventName is checked. A null eventName therefore throws only after they go out.
        val currentCount = StatsUtils.onCustomRevenueOccurred(appContext)
        val eventsToSend = mutableListOf<FirebaseKey>()
        eventsToSend.add(FirebaseKey.CustomRevenueOccurred)

        if (currentCount == 50L) {
            eventsToSend.add(FirebaseKey.CustomRevenueOccurred50)
        } else if (currentCount == 20L) {
            eventsToSend.add(FirebaseKey.CustomRevenueOccurred20)
        } else if (currentCount == 10L) {
            eventsToSend.add(FirebaseKey.CustomRevenueOccurred10)
        } else if (currentCount == 5L) {
            eventsToSend.add(FirebaseKey.CustomRevenueOccurred5)
        }

        eventsToSend
            .map { it.getKey() }
            .forEach { sendFirebaseEvent(it) }

        // Revenue params are added only for a non-null, non-zero value with a non-empty currency.
        // For example, value 1.5 and "USD" fill value, currency, av_revenue and av_currency.
        if (value != null && value != .0 && !currency.isNullOrEmpty()) {
            val params = Bundle()
            params.putDouble("value", value)
            params.putString("currency", currency)
            params.putDouble("av_revenue", value)
            params.putString("av_currency", currency)
            sendFirebaseEvent(eventName = eventName, params = params)
        } else {
            sendFirebaseEvent(eventName = eventName)
        }
    }

    private fun dispatchRetentionEventsIfNeeded() {
        StatsUtils.getRelevantRetentionEvents(appContext)
            .map { it.getKey() }
            .forEach(::sendFirebaseEvent)
    }

    /**
     * Called only from sendFirebaseEvent after the callback is set, so it runs under that lock.
     */
    private fun processEarlyFirebaseEvents() {
        if (earlyFirebaseEventsList.isEmpty()) {
            return
        }
        earlyFirebaseEventsList.forEach {
            val bdl = it.second ?: Bundle()
            firebaseEventCallback(it.first, bdl)
            if (bdl.isEmpty) {
                logd { "Empty Bundle sent with event: ${it.first}" }
            } else {
                logd { "sendFirebaseEvent: ${it.first} =>: : $bdl" }
            }
        }
        earlyFirebaseEventsList.clear()
    }
}
