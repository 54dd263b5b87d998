package app.billing;

import java.util.List;

/** Stand-in for a Play Billing result with its list, queued for delivery. */
public final class BatchRequest {
    public final BillingStatus result;
    public final List list;

    public BatchRequest(BillingStatus result, List list) {
        this.result = result;
        this.list = list;
    }
}
