package mapping

import com.pelririx.android.stats.billing.BillingAction
import org.json.JSONObject
import purchase.BillingProviderImpl

/** Reads a Play purchase's original JSON into a billing provider: product, order and kind. */
class PurchaseJsonMapper(private val json: JSONObject, private val kind: Int) {
    fun mapInto(provider: BillingProviderImpl) {
        provider.productId = json.optString("productId", null)
        provider.orderId = json.optString("orderId", null)
        provider.action = if (json.optBoolean("autoRenewing")) BillingAction.Subscription else BillingAction.Purchase
    }
}
