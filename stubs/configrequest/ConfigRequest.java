package configrequest;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingConfig;

import java.util.Locale;
import java.util.concurrent.Callable;

import app.config.ErrorHandler;

/**
 * Stands in for Play Billing's billing-config request: the account's country is the device's
 * locale country, handed to the listener on the main looper.
 */
public final class ConfigRequest implements Callable<Object> {
    private final ErrorHandler listener;

    public ConfigRequest(int kind, BillingClient client, ErrorHandler listener) {
        this.listener = listener;
    }

    @Override
    public Object call() {
        BillingConfig config = new BillingConfig(Locale.getDefault().getCountry());
        BillingClient.post(() -> listener.onBillingConfigResponse(BillingClient.result(BillingClient.BillingResponseCode.OK, ""), config));
        return null;
    }
}
