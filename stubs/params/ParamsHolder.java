package params;

/**
 * Stands in for Play Billing's BillingFlowParams.SubscriptionUpdateParams under a shrunk name
 * (kind 18: the empty one a new purchase carries: no old token, no replacement mode).
 */
public final class ParamsHolder {
    public final int kind;
    public String oldPurchaseToken;
    public int replacementMode;

    public ParamsHolder(int kind) {
        this.kind = kind;
    }
}
