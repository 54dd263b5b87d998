package productdetails;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Play Billing's QueryProductDetailsParams(.Builder): build keeps the values. */
public class ProductDetailsRequestBuilder {
    public final int kind;
    public List productList = new ArrayList();

    public ProductDetailsRequestBuilder(int kind, boolean unused) {
        this.kind = kind;
    }

    public ProductDetailsRequestBuilder setProductList(List productList) {
        this.productList = productList;
        return this;
    }

    /**
     * Returns this builder, unchecked, not a separate params object.
     */
    public ProductDetailsRequestBuilder build() {
        return this;
    }
}
