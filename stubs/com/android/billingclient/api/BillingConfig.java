package com.android.billingclient.api;

/** Stand-in for Play Billing's BillingConfig: the country of the user's billing account. */
public class BillingConfig {
    private final String countryCode;

    public BillingConfig(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryCode() {
        return countryCode;
    }
}
