package app.activityactions;

/** The subscription listener under the name the price update uses. */
public class BillingListener extends listeners.PurchaseListener {
    public BillingListener(Object owner, int kind) {
        super(owner, kind);
    }
}
