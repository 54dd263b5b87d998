package billing;

import app.ads2.MultiHolder;

/** Stand-in for Play Billing's BillingFlowParams.ProductDetailsParams, built from its builder. */
public class ProductParams {
    public final ProductDetailsWrapper details;
    public final String offerToken;

    public ProductParams(MultiHolder builder) {
        this.details = (ProductDetailsWrapper) builder.first;
        this.offerToken = (String) builder.second;
    }
}
