package historytask;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PurchaseHistoryRecord;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import billing.PurchaseUpdateListener;

/**
 * Stands in for Play Billing's purchase-history query task: the stand-in client's history of one
 * product type goes to the listener on the main looper.
 */
public final class HistoryQueryTask implements Callable<Object> {
    private final BillingClient client;
    private final String productType;
    private final PurchaseUpdateListener listener;

    public HistoryQueryTask(BillingClient client, String productType, PurchaseUpdateListener listener, int kind) {
        this.client = client;
        this.productType = productType;
        this.listener = listener;
    }

    @Override
    public Object call() {
        ArrayList<PurchaseHistoryRecord> records = new ArrayList<>(client.queryPurchaseHistory(productType));
        BillingClient.post(() -> listener.onPurchaseHistoryResponse(BillingClient.result(BillingClient.BillingResponseCode.OK, ""), records));
        return null;
    }
}
