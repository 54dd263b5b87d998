/*
 * Function0 whose taskId picks one step of the product query sequence on a BillingManager; every
 * step returns VoidResult.INSTANCE, so no data comes back and the work happens through the manager
 * and the chained callbacks.
 */
package app.billing;

import coroutines.AppDispatchers;
import coroutines.CoroutineUtilsKt;

import kotlin.jvm.functions.Function0;

import result.VoidResult;

public final class QueryPurchasesTask implements Function0 {
    public final int taskId;
    public final BillingManager manager;

    /**
     * i selects the step: 0 queries in-app ids, 1 queries subscription ids, and any other value
     * starts the coroutine.
     */
    public QueryPurchasesTask(BillingManager billingManager, int i) {
        this.taskId = i;
        this.manager = billingManager;
    }

    // Each step passes the next one as its callback: "inapp", then "subs", then the coroutine launch.
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.taskId) {
            case 0:
                BillingManager billingManager = this.manager;
                BillingManager.queryProducts(billingManager, billingManager.inAppProductIds, "inapp", new QueryPurchasesTask(billingManager, 1));
                return VoidResult.INSTANCE;
            case 1:
                BillingManager subsManager = this.manager;
                int nextTask = 2;
                BillingManager.queryProducts(subsManager, subsManager.subscriptionProductIds, "subs", new QueryPurchasesTask(subsManager, nextTask));
                return VoidResult.INSTANCE;
            default:
                BillingManager launchManager = this.manager;
                // The coroutine runs in a scope created on AppDispatchers.background and receives
                // the manager with a null continuation.
                CoroutineUtilsKt.launch(CoroutineUtilsKt.createScope(AppDispatchers.background), null, new BillingCoroutine(launchManager, null), 3);
                return VoidResult.INSTANCE;
        }
    }
}
