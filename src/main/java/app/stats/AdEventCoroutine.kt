/*
 * Stores an ad event and tells the stats singleton about it, then switches to the main dispatcher
 * to send pending stats, but only when the SDK state is INITIALISED. run1 handles a viewed ad and
 * run2 a clicked ad. Both insert the event before sending, so the request can already include it.
 */
package app.stats

import com.pelririx.android.stats.PelririxStats
import com.pelririx.android.stats.StatsUtils
import com.pelririx.android.stats.events.Event

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import state.SdkState

class AdEventCoroutine(private val kind: Int, private val event: Event) {
    suspend fun run1(event: Event) {
        StatsUtils.insertEvent(PelririxStats.appContext,event)
        PelririxStats.onAdViewed()
        if (PelririxStats.sdkState == SdkState.INITIALISED){
            withContext(Dispatchers.Main){
                StatsUtils.sendStatsRequest(PelririxStats.appContext)
            }
        }
    }

    suspend fun run2(event: Event) {
        StatsUtils.insertEvent(PelririxStats.appContext,event)
        PelririxStats.onAdClicked()
        if (PelririxStats.sdkState == SdkState.INITIALISED){
            withContext(Dispatchers.Main){
                StatsUtils.sendStatsRequest(PelririxStats.appContext)
            }
        }

    }
}
