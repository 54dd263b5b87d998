/*
 * Suspend helpers for stats work: reading an advertising ID, storing events, finishing SDK
 * start-up and deleting events that a stats request has already sent. Storage calls run in the
 * caller's coroutine context, while sends and callbacks switch to the main dispatcher. run4 is the
 * exception: it sends directly and sets the SDK state to INITIALISED only after requests are set
 * up.
 */
package app.stats

import android.content.Context

import com.pelririx.android.stats.PelririxStats
import com.pelririx.android.stats.StatsUtils
import com.pelririx.android.stats.events.Event
import com.pelririx.android.stats.events.InternalEventKey
import com.pelririx.android.stats.logging.logd
import com.pelririx.android.stats.logging.loge

import java.util.ArrayList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONObject

import state.SdkState

import app.storage.StatsPreferences

class StatsCoroutine(private val kind: Int, private val first: Any?, private val second: Any?) {
    /**
     * On success the callback gets the id on the main dispatcher. On any exception it gets null in
     * the current context instead.
     */
    suspend fun run1(context: Context, l: (String?) -> Unit) {
        try {
            val info = D3.b.a(context)
            withContext(Dispatchers.Main){
                l(info.id)
            }
        } catch (e : Exception) {
            loge(e) { "failed to get OAID" }
            l(null)
        }
    }

    suspend fun run2(context: Context, events: ArrayList<Event>) {
        StatsUtils.insertEvents(context,events)
        withContext(Dispatchers.Main){
            StatsUtils.sendStatsRequest(context)
        }
    }

    /**
     * Stores the event, reports the revenue string, then sends, but only once the SDK is
     * initialised.
     */
    suspend fun run3(event: Event, revenue: String) {
        StatsUtils.insertEvent(PelririxStats.appContext,event)
        PelririxStats.onCustomRevenueOccurred(revenue)
        if (PelririxStats.sdkState == SdkState.INITIALISED){
            withContext(Dispatchers.Main){
                StatsUtils.sendStatsRequest(PelririxStats.appContext)
            }
        }

    }

    /**
     * The CDO client id is saved together with is_cdo_clid_received, then requests are set up and
     * a send is started. sdkState becomes INITIALISED last, so helpers that check it skip sending
     * until this point.
     */
    suspend fun run4(context: Context, prefs: StatsPreferences) {
        val clid = StatsUtils.getValidCdoClientId(context)
        logd { "cdoCLID: $clid" }
        with(prefs){
            sharedPreferences.edit().putString("clid", clid).apply()
            sharedPreferences.edit().putBoolean("is_cdo_clid_received", true).apply()
        }
        StatsUtils.initRequests(context)
        StatsUtils.sendStatsRequest(context)
        PelririxStats.sdkState = SdkState.INITIALISED
    }

    suspend fun run5(context: Context, event: Event) {
        StatsUtils.insertEvent(context,event)
    }

    /**
     * Rebuilds Event objects from the sent request's stats.events array so the matching stored
     * events can be deleted. An unknown name falls back to AD_VIEWED, and adunit is passed only
     * when present. An element that is not a JSONObject, or lacks id, time or cgid, throws out of
     * the loop, and then nothing is deleted.
     */
    suspend fun run6(context: Context, jsonRequest: JSONObject) {
        val events = jsonRequest.getJSONObject("stats").getJSONArray("events")
        val eventList = ArrayList<Event>()
        for (index in 0 until events.length()) {
            val event = events.get(index) as JSONObject
            if (event.has("adunit")){
                eventList.add(Event(InternalEventKey.fromString(event.getString("name")) ?: InternalEventKey.AD_VIEWED, event.getString("id"), event.getLong("time"), event.getString("cgid"),event.getString("adunit")))
            } else {
                eventList.add(Event(InternalEventKey.fromString(event.getString("name")) ?: InternalEventKey.AD_VIEWED, event.getString("id"), event.getLong("time"), event.getString("cgid")))
            }
        }
        logd { "Sent: ${eventList.size}" }
        StatsUtils.deleteEvents(context,eventList)
    }
}
