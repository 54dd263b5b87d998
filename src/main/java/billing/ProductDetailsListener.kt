/*
 * Answers a Play Billing product-details query for one product ID, handing a two-argument callback
 * the parsed JSON of the matching entries and the matching ProductDetails, or two nulls when the
 * response code is not OK. Matches accumulate in the caller-owned results list and detailsRef, so
 * anything already in them is passed on too.
 */
package billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.pelririx.android.stats.logging.logd
import com.pelririx.android.stats.logging.loge
import org.json.JSONObject
import app.stats.ErrorMessageLambda
import app.stats.ListLogMessageLambda
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref

class ProductDetailsListener(
    private val callback: Function2<Any?, Any?, Unit>,
    private val results: ArrayList<JSONObject>,
    private val detailsRef: Ref.ObjectRef<ProductDetails?>,
    private val productId: String
) : ProductDetailsResponseListener {

    override fun onProductDetailsResponse(
        billingResult: BillingResult,
        details: MutableList<ProductDetails>
    ) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            for (skuDetails in details) {
                logd(message = ListLogMessageLambda(1, ArrayList(details)))
                if (skuDetails.productId == productId) {
                    // If several entries share the ID, the last one seen is the one kept.
                    detailsRef.element = skuDetails
                }
                try {
                    // Take the parsedJson part of the details' string form, dropping the fields after it
                    val skuString = skuDetails.toString()
                        .substringAfter("', parsedJson=")
                        .substringBefore(", productId='")
                        .replace("\u00a0", "")

                    // If either marker is missing, substringAfter keeps the whole string, so
                    // parsing fails and the entry is only logged, not added.
                    val skuJson = JSONObject(skuString)
                    if (skuJson.getString("productId") == productId) {
                        results.add(skuJson)
                    }
                } catch (e: Exception) {
                    loge(e, ErrorMessageLambda(3, e))
                }
            }
            // The list is copied here, so later changes to results do not reach the callback.
            callback.invoke(results.toList(), detailsRef.element)
        } else {
            callback.invoke(null, null)
        }
    }
}
