package billingclient;

import java.util.List;

/** Stand-in for Play Billing's QueryProductDetailsResult: the details found. */
public class ProductDetailsResult {
    /**
     * Unlike Play Billing, unfetched products are not kept here.
     */
    public final List<? extends ProductDetailsWrapper> productDetails;

    public ProductDetailsResult(List<? extends ProductDetailsWrapper> productDetails) {
        this.productDetails = productDetails;
    }

    public List<? extends ProductDetailsWrapper> getProductDetails() {
        return productDetails;
    }
}
