/*
 * Stores the receiver event and reports the custom revenue to PelririxStats. A stats request is
 * triggered on the main dispatcher only when the SDK is INITIALISED.
 */
package app.stats

import com.pelririx.android.stats.PelririxStats
import com.pelririx.android.stats.StatsUtils
import com.pelririx.android.stats.events.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import state.SdkState

suspend inline fun Event.sendCustomRevenue(
    revenueName:String,
    revenueValue: Double?,
    currencyCode: String
){
    StatsUtils.insertEvent(PelririxStats.appContext, this)
    PelririxStats.onCustomRevenueOccurred(revenueName,revenueValue,currencyCode)
    // In any other state, the event and the revenue report are still recorded, but no request is
    // made here.
    if (PelririxStats.sdkState == SdkState.INITIALISED){
        withContext(Dispatchers.Main) {
            StatsUtils.sendStatsRequest(PelririxStats.appContext)
        }
    }
}
