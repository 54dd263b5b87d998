package billingclient;

/** Stand-in for Play Billing's QueryPurchaseHistoryParams.Builder. */
public class QueryParamsBuilder {
    public String productType;
}
