/*
 * Keeps stored subscription events in step by order id. A new order is inserted, and a known one
 * is updated only when its renew count changed. Firebase gets the renew count in both cases.
 */
package app.stats

import android.content.Context
import com.pelririx.android.stats.StatsUtils
import com.pelririx.android.stats.events.SubEvent

/**
 * Inserts without looking the order up first and sends nothing to Firebase.
 */
suspend inline fun Context.insertSubEvent(
    event: SubEvent
){
    StatsUtils.insertSubEvent(this,event)
}

suspend inline fun Context.sendSubEvent(event: SubEvent) {
    val currentSubEvent = StatsUtils.getSubEvent(this, event.orderId)
    if (currentSubEvent != null) {
        // An equal renew count means nothing changed, so no update or Firebase event follows.
        if (event.renewCount != currentSubEvent.renewCount) {
            StatsUtils.updateSubEvent(this,event.orderId,event.renewCount)
            StatsUtils.sendSubEventToFirebase(event.renewCount)
        }
    }else{
        StatsUtils.insertSubEvent(this, event)
        StatsUtils.sendSubEventToFirebase(event.renewCount)
    }
}
