package timeout;

import com.android.billingclient.api.BillingClient;

import billing.PurchaseUpdateListener;

/** Stands in for Play Billing's timeout of a purchase-history query: the listener hears a timeout. */
public final class TimeoutTask implements Runnable {
    private final PurchaseUpdateListener listener;

    public TimeoutTask(int kind, BillingClient client, PurchaseUpdateListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onPurchaseHistoryResponse(BillingClient.result(-3, "Timeout communicating with service."), null);
    }
}
