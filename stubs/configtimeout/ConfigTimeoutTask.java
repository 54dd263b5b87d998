package configtimeout;

import com.android.billingclient.api.BillingClient;

import app.config.ErrorHandler;

/** Stands in for Play Billing's timeout of the billing-config request: the listener hears a timeout. */
public final class ConfigTimeoutTask implements Runnable {
    private final ErrorHandler listener;

    public ConfigTimeoutTask(BillingClient client, ErrorHandler listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onBillingConfigResponse(BillingClient.result(-3, "Timeout communicating with service."), null);
    }
}
