package purchase

import com.pelririx.android.stats.billing.BillingAction
import com.pelririx.android.stats.billing.BillingProvider

/** A billing provider filled field by field, as PurchaseJsonMapper does. */
class BillingProviderImpl : BillingProvider {
    override var action: BillingAction = BillingAction.Purchase
    override var productId: String? = null
    override var orderId: String? = null
    override var value: Double = 0.0
    override var currency: String? = null
    override var country: String? = null
}
