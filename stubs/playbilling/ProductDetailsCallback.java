package playbilling;

import java.util.ArrayList;

/** Stand-in for Play Billing's ProductDetailsResponseListener, as the purchase wrapper names it. */
public interface ProductDetailsCallback {
    void onProductDetailsResponse(BillingResult billingResult, ArrayList productList);
}
