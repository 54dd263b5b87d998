/*
 * Defines a sealed set of stats commands, each subclass holding the input for one job, and calling
 * an instance runs the private routine for its subclass. The debug path reads stored events as
 * JSON and either clears the request flag and logs that nothing is stored, or runs a request on
 * the main dispatcher with a copy of the list. The purchase-update path stores an event and sends
 * only if the SDK state is INITIALISED. The billing path picks an event key from the action kind
 * and validity, stores an event with the provider's fields, then runs a send action on the main
 * dispatcher.
 */
package app.stats

import android.content.Context
import eventdata.EventDataBuilder as PurchaseUpdate
import com.pelririx.android.stats.PelririxStats
import com.pelririx.android.stats.StatsUtils
import com.pelririx.android.stats.billing.BillingAction
import com.pelririx.android.stats.billing.BillingProvider
import com.pelririx.android.stats.events.InternalEventKey
import com.pelririx.android.stats.logging.StatsLogger
import com.pelririx.android.stats.logging.logd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import state.SdkState
import dispatch.RequestState

internal sealed class BillingEventSender {

    class SendBillingEvent(val provider: BillingProvider) : BillingEventSender()

    class SendPurchaseUpdate(val purchaseUpdate: PurchaseUpdate) : BillingEventSender()

    class SendDebugEvents(val context: Context) : BillingEventSender()

    suspend operator fun invoke() {
        /**
         * Because the subject is sealed, each new subclass needs its own branch here.
         */
        when (this@BillingEventSender) {
            is SendDebugEvents -> sendDebugEvents(context)
            is SendPurchaseUpdate -> sendPurchaseUpdate()
            is SendBillingEvent -> sendBillingEvent()
        }
    }

    /**
     * Called from invoke with the command's own context, so the parameter and the property hold
     * the same value.
     */
    private suspend fun SendDebugEvents.sendDebugEvents(
        context: Context,
    ) {
        val events = StatsUtils.getEvents(context).map { it.asJson() }
        if (events.isEmpty()) {
            // Nothing is sent on this path, so the running-request flag is cleared here.
            RequestState.statsRequestRunning = false
            StatsLogger.isDebugEnabled()
            logd { DebugLogMessage.DB_EMPTY }
        } else {
            // The request gets a fresh ArrayList of the JSON events, not the mapped list itself.
            withContext(
                Dispatchers.Main,
                StatsRequestCoroutine(context, ArrayList(events), null) as suspend CoroutineScope.() -> Any,
            )
        }
    }

    private suspend fun SendPurchaseUpdate.sendPurchaseUpdate() {
        // The event is stored before the state check, so it is kept even when the send below is
        // skipped. A missing country code is stored as an empty string, because of both the ""
        // default and orEmpty.
        StatsUtils.insertEvent(
            context = PelririxStats.appContext,
            event = StatsUtils.makeEvent(
                key = InternalEventKey.PURCHASE_UPDATE,
                statsMap = mapOf(
                    "billing-sdk" to StatsUtils.BILLING_SDK_VERSION,
                    "gp-country" to StatsUtils.prefs(
                        PelririxStats.appContext,
                    ).sharedPreferences.getString(
                        "user_billing_country_code",
                        "",
                    ).orEmpty(),
                    "purchase-update" to purchaseUpdate,
                ),
            ),
        )

        // Returns with the event stored but not sent by this call.
        if (PelririxStats.sdkState != SdkState.INITIALISED) return

        withContext(Dispatchers.Main, SendStatsRequestLambda(2, null, 0) as suspend CoroutineScope.() -> Unit)
    }

    private suspend fun SendBillingEvent.sendBillingEvent() {
        // The key depends on the action kind and on isValid: a Subscription whose provider is not
        // valid gives AD_SUBSCRIPTION_ERROR.
        when (val action = provider.action) {
            is BillingAction.Purchase ->
                when (provider.isValid()) {
                    true -> InternalEventKey.AD_PURCHASE
                    else -> InternalEventKey.AD_PURCHASE_ERROR
                }

            is BillingAction.Subscription ->
                when (provider.isValid()) {
                    true -> InternalEventKey.AD_SUBSCRIPTION
                    else -> InternalEventKey.AD_SUBSCRIPTION_ERROR
                }
        }.also {
            // Stores only when a key was chosen. Fixed source and version tags go with the
            // provider fields.
            if (it != null) StatsUtils.insertEvent(
                context = PelririxStats.appContext,
                event = StatsUtils.makeEvent(
                    key = it,
                    statsMap = mapOf(
                        "product_id" to provider.productId,
                        "order_id" to provider.orderId,
                        "value" to provider.value,
                        "currency" to provider.currency,
                        "gp-country" to provider.country,
                        "pelririx_source" to "billing_stats_sdk",
                        "pelririx_version" to "1.2",
                    ),
                ),
            )
        }

        // Runs whether or not an event was stored above.
        withContext(
            Dispatchers.Main,
            StatsSendAction(provider, null, 2) as suspend CoroutineScope.() -> Unit,
        )
    }
}
