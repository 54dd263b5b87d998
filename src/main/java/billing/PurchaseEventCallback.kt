/*
 * Turns a purchase and its looked-up product details into a stats event: the details become a
 * single object or a JSONArray and are combined with the purchase JSON. If the stored context is
 * still available, the event is dispatched with the billing SDK version and country, then reported
 * as a purchase through TaskRouter, and finally recorded as an IAP event by order id.
 */
package billing

import billingclient.ProductDetailsWrapper
import eventdata.EventDataBuilder
import app.ads2.TaskRouter
import android.content.Context
import com.android.billingclient.api.Purchase
import com.pelririx.android.stats.PelririxStats
import com.pelririx.android.stats.StatsUtils
import com.pelririx.android.stats.billing.BillingAction
import com.pelririx.android.stats.events.InternalEventKey
import com.pelririx.android.stats.logging.logd
import org.json.JSONArray
import org.json.JSONObject

/**
 * Callback that builds the purchase update event from the queried product details,
 * dispatches it and reports the purchase.
 */
internal class PurchaseEventCallback(
    val json: JSONObject,
    val eventKey: InternalEventKey,
    val purchase: Purchase,
) : (List<Any?>?, ProductDetailsWrapper?) -> Unit {

    /**
     * A null list, as passed by queryProductDetails for blank input, produces no event or report.
     */
    override fun invoke(purchaseHistoryRecords: List<Any?>?, detailsWrapper: ProductDetailsWrapper?) {
        purchaseHistoryRecords?.let { records ->
            // Creates an optimal type for result size
            val results =
                if (records.size > 1) JSONArray(records.toList())
                else records.toList().first()

            // For one record, products is that record itself; for two or more, it is a JSONArray
            // of them.
            val purchaseEventJson = EventDataBuilder().apply {
                purchaseJson = json
                products = results
            }

            // When contextRef yields null, nothing is dispatched, reported or recorded.
            val context: Context? = BillingManager.localPrefs.contextRef.get()

            context?.let {
                logd { "Purchase update dispatched" }

                val statsMap = mapOf(
                    "billing-sdk" to StatsUtils.BILLING_SDK_VERSION,
                    "gp-country" to BillingManager.localPrefs.country,
                    "purchase-update" to purchaseEventJson
                )

                PelririxStats.dispatchEvent(it, eventKey, statsMap)

                // A purchase without orderId is reported with an empty string, while the IAP
                // record below gets the null id.
                with(
                    TaskRouter(
                        detailsWrapper,
                        purchase.orderId ?: "",
                        BillingManager.localPrefs.country,
                        BillingAction.Purchase
                    )
                ) { reportPurchase() }

                StatsUtils.insertIapEventFromOrderId(it, purchase.orderId)
            }
        }
    }
}
