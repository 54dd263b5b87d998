package playbilling;

/** Stand-in for Play Billing's BillingResult, under the name the purchase wrapper uses. */
public class BillingResult extends billingclient.BillingResult {
    public BillingResult(int responseCode, String debugMessage) {
        super(responseCode, debugMessage);
    }
}
