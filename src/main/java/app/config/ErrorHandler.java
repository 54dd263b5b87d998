package app.config;

import android.util.Log;

import com.android.billingclient.api.BillingConfig;
import com.android.billingclient.api.BillingResult;

import billing.BillingManager;

import com.pelririx.android.stats.StatsUtils;

/**
 * Kind 7: hears the billing config; its country is kept as the user's billing country. Kinds
 * 23-25 are the Facebook SDK's report features (crash, error, ANR): the stand-in SDK keeps no
 * reports, so only the answer is kept.
 */
public final class ErrorHandler implements com.facebook.internal.m_2 {
    public final int kind;

    public ErrorHandler(int kind) {
        this.kind = kind;
    }

    public void onBillingConfigResponse(BillingResult result, BillingConfig config) {
        if (result.responseCode == 0 && config != null) {
            BillingManager.localPrefs.sharedPrefs.edit().putString("user_billing_country_code", config.getCountryCode()).apply();
            // the stats' purchase updates read it from their own preferences
            StatsUtils.INSTANCE.prefs(BillingManager.localPrefs.contextRef.get()).prefs.edit()
                    .putString("user_billing_country_code", config.getCountryCode()).apply();
        } else {
            handle(result);
        }
    }

    /** A billing config that could not be had: nothing is kept. */
    public static void handle(BillingResult result) {
        Log.d("Billing", "No billing config: " + result.responseCode + " " + result.debugMessage);
    }

    public static void report(BillingResult result) {
        handle(result);
    }

    public boolean enabled;

    @Override
    public void h(boolean enabled) {
        this.enabled = enabled;
    }
}
