/*
 * Looks the order id up through the IAP event DAO and inserts an IapEvent keyed by it only when
 * the lookup finds none.
 */
package app.stats

import android.content.Context
import com.pelririx.android.stats.StatsUtils
import com.pelririx.android.stats.events.IapEvent

// Records an in-app purchase order only once.
suspend inline fun checkIapEvent(context:Context, iapOrderId: String) {
    val iapEventDao = StatsUtils.getDb(context).iapEventDao()
    if (!iapEventDao.hasIapEvent(iapOrderId)) {
        iapEventDao.insertIapEvent(IapEvent(orderId = iapOrderId))
    }
}
