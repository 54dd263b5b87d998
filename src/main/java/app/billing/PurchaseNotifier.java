/*
 * Runnable built from a billing manager, a purchase and a success flag; only the manager and flag
 * are kept, and run() reads the manager's observers collection.
 */
package app.billing;

import java.util.Iterator;

public final class PurchaseNotifier implements Runnable {
    public final BillingManager manager;
    public final boolean success;

    public PurchaseNotifier(BillingManager billingManager, PurchaseInfo purchaseInfo, boolean success) {
        this.manager = billingManager;
        this.success = success;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Iterator it = this.manager.observers.iterator();
        // An empty observers collection ends run() with no effect.
        if (!it.hasNext()) {
            return;
        }
        if (it.next() != null) {
            throw new ClassCastException();
        }
        if (this.success) {
            throw null;
        }
        throw null;
    }
}
