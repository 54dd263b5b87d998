package billing;

import com.android.billingclient.api.BillingClient;

/** Stand-in for Play Billing's table of fixed results, under the name the timeout code uses. */
public class StatusCodes extends billingclient.StatusCodes {
    public static final billingclient.BillingResult connectionTimeout = BillingClient.result(-3, "Timeout communicating with service.");
}
