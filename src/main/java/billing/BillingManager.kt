/*
 * Keeps one shared billing client, connects it, and uses it to fetch the billing config, poll
 * subscription purchases and react to purchase updates. initialize is the entry point: it creates
 * the client and localPrefs when none exists, or, once connected, calls fetchBillingConfig and
 * pollPurchases. pollPurchases throttles work by a stored timestamp and an hour interval read from
 * encrypted preferences, then starts the history and current-purchase queries, whose results go to
 * PurchaseUpdateListener. Purchase updates from the client are parsed, their product details
 * looked up, and both handed to PurchaseEventCallback. localPrefs must be set by initialize before
 * pollPurchases or PurchaseEventCallback runs, since reading an unset lateinit throws.
 */
package billing

import billingclient.ApiClient
import billingclient.ApiClientBuilder
import billingclient.BillingResult
import billingclient.ProductDetailsWrapper
import billingclient.ProductParamsBuilder
import billingclient.PurchasesUpdatedListener
import billingclient.QueryParamsBuilder
import billingclient.StatusCodes
import app.config.ErrorHandler
import configrequest.ConfigRequest
import configtimeout.ConfigTimeoutTask
import connection.ConnectionListener
import encryptedprefs.SharedPrefs
import historyparams.QueryParams
import historytask.HistoryQueryTask
import app.ads2.ContextHolder
import masterkey.PrefsBuilder
import productdetails.ProductDetailsRequestBuilder
import purchasequery.ProductQueryBuilder
import sinks.StatsSink
import com.pelririx.android.stats.StatsUtils
import timeout.TimeoutTask
import android.content.Context
import com.android.billingclient.api.Purchase
import com.pelririx.android.stats.events.InternalEventKey
import com.pelririx.android.stats.logging.logd
import com.pelririx.android.stats.logging.loge
import com.google.android.gms.internal.play_billing.n0_2
import org.json.JSONObject

internal object BillingManager : PurchasesUpdatedListener {

    /**
     * Null until startClient builds a client, and each startClient call replaces it; the query
     * methods skip their request while it is null.
     */
    var billingClient: ApiClient? = null
        private set

    /**
     * Set in initialize only when no client exists yet; pollPurchases and PurchaseEventCallback
     * read it.
     */
    lateinit var localPrefs: ContextHolder
    /**
     * Each flag is set true when its query method starts; pollPurchases skips both queries once
     * both flags are true.
     */
    @JvmField var historyFetched = false
    @JvmField var currentFetched = false

    /**
     * Purchase history parameters per product type, chosen by variant in queryPurchaseHistory.
     */
    private val inAppParams = QueryParams(QueryParamsBuilder().apply {
        productType = "inapp"
    })
    private val subsParams = QueryParams(QueryParamsBuilder().apply {
        productType = "subs"
    })
    /**
     * Current-purchase queries per product type, chosen by variant in queryCurrentPurchases.
     */
    private val inAppQuery = ProductQueryBuilder(3).apply {
        productType = "inapp"
    }.build()
    private val subsQuery = ProductQueryBuilder(3).apply {
        productType = "subs"
    }.build()

    init {
        listOf("subs", "inapp")
    }

    fun pollPurchases() {
        val now = System.currentTimeMillis()
        // -1 when no poll was recorded, which makes the hour difference huge, so the first poll
        // runs.
        val lastFetched = localPrefs.sharedPrefs.getLong("last_fetched_purchases", -1L)

        // Whole hours since the last poll, truncated: 7.9 hours gives 7, which with the default
        // interval of 8 still skips the poll.
        val diffHours = (now - lastFetched) / 3600000

        val context = StatsUtils.localPrefs.contextRef.get()

        // The poll interval is stored in the encrypted stats preferences
        val pollInterval = if (context != null) {
            // The key is built and prepared before SharedPrefs.create reads the quick_stats file;
            // the interval is 8 hours if unset there or if no context is available.
            val keyBuilder = PrefsBuilder(context, 5)
            keyBuilder.prepare()
            SharedPrefs.create(context, "quick_stats", keyBuilder.build()).getInt("billig_poll_interval", 8)
        } else {
            8
        }
        if (diffHours < pollInterval) {
            logd { "Purchase poll is not due yet" }
            return
        }

        // The timestamp is stored before the queries start, so a failing query is not retried
        // until the interval passes again.
        localPrefs.sharedPrefs.edit().putLong("last_fetched_purchases", System.currentTimeMillis())
            .apply()

        // Only the subs variant is polled here.
        if (!historyFetched || !currentFetched) {
            queryPurchaseHistory("subs")
            queryCurrentPurchases("subs")
        } else {
            logd { "Purchase fetch already in progress" }
        }
    }

    @JvmStatic fun queryPurchaseHistory(variant: String) {
        // Set before the variant check, so an unknown variant still marks history as fetched while
        // sending no request.
        historyFetched = true

        val internalEvent = InternalEventKey.PURCHASE_HISTORY
        val historyParams = when (variant) {
            "subs" -> subsParams
            "inapp" -> inAppParams
            else -> return
        }

        val client = billingClient ?: return
        // Failures detected in this method reach this listener synchronously through
        // onPurchaseHistoryResponse, with null records.
        val listener = PurchaseUpdateListener(
            variant,
            internalEvent
        )
        val productType = historyParams.productType

        if (!client.isReady) {
            val result = StatusCodes.SERVICE_DISCONNECTED
            client.logBillingResult(2, 11, result)
            listener.onPurchaseHistoryResponse(result, null)
            return
        }

        // A null future means the request could not be scheduled
        if (ApiClient.executeAsync(
                HistoryQueryTask(client, productType, listener, 6),
                30000L,
                TimeoutTask(27, client, listener),
                client.uiHandler(),
                client.executorService()
            ) == null
        ) {
            // Reached when executeAsync returns null; the connection failure result is logged and
            // passed to the listener in the same way as the disconnected case.
            val result = client.connectionFailureResult()
            client.logBillingResult(25, 11, result)
            listener.onPurchaseHistoryResponse(result, null)
        }
    }

    @JvmStatic fun queryCurrentPurchases(variant: String) {
        // Set even when the variant is unknown or no client exists, and in those cases no query is
        // sent.
        currentFetched = true

        val internalEvent = InternalEventKey.PURCHASE_CURRENT

        val currentParams = when (variant) {
            "subs" -> subsQuery
            "inapp" -> inAppQuery
            else -> return
        }

        // With no client the safe call skips the query and the listener is never called.
        billingClient?.queryPurchasesAsync(
            currentParams,
            PurchaseUpdateListener(
                variant,
                internalEvent
            )
        )
    }

    /**
     * Looks up one product by id and type and passes the matching details to callback, both as a
     * one-element list and as the wrapper.
     */
    fun queryProductDetails(
        productId: String, productType: String, callback: (List<Any?>?, ProductDetailsWrapper?) -> Unit
    ) {
        // Blank input calls back with two nulls without touching the client.
        if (productId.isBlank() || productType.isBlank()) {
            logd { "Product id or product type is blank" }
            callback.invoke(null, null)
            return
        }

        val productDetails = mutableListOf<Any?>()
        var detailsWrapper: ProductDetailsWrapper? = null

        val client = billingClient ?: return
        val requestBuilder = ProductDetailsRequestBuilder(10, false)
        val productList = mutableListOf<Any?>()
        val productParams = ProductParamsBuilder()
        productParams.productId = productId
        productParams.productType = productType
        productList.add(productParams.build())
        requestBuilder.setProductList(productList)

        // The response status in result is not checked; only the returned product list is
        // searched.
        client.queryProductDetailsAsync(requestBuilder.build()) { result, queryResult ->
            run earlyReturn@{
                // Stops at the first detail whose id matches; with no match, callback gets an
                // empty list and a null wrapper.
                queryResult.productDetails.forEach forEach@{ detail ->
                    if (detail.productId == productId) {
                        detailsWrapper = detail
                        productDetails.add(detail)
                        return@earlyReturn
                    }
                }
            }

            callback(productDetails, detailsWrapper)
        }
    }

    /**
     * Creates and connects a client when none exists; otherwise fetches config and polls purchases
     * if connected, reconnects if closed, disconnected or in an unknown state, and only logs while
     * connecting.
     */
    fun initialize(context: Context, purchaseUpdates: Boolean) {
        val client = billingClient

        // Config and purchases are not fetched on this path.
        if (client == null) {
            localPrefs = ContextHolder(context, 16)
            startClient(context, purchaseUpdates)
            return
        }

        if (client.isReady) {
            fetchBillingConfig(client)
            pollPurchases()
            return
        }

        val connectionState = synchronized(client.lock) {
            client.connectionState
        }

        // isReady was false here, so the locked state read decides between reconnecting, waiting
        // and fetching.
        when (connectionState) {
            // closed
            3 -> {
                logd { "Billing client is closed" }
                startClient(context, purchaseUpdates)
            }

            // disconnected
            0 -> {
                logd { "Billing client is disconnected" }
                startClient(context, purchaseUpdates)
            }

            // connecting
            1 -> logd { "Billing client is connecting" }

            // connected
            2 -> {
                fetchBillingConfig(client)
                pollPurchases()
            }

            else -> {
                logd { "Billing client is in an unknown state" }
                startClient(context, purchaseUpdates)
            }
        }
    }

    private fun startClient(context: Context, purchaseUpdates: Boolean) {
        val builder = ApiClientBuilder(context)
        builder.logger = StatsSink(19)

        // Without purchaseUpdates no purchases listener is set on the builder.
        if (purchaseUpdates) {
            builder.listener = this@BillingManager
        }

        val client = builder.build()
        // Stored before startConnection so other methods see the new client while it connects.
        billingClient = client
        client.startConnection(ConnectionListener(1, true))
    }

    /**
     * Requests the billing config; each failure found here is logged with logBillingResult and
     * passed to ErrorHandler.handle, while a scheduled request gets listener and a 30 second
     * timeout task.
     */
    private fun fetchBillingConfig(client: ApiClient?) {
        if (client == null) return

        val listener = ErrorHandler(7)

        if (!client.isReady) {
            n0_2.g("BillingClient", "Service disconnected.")
            val result = StatusCodes.SERVICE_DISCONNECTED
            client.logBillingResult(2, 13, result)
            ErrorHandler.handle(result)
            return
        }

        // Checked after readiness, so a disconnected client reports SERVICE_DISCONNECTED rather
        // than this result.
        if (!client.billingConfigSupported) {
            n0_2.g("BillingClient", "Current client doesn't support get billing config.")
            val result = StatusCodes.BILLING_CONFIG_NOT_SUPPORTED
            client.logBillingResult(32, 13, result)
            ErrorHandler.handle(result)
            return
        }

        // A null future means the request could not be scheduled
        if (ApiClient.executeAsync(
                ConfigRequest(8, client, listener),
                30000L,
                ConfigTimeoutTask(client, listener),
                client.uiHandler(),
                client.executorService()
            ) == null
        ) {
            val result = client.connectionFailureResult()
            client.logBillingResult(25, 13, result)
            ErrorHandler.handle(result)
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        logd { "Purchases updated" }

        // Any non-zero response code or a null list is ignored apart from the log line.
        if (billingResult.responseCode == 0 && purchases != null) {
            for (purchase in purchases) {
                // Each purchase is handled in its own try, so one with bad JSON or no productId is
                // logged and the rest still run.
                try {
                    val internalEvent = InternalEventKey.PURCHASE_UPDATE
                    val purchaseJson = JSONObject(purchase.originalJson)
                    val productId = purchaseJson.getString("productId")

                    // Details are looked up as subs whatever the purchase's type.
                    queryProductDetails(productId, "subs") { details, detailsWrapper ->
                        PurchaseEventCallback(purchaseJson, internalEvent, purchase).invoke(details, detailsWrapper)
                    }
                } catch (e: Exception) {
                    loge(e) { e.message.toString() }
                }
            }
        }
    }
}
