/*
 * Gets a pair of in-app and subscription order-id sets that StatsUtils derives from the given
 * lists. For each non-null id it deletes the matching stored event and sends one Firebase
 * cancellation event of that kind.
 */
package app.stats

import android.content.Context
import com.pelririx.android.stats.PelririxStats
import com.pelririx.android.stats.StatsUtils
import com.pelririx.android.stats.firebase.FirebaseKey

internal class CanceledPurchaseCleaner(
    private val context: Context,
    private val iapOrderIds: List<String?>,
    private val subOrderIds: List<String?>,
) {

    suspend fun clean() {
        // The first item of the pair holds in-app ids and the second holds subscription ids.
        StatsUtils.extractCanceledPurchasesOrderIdSets(
            context = context,
            iapOrderIds = iapOrderIds,
            subOrderIds = subOrderIds,
        ).also { (iapOrderIdsToRemove, substOrderIdsToRemove) ->
            iapOrderIdsToRemove.forEach {
                // A null id is skipped: nothing is deleted and no Firebase event is sent. So three
                // non-null ids produce three deletions and three events.
                if (it != null) {
                    StatsUtils.deleteIapEvent(context, it)
                    PelririxStats.sendFirebaseEvent(
                        FirebaseKey.IapCancelled.key,
                    )
                }
            }
            // Mirrors the in-app loop, but uses the subscription delete and the SubCancelled key.
            substOrderIdsToRemove.forEach {
                if (it != null) {
                    StatsUtils.deleteSubEvent(context, it)
                    PelririxStats.sendFirebaseEvent(
                        FirebaseKey.SubCancelled.key,
                    )
                }
            }
        }
    }
}
