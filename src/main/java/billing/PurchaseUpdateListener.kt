/*
 * Handles Play Billing purchase and purchase-history results for one product type, turning each
 * returned purchase into a product-details query whose answer goes to a PurchaseEventTracker. When
 * a subscription query comes back empty, the same query is issued again for in-app products, so
 * one starting call on subs covers both types. For current in-app purchases, it also passes the
 * order IDs to StatsUtils.processCanceledPurchases.
 */
package billing

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.PurchasesResponseListener
import com.pelririx.android.stats.StatsUtils
import com.pelririx.android.stats.events.InternalEventKey
import com.pelririx.android.stats.logging.logd
import logging.DeferredLog
import org.json.JSONObject
import app.stats.ListLogMessageLambda

internal class PurchaseUpdateListener(
    private val productType: String,
    private val eventKey: InternalEventKey
) : PurchasesResponseListener {


    /**
     * This is not part of PurchasesResponseListener, so it runs only when called directly;
     * response code 0 is BillingResponseCode.OK.
     */
    fun onPurchaseHistoryResponse(
        billingResult: BillingResult,
        purchaseRecords: ArrayList<PurchaseHistoryRecord>?
    ) {
        val s = productType
        val internalEventKey = eventKey
        logd(message = BillingResultLogger(billingResult, 0))
        logd(message = ListLogMessageLambda(2, purchaseRecords))

        if (billingResult.responseCode == 0) {
            // A null list does nothing. An empty in-app list also ends here, so the fallback to
            // in-app cannot repeat.
            if (purchaseRecords != null && purchaseRecords.size == 0 && s == "subs") {
                BillingManager.queryPurchaseHistory("inapp")
            } else if (purchaseRecords != null) {
                for (record in purchaseRecords) {
                    // JSONObject and getString throw JSONException on bad JSON or a missing
                    // productId, and nothing here catches it, so the records after it are not
                    // queried.
                    val purchaseData = JSONObject(record.originalJson)
                    val productId = purchaseData.getString("productId")
                    BillingManager.queryProductDetails(
                        productId,
                        s,
                        PurchaseEventTracker(purchaseRecords, record, s, purchaseData, internalEventKey)
                    )
                }
            }
        }
    }

    override fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: MutableList<Purchase>) {
        val s = productType
        val internalEventKey = eventKey

        logd(message = BillingResultLogger(billingResult, 1))
        logd(message = DeferredLog(purchases))

        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            if (s == BillingClient.SkuType.INAPP) {
                val context: Context? = BillingManager.localPrefs.contextRef.get()
                // Order IDs are gathered only while a context is stored, and purchases without an
                // order ID are left out.
                context?.let {
                    val iapOrderIds = ArrayList<String>()
                    val subsOrderIds = ArrayList<String>()
                    for (p in purchases) {
                        val orderId = p.orderId
                        if (orderId != null) {
                            if (s == "inapp") {
                                iapOrderIds.add(orderId)
                            } else if (s == "subs") {
                                subsOrderIds.add(StatsUtils.makeSubEventFromOrderId(orderId).orderId)
                            }
                        }
                    }
                    StatsUtils.processCanceledPurchases(
                        context,
                        iapOrderIds,
                        subsOrderIds
                    )
                }
            }

            // if no subs purchase found, check inapp purchases as well
            if (purchases.isEmpty() && s == BillingClient.SkuType.SUBS) {
                // Returning here keeps the empty subs result away from the loop; the in-app answer
                // comes back through queryCurrentPurchases instead.
                BillingManager.queryCurrentPurchases(BillingClient.SkuType.INAPP)
                return
            }

            for (purchase in purchases) {
                // query product details
                val purchaseJson = JSONObject(purchase.originalJson)
                val productId = purchaseJson.getString("productId")
                // One details query is started for each purchase, and each gets its own tracker
                // holding the full list and the current purchase.
                BillingManager.queryProductDetails(
                    productId,
                    s,
                    PurchaseEventTracker(purchases, purchase, s, purchaseJson, internalEventKey)
                )
            }
        }
    }
}
