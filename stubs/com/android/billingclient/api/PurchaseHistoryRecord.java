package com.android.billingclient.api;

import org.json.JSONException;

/** Stand-in for Play Billing's PurchaseHistoryRecord: a past purchase read from its JSON. */
public class PurchaseHistoryRecord extends Purchase {
    public PurchaseHistoryRecord(String originalJson, String signature) throws JSONException {
        super(originalJson, signature);
    }
}
