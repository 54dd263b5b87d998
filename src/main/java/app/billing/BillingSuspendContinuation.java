package app.billing;

import coroutine.internal.CoroutineContinuation;

/**
 * Resumes BillingManager.fetchPurchases; label and result carry its state across suspensions.
 */
public final class BillingSuspendContinuation extends CoroutineContinuation {
    public BillingManager billing;
    public final BillingManager manager;
    public int label;
    public Object result;

    public BillingSuspendContinuation(BillingManager billingManager, CoroutineContinuation continuation) {
        super(continuation);
        this.manager = billingManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stored before re-entering so fetchPurchases can read the resumed value.
        this.result = obj;
        // Sign bit marks the call as resumed so it continues from the saved label.
        this.label |= Integer.MIN_VALUE;
        return BillingManager.fetchPurchases(this.manager, this);
    }
}
