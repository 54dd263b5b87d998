package com.android.billingclient.api;

import org.json.JSONObject;

/** Stand-in for Play Billing's ProductDetails (the fields the code reads). */
public class ProductDetails {
    public final String productId;
    public final String productType;
    public final String title;
    public final String name;
    public final String description;
    public final JSONObject json;

    /**
     * An empty productId or type is kept here; Play Billing's constructor throws
     * IllegalArgumentException for either.
     */
    public ProductDetails(JSONObject json) {
        this.json = json;
        this.productId = json.optString("productId");
        this.productType = json.optString("type");
        this.title = json.optString("title");
        this.name = json.optString("name");
        this.description = json.optString("description");
    }

    public String getProductId() {
        return productId;
    }

    public String getProductType() {
        return productType;
    }

    @Override
    public String toString() {
        return "ProductDetails{jsonString='" + json + "', parsedJson=" + json + ", productId='" + productId + "', productType='" + productType + "'}";
    }
}
