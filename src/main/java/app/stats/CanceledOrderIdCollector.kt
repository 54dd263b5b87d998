/*
 * Reads the order ids of the stored in-app and subscription events and returns each kind as a set,
 * without the ids it was given to leave out.
 */
package app.stats

import android.content.Context
import com.pelririx.android.stats.StatsUtils

internal class CanceledOrderIdCollector(
    private val context: Context,
    private val iapOrderIdsToRemove: List<String?>,
    private val subOrderIdsToRemove: List<String?>,
) {

    suspend fun collect(): Pair<Set<String?>, Set<String?>> {
        // Null events and null order ids both become null entries, and duplicates merge. For
        // example, stored ids [A, B, B, null] with [B] to remove give {A, null}.
        val iapOrderIds = StatsUtils.getAllIapEvents(context).map {
            it?.orderId
        }.let { orderIds ->
            orderIds.toMutableSet().apply {
                removeAll(iapOrderIdsToRemove.toSet())
            }
        }

        // Same steps for subscriptions, using the subscription removal list.
        val subOrderIds = StatsUtils.getAllSubEvents(context).map {
            it?.orderId
        }.let { orderIds ->
            orderIds.toMutableSet().apply {
                removeAll(subOrderIdsToRemove.toSet())
            }
        }

        return Pair(
            iapOrderIds,
            subOrderIds,
        )
    }
}
