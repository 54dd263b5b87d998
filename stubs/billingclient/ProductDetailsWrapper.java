package billingclient;

import org.json.JSONObject;

/** Stand-in for Play Billing's ProductDetails, under the name the billing-stats code uses. */
public class ProductDetailsWrapper extends com.android.billingclient.api.ProductDetails {
    public ProductDetailsWrapper(JSONObject json) {
        super(json);
    }
}
