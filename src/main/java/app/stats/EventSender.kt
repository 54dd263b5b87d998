/*
 * Stores the event first, then asks for a stats request on the main dispatcher if the SDK is
 * INITIALISED.
 */
package app.stats

import android.content.Context
import com.pelririx.android.stats.PelririxStats
import com.pelririx.android.stats.StatsUtils
import com.pelririx.android.stats.events.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import state.SdkState

suspend inline fun Event.sendEvent(context: Context, sendEvent: Boolean?) {
    StatsUtils.insertEvent(context, this)
    // A null sendEvent counts as true, so only an explicit false holds the request back.
    if (sendEvent != false && PelririxStats.sdkState == SdkState.INITIALISED){
        withContext(Dispatchers.Main) {
            with(context){
                StatsUtils.sendStatsRequest(this)
            }
        }
    }
}
