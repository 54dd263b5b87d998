package billing;

import android.content.Context;

import billingclient.PurchasesUpdatedListener;

/** Stand-in for Play Billing's BillingClient, under the name the purchase-flow code uses. */
public class ApiClient extends billingclient.ApiClient {
    public ApiClient(Context context, PurchasesUpdatedListener listener) {
        super(context, listener);
    }
}
