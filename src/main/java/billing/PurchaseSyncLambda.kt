/*
 * Acts as a two-argument callback whose behaviour depends on kind, with the constructor fields
 * taking different roles for each kind. With kind 0 it takes the result produced by
 * ProductDetailsListener: it repeats the query when nothing matched, and otherwise builds a
 * purchase-update event, dispatches it with the billing SDK version and store country, runs a
 * TaskRouter and launches a background job for the order. Any other kind reads an
 * extended-timestamp extra from the ZipExtraReader held in payload and stores the times, in
 * milliseconds, in the three ObjectRef fields.
 */
package billing

import android.content.Context
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.pelririx.android.stats.PelririxStats
import com.pelririx.android.stats.StatsUtils
import com.pelririx.android.stats.billing.BillingAction
import com.pelririx.android.stats.events.InternalEventKey
import com.pelririx.android.stats.events.SubEvent
import com.pelririx.android.stats.logging.logd
import eventdata.EventDataBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import stats.SubEventJob
import app.ads2.TaskRouter
import zip.ZipExtraReader
import java.io.IOException
import java.io.Serializable
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class PurchaseSyncLambda(
    private val payload: Any?,
    private val json: Any?,
    private val eventKey: Serializable?,
    private val purchase: Any?,
    private val kind: Int,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {


    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                // A null list means the details query failed, and then nothing is done.
                val productDetailsList = p1 as List<JSONObject>?
                val productDetails = p2 as ProductDetails?
                if (productDetailsList != null) {
                    val productDetailsJson = json as JSONObject
                    val purchase = purchase as Purchase
                    val internalEventKey = eventKey as InternalEventKey

                    // An empty list means no entry matched, so the query is repeated as an in-app
                    // product, with payload used as the product ID.
                    if (productDetailsList.isEmpty()) {
                        // Details not found, query product details again.
                        BillingManager.queryProductDetails(
                            payload as String,
                            "inapp",
                            PurchaseEventCallback(productDetailsJson, internalEventKey, purchase)
                        )
                    } else {
                        // Product details found, build and dispatch the purchase event
                        val eventParams = if (productDetailsList.size > 1) {
                            JSONArray(productDetailsList.toList())
                        } else {
                            productDetailsList.toList().first()
                        }

                        // With one match, eventParams is that JSONObject; with two or more it is a
                        // JSONArray of all of them. The writer gets it together with the purchase
                        // JSON and is applied to the new EventDataBuilder before dispatch.
                        val paymentUpdateJob = PurchaseDetailsWriter(productDetailsJson, eventParams, 1)

                        val paidEvent = EventDataBuilder()
                        paymentUpdateJob.invoke(paidEvent)

                        val context: Context? = BillingManager.localPrefs.contextRef.get()
                        // When no context is stored, neither the event nor the follow-up work
                        // runs.
                        if (context != null) {
                            logd(message = BillingLogMessages.PURCHASE_EVENT)
                            PelririxStats.dispatchEvent(
                                context,
                                internalEventKey,
                                mapOf(
                                    "billing-sdk" to StatsUtils.BILLING_SDK_VERSION,
                                    "gp-country" to BillingManager.localPrefs.getCountry(),
                                    "purchase-update" to paidEvent,
                                )
                            )

                            TaskRouter(
                                productDetails,
                                purchase.orderId ?: "",
                                BillingManager.localPrefs.getCountry(),
                                BillingAction.Subscription
                            ).exec()

                            val orderId = purchase.orderId
                            // A null or blank order ID skips the sub-event job. The job runs on
                            // the IO dispatcher in a new scope, so this call returns without
                            // waiting for it.
                            if (orderId != null && !orderId.isBlank()) {
                                val subEvent: SubEvent = StatsUtils.makeSubEventFromOrderId(orderId)
                                CoroutineScope(Dispatchers.IO).launch(
                                    block = SubEventJob(context, subEvent, null, 1) as suspend CoroutineScope.() -> Unit
                                )
                            }
                        }
                    }
                }
            }
            else -> {
                // For other kinds, p1 and p2 must be non-null numbers, otherwise the cast throws.
                val blockSize = (p1 as Number).toInt()
                val blockPos = (p2 as Number).toLong()

                // Only the value 21589 is parsed, and any other value leaves the three refs
                // untouched. blockPos is checked as the number of bytes available: at least one
                // for the flags byte, then enough for every flagged field.
                if (blockSize == 21589) {
                    if (blockPos < 1) {
                        throw IOException("bad zip: extended timestamp extra too short")
                    }
                    val `in` = payload as ZipExtraReader

                    val flags = `in`.readByte()
                    var pos = 1.toLong()

                    // Flags decode, fields are read in order (m, a, c)

                    // m - 0x00000001        0001 (1)
                    val hasModTime = (flags.toInt() and 0x0001) == 1
                    // a - 0x00000002        0002 (2)
                    val hasAccessTime = (flags.toInt() and 0x0002) == 2
                    // c - 0x00000004        0004 (4)
                    val hasCreateTime = (flags.toInt() and 0x0004) == 4

                    // Each flagged time takes four bytes. For example, flags 0x03 give pos 1 + 4 +
                    // 4 = 9, so blockPos must be at least 9 before any time is read.
                    pos += if (hasModTime) 4 else 0
                    pos += if (hasAccessTime) 4 else 0
                    pos += if (hasCreateTime) 4 else 0

                    if (blockPos < pos) {
                        throw IOException("bad zip: extended timestamp extra too short")
                    }

                    // The reads follow the m, a, c order of the flag bits. A cleared flag means
                    // its field is absent, so the later fields move up by four bytes.
                    if (hasModTime) {
                        // Multiplying by the Long literal makes the result a Long, so scaling to
                        // milliseconds does not overflow 32 bits; for example, 2 seconds become
                        // 2000.
                        val `val` = `in`.readIntLe() * 1000L // unix time is in seconds
                        (json as Ref.ObjectRef<Long?>).element = `val`
                    }

                    if (hasAccessTime) {
                        val `val` = `in`.readIntLe() * 1000L // unix time is in seconds
                        (eventKey as Ref.ObjectRef<Long?>).element = `val`
                    }

                    if (hasCreateTime) {
                        val `val` = `in`.readIntLe() * 1000L // unix time is in seconds
                        (purchase as Ref.ObjectRef<Long?>).element = `val`
                    }
                }
            }
        }
    }
}
