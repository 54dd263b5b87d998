package billingclient;

/** Stand-in for Play Billing's QueryProductDetailsParams.Product.Builder (build keeps the values). */
public class ProductParamsBuilder {
    public String productId;
    public String productType;

    public ProductParamsBuilder build() {
        return this;
    }
}
