package billingclient;

import android.content.Context;

/** Stand-in for Play Billing's BillingClient.Builder. */
public class ApiClientBuilder {
    public final Context context;
    public Object logger;
    public PurchasesUpdatedListener listener;

    public ApiClientBuilder(Context context) {
        this.context = context;
    }

    /**
     * build accepts a null listener, where Play Billing's build throws IllegalArgumentException.
     */
    public billing.ApiClient build() {
        return new billing.ApiClient(context, listener);
    }
}
