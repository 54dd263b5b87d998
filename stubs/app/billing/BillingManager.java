package app.billing;

import android.content.Context;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import app.config.ActionRunner;
import billingclient.ApiClientBuilder;
import billingclient.PurchasesUpdatedListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import purchasequery.ProductQueryBuilder;

/**
 * Stand-in for the in-app-purchase wrapper library's billing service (not rebuilt). It connects a
 * Play Billing client, reports the connection to statusListeners, queries product details for the
 * in-app ids then the subscription ids (ActionRunner 14 publishes the prices), then restores owned
 * purchases; every owned or newly bought purchase goes to PostPurchaseTask.
 * Listener lists: priceListeners hold the subscription listeners (prices and purchases),
 * purchaseListeners the in-app ones, statusListeners the connection listeners, observers the
 * consumption observers.
 */
public class BillingManager implements PurchasesUpdatedListener {
    public final Context context;
    public final String key;
    public final List inAppProductIds = new ArrayList();
    public final List subscriptionProductIds = new ArrayList();
    public final ArrayList purchaseListeners = new ArrayList();
    public final ArrayList priceListeners = new ArrayList();
    public final ArrayList statusListeners = new ArrayList();
    public final ArrayList observers = new ArrayList();
    public final LinkedHashMap productDetailsMap = new LinkedHashMap();
    public final billing.ApiClient mBillingClient;
    private final Connection connection = new Connection(priceListeners);

    /** The subscription listeners, as the main screen adds to them. */
    public static class Connection {
        public final ArrayList listeners;

        public Connection(ArrayList listeners) {
            this.listeners = listeners;
        }
    }

    public BillingManager(Context context, List nonConsumableIds, List consumableIds, List subscriptionIds, String key) {
        this.context = context;
        this.key = key;
        inAppProductIds.addAll(nonConsumableIds);
        inAppProductIds.addAll(consumableIds);
        subscriptionProductIds.addAll(subscriptionIds);
        ApiClientBuilder builder = new ApiClientBuilder(context);
        builder.listener = this;
        mBillingClient = builder.build();
        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
                boolean connected = result.responseCode == BillingClient.BillingResponseCode.OK;
                new BillingStatusLogger(BillingManager.this, connected, result.responseCode).run();
                if (connected) {
                    new QueryPurchasesTask(BillingManager.this, 0).invoke();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                new BillingStatusLogger(BillingManager.this, false, BillingClient.BillingResponseCode.SERVICE_DISCONNECTED).run();
            }
        });
    }

    public Connection getConnection() {
        return connection;
    }

    /** Queries details for ids of one type; ActionRunner 14 stores them and runs next. */
    public static void queryProducts(BillingManager manager, List ids, String productType, Function0 next) {
        if (ids == null || ids.isEmpty()) {
            next.invoke();
            return;
        }
        manager.mBillingClient.queryProductDetails(ids, productType, new ActionRunner(14, manager, next));
    }

    /** Restores what is owned: every purchased in-app product and subscription, as restored. */
    public static Object fetchPurchases(BillingManager manager, Object continuation) {
        for (String productType : new String[]{BillingClient.SkuType.INAPP, BillingClient.SkuType.SUBS}) {
            ProductQueryBuilder params = new ProductQueryBuilder(3);
            params.productType = productType;
            manager.mBillingClient.queryPurchasesAsync(params.build(), (result, purchases) -> {
                if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                    manager.processPurchases(purchases, true);
                } else {
                    manager.logError("Failed to query purchases: " + result.debugMessage);
                }
            });
        }
        return Unit.INSTANCE;
    }

    public static PurchaseInfo toPurchaseInfo(Purchase purchase) {
        return new PurchaseInfo(purchase.getPurchaseState(), purchase.getDeveloperPayload(), purchase.isAcknowledged(),
                purchase.isAutoRenewing(), purchase.getOrderId(), purchase.getOriginalJson(), purchase.getPackageName(),
                purchase.getPurchaseTime(), purchase.getPurchaseToken(), purchase.getSignature(), purchase.getProductId(), null);
    }

    public void logError(String message) {
        Log.e("GoogleBillingService", message);
    }

    @Override
    public void onPurchasesUpdated(billingclient.BillingResult result, List<Purchase> purchases) {
        if (result.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            processPurchases(purchases, false);
        } else if (result.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            Log.d("GoogleBillingService", "User canceled the purchase flow.");
        } else {
            logError("onPurchasesUpdated: " + result.debugMessage);
        }
    }

    /** Purchased items (state 1) go to PostPurchaseTask; pending ones wait. */
    private void processPurchases(List<Purchase> purchases, boolean restored) {
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseState() == 1) {
                new PostPurchaseTask(this, toPurchaseInfo(purchase), restored).run();
            }
        }
    }

    /** Starts a purchase of a subscription; the details go to DispatchLambda 8, which launches it. */
    public void subscribe(android.app.Activity activity, String productId) {
        ArrayList ids = new ArrayList();
        ids.add(productId);
        mBillingClient.queryProductDetails(ids, BillingClient.SkuType.SUBS,
                new ActionRunner(15, this, new app.activityactions.DispatchLambda(8, this, activity)));
    }
}
