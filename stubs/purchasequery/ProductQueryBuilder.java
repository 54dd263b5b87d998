package purchasequery;

/** Stand-in for Play Billing's QueryPurchasesParams(.Builder): build keeps the values. */
public class ProductQueryBuilder {
    public final int kind;
    public String productType;

    public ProductQueryBuilder(int kind) {
        this.kind = kind;
    }

    public ProductQueryBuilder build() {
        return this;
    }
}
