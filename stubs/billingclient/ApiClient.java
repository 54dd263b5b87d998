package billingclient;

import android.content.Context;

/** Stand-in for Play Billing's BillingClient, under the name the billing-stats code uses. */
public class ApiClient extends com.android.billingclient.api.BillingClient {
    public ApiClient(Context context, PurchasesUpdatedListener listener) {
        super(context, listener);
    }
}
