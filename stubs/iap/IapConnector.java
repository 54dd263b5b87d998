package iap;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.billing.BillingManager;

/**
 * Stand-in for the in-app-purchase wrapper library's connector: a BillingManager for the given
 * ids. getListeners() gives its listener lists: eventListeners are the connection-status
 * listeners, stateListeners the subscription listeners (prices and purchases).
 */
public class IapConnector {
    public final BillingManager manager;
    private final Listeners listeners;

    public static class Listeners {
        public final ArrayList eventListeners;
        public final ArrayList stateListeners;

        public Listeners(ArrayList eventListeners, ArrayList stateListeners) {
            this.eventListeners = eventListeners;
            this.stateListeners = stateListeners;
        }
    }

    public IapConnector(Context context, List nonConsumableIds, List consumableIds, List subscriptionIds, String key) {
        manager = new BillingManager(context, nonConsumableIds, consumableIds, subscriptionIds, key);
        listeners = new Listeners(manager.statusListeners, manager.priceListeners);
    }

    public Listeners getListeners() {
        return listeners;
    }

    public void subscribe(Activity activity, String productId) {
        manager.subscribe(activity, productId);
    }
}
