package billingclient;

/** Stand-in for Play Billing's ProductDetailsResponseListener, in its query-result form. */
public interface ProductDetailsQueryListener {
    void onProductDetailsResponse(BillingResult billingResult, ProductDetailsResult result);
}
