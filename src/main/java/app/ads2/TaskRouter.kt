package app.ads2

import com.pelririx.android.stats.PelririxStats
import com.pelririx.android.stats.billing.BillingAction
import com.pelririx.android.stats.billing.BillingProvider

/**
 * A purchase as billing stats reports it: the product details (id, price and currency of the
 * one-time price or the first subscription phase), the order, the billing country and the kind.
 */
class TaskRouter(
    details: Any?,
    override val orderId: String?,
    override val country: String?,
    override val action: BillingAction,
) : BillingProvider {
    override val productId = (details as? com.android.billingclient.api.ProductDetails)?.productId
    private val price = (details as? playbilling.ProductDetailsWrapper)?.let { product ->
        product.priceInfo?.let { it.priceMicros to it.currencyCode }
            ?: ((product.offers?.firstOrNull() as? playbilling.OfferInfo)?.pricing?.phases?.firstOrNull() as? playbilling.PhaseInfo)
                ?.let { it.priceMicros to it.currencyCode }
    }
    override val value = (price?.first ?: 0L) / 1_000_000.0
    override val currency = price?.second

    fun reportPurchase() = PelririxStats.dispatchBillingEvent(this)

    fun exec() = reportPurchase()
}
