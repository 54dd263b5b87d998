package connection

import billing.BillingManager
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.pelririx.android.stats.logging.logd

/** Kind 1: once the billing client is connected, billing goes on to its config and the purchase poll. */
class ConnectionListener(private val kind: Int, private val purchaseUpdates: Boolean) : BillingClientStateListener {
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        logd { "Billing setup finished: ${billingResult.responseCode}" }
        val context = BillingManager.localPrefs.contextRef.get()
        if (billingResult.responseCode == 0 && context != null) {
            BillingManager.initialize(context, purchaseUpdates)
        }
    }

    override fun onBillingServiceDisconnected() {
        logd { "Billing service disconnected" }
    }
}
