package billingclient;

/** Stand-in for Play Billing's BillingResult, under the name the billing-stats code uses. */
public class BillingResult extends com.android.billingclient.api.BillingResult {
    public BillingResult(int responseCode, String debugMessage) {
        super(responseCode, debugMessage);
    }
}
