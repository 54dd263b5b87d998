package billingclient;

import com.android.billingclient.api.BillingClient;

/** Stand-in for Play Billing's table of fixed results. */
public class StatusCodes {
    public static final BillingResult SERVICE_DISCONNECTED = BillingClient.result(-1, "Service connection is disconnected.");
    public static final BillingResult BILLING_CONFIG_NOT_SUPPORTED = BillingClient.result(-2, "Client does not support get billing config.");
}
