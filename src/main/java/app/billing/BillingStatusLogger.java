/*
 * Sends one billing status result to every listener in the manager's statusListeners: run() sets
 * each listener's activity iapState to the success flag captured at construction.
 */
package app.billing;

import android.util.Log;

import java.util.Iterator;

import listeners.BillingStatusListener;

public final class BillingStatusLogger implements Runnable {
    public final BillingManager manager;
    public final boolean success;
    public final int responseCode;

    public BillingStatusLogger(BillingManager billingManager, boolean success, int responseCode) {
        this.manager = billingManager;
        this.success = success;
        this.responseCode = responseCode;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Iterator it = this.manager.statusListeners.iterator();
        while (it.hasNext()) {
            BillingStatusListener listener = (BillingStatusListener) it.next();
            // Logged inside the loop, so this line repeats once per listener and is never written
            // when there are no listeners.
            Log.d("IAS", "This is the status: " + this.success + " and response code is: " + this.responseCode);
            listener.activity.iapState.setValue(Boolean.valueOf(this.success));
        }
    }
}
