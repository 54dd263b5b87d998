package app.billing;

import kotlin.jvm.functions.Function2;

/** Stand-in for the purchase wrapper's coroutine body: restores owned purchases. */
public class BillingCoroutine implements Function2 {
    public final BillingManager manager;

    public BillingCoroutine(BillingManager manager, Object continuation) {
        this.manager = manager;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return BillingManager.fetchPurchases(manager, continuation);
    }
}
