package historyparams;

import billingclient.QueryParamsBuilder;

/** Stand-in for Play Billing's QueryPurchaseHistoryParams. */
public class QueryParams {
    public final String productType;

    public QueryParams(QueryParamsBuilder builder) {
        this.productType = builder.productType;
    }
}
