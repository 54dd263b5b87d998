package com.pelririx.android.stats.billing

import com.pelririx.android.stats.StatsUtils

/** A purchase or subscription as the app reports it to the stats library. */
interface BillingProvider {
    val action: BillingAction
    val productId: String?
    val orderId: String?
    val value: Double
    val currency: String?
    val country: String?

    /** Valid with a product, an order, a value above zero and a known currency. */
    fun isValid(): Boolean = !productId.isNullOrBlank() && !orderId.isNullOrBlank() && value > 0.0 &&
        currency?.let { StatsUtils.isValidCurrency(it) } == true
}

sealed class BillingAction {
    object Purchase : BillingAction()
    object Subscription : BillingAction()
}
