package billing;

/** Stand-in for Play Billing's pending service call: a client and where its result goes. */
public class ApiSession {
    public final ApiClient client;
    public billingclient.BillingResult result;

    public ApiSession(ApiClient client) {
        this.client = client;
    }

    public void deliver(billingclient.BillingResult result) {
        this.result = result;
    }
}
