package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import billingclient.PurchasesUpdatedListener;
import playbilling.ProductDetailsCallback;
import playbilling.ProductDetailsWrapper;
import purchasequery.ProductQueryBuilder;
import purchases.FlowParams;

/**
 * Stand-in for Play Billing's BillingClient (the billing service is not rebuilt). It answers
 * unpaid: it holds no purchases until a test calls addTestPurchase; product details come for
 * every id asked, priced from its own table (prices, else DEFAULT_PRICE); a purchase flow ends as
 * if the user backed out. Results arrive on the main looper.
 */
public class BillingClient {
    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int FEATURE_NOT_SUPPORTED = -2;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int ERROR = 6;
    }

    public static final class SkuType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";
    }

    /** The stand-in's own prices: product id to {formatted price, price in micros, currency}. */
    public static final Map<String, Object[]> prices = new HashMap<>();
    public static final Object[] DEFAULT_PRICE = {"$1.99", 1990000L, "USD"};

    /** Purchases by product type; empty unless a test adds one. */
    private static final Map<String, List<Purchase>> purchases = new HashMap<>();
    private static final List<BillingClient> clients = new CopyOnWriteArrayList<>();
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();
    private static int orderCount;

    public final Object lock = new Object();
    public final Context context;
    public final PurchasesUpdatedListener listener;
    /** 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public int connectionState;
    public boolean billingConfigSupported = true;

    public BillingClient(Context context, PurchasesUpdatedListener listener) {
        this.context = context;
        this.listener = listener;
        clients.add(this);
    }

    /** A test's own purchase: stored as owned, and live clients hear of it as an update. */
    public static synchronized Purchase addTestPurchase(String productId, String productType) {
        try {
            orderCount++;
            JSONObject json = new JSONObject()
                    .put("orderId", "GPA.0000-0000-0000-" + orderCount)
                    .put("packageName", "messages.message.messanger")
                    .put("productId", productId)
                    .put("purchaseTime", System.currentTimeMillis())
                    .put("purchaseState", 0)
                    .put("purchaseToken", "test-token-" + orderCount)
                    .put("acknowledged", true)
                    .put("autoRenewing", SkuType.SUBS.equals(productType));
            Purchase purchase = new Purchase(json.toString(), "");
            purchasesOf(productType).add(purchase);
            for (BillingClient client : clients) {
                if (client.listener != null) {
                    List<Purchase> update = new ArrayList<>();
                    update.add(purchase);
                    post(() -> client.listener.onPurchasesUpdated(result(BillingResponseCode.OK, ""), update));
                }
            }
            return purchase;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public static synchronized List<Purchase> purchasesOf(String productType) {
        List<Purchase> list = purchases.get(productType);
        if (list == null) {
            list = new ArrayList<>();
            purchases.put(productType, list);
        }
        return list;
    }

    public static playbilling.BillingResult result(int code, String message) {
        return new playbilling.BillingResult(code, message);
    }

    /** Details for one product id, priced from the stand-in's table. */
    public static ProductDetailsWrapper productDetails(String productId, String productType) {
        Object[] price = prices.containsKey(productId) ? prices.get(productId) : DEFAULT_PRICE;
        try {
            JSONObject json = new JSONObject().put("productId", productId).put("type", productType)
                    .put("title", productId).put("name", productId).put("description", "")
                    .put("packageName", "messages.message.messanger");
            return new ProductDetailsWrapper(json, (String) price[0], (Long) price[1], (String) price[2]);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static Future executeAsync(Callable task, long timeoutMillis, Runnable onTimeout, Handler handler, ExecutorService service) {
        return service.submit(task);
    }

    public boolean isReady() {
        return connectionState == 2;
    }

    public void setState(int state) {
        synchronized (lock) {
            connectionState = state;
        }
    }

    /**
     * This connects at once, even after endConnection; Play Billing refuses a closed client and
     * reports SERVICE_DISCONNECTED. A reopened client is not added back to clients, so
     * addTestPurchase no longer reaches its listener.
     */
    public void startConnection(BillingClientStateListener stateListener) {
        setState(2);
        post(() -> stateListener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
    }

    public void endConnection() {
        setState(3);
        clients.remove(this);
    }

    public void logBillingResult(int reason, int operation, BillingResult result) {
        Log.d("BillingClient", "operation " + operation + " reason " + reason + ": " + result.responseCode);
    }

    public void logResult(int reason, int operation, BillingResult result) {
        logBillingResult(reason, operation, result);
    }

    public Handler uiHandler() {
        return new Handler(Looper.getMainLooper());
    }

    public ExecutorService executorService() {
        return executor;
    }

    public BillingResult connectionFailureResult() {
        return result(BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected.");
    }

    public void queryPurchasesAsync(ProductQueryBuilder params, PurchasesResponseListener responseListener) {
        // This answers OK whatever connectionState holds; Play Billing reports
        // SERVICE_DISCONNECTED while not connected.
        List<Purchase> owned = new ArrayList<>(purchasesOf(params.productType));
        post(() -> responseListener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), owned));
    }

    /** Past purchases of a type, as history records. */
    public List<PurchaseHistoryRecord> queryPurchaseHistory(String productType) {
        List<PurchaseHistoryRecord> records = new ArrayList<>();
        for (Purchase purchase : purchasesOf(productType)) {
            try {
                records.add(new PurchaseHistoryRecord(purchase.originalJson, purchase.signature));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        return records;
    }

    public void queryProductDetailsAsync(productdetails.ProductDetailsRequestBuilder params, billingclient.ProductDetailsQueryListener queryListener) {
        // As with the purchase query, this answers OK even when the client is not connected.
        List<ProductDetailsWrapper> details = new ArrayList<>();
        for (Object item : params.productList) {
            billingclient.ProductParamsBuilder product = (billingclient.ProductParamsBuilder) item;
            details.add(productDetails(product.productId, product.productType));
        }
        post(() -> queryListener.onProductDetailsResponse(result(BillingResponseCode.OK, ""), new billingclient.ProductDetailsResult(details)));
    }

    /** Details for each id asked, to the in-app-purchase wrapper's callback. */
    public void queryProductDetails(List<String> productIds, String productType, ProductDetailsCallback callback) {
        ArrayList<ProductDetailsWrapper> details = new ArrayList<>();
        for (String productId : productIds) {
            details.add(productDetails(productId, productType));
        }
        post(() -> callback.onProductDetailsResponse(result(BillingResponseCode.OK, ""), details));
    }

    /** Opens no store: the flow ends as if the user backed out, so nothing is bought. */
    public BillingResult launchBillingFlow(Activity activity, FlowParams params) {
        // This returns OK even when not connected, where Play Billing returns
        // SERVICE_DISCONNECTED.
        if (listener != null) {
            post(() -> listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED, "User canceled."), null));
        }
        return result(BillingResponseCode.OK, "");
    }
}
