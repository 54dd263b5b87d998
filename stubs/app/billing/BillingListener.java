package app.billing;

import java.util.List;

/** Stand-in for a Play Billing response listener with a list. */
public interface BillingListener {
    void submitBatch(BillingStatus result, List list);
}
