package app.billing;

/** Stand-in for Play Billing's BillingResult, under the name its batch listener uses. */
public class BillingStatus {
    public final int responseCode;

    public BillingStatus(int responseCode) {
        this.responseCode = responseCode;
    }
}
