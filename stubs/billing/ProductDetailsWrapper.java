package billing;

import org.json.JSONObject;

import java.util.List;

/**
 * Stand-in for Play Billing's ProductDetails, as the purchase-flow code reads it: a subscription
 * has offers; a one-time product has its one offer in getOffer() and no offer list.
 */
public class ProductDetailsWrapper extends billingclient.ProductDetailsWrapper {
    public final List offers;
    public final OfferInfo oneTimeOffer;

    public ProductDetailsWrapper(JSONObject json, List offers, OfferInfo oneTimeOffer) {
        super(json);
        this.offers = offers;
        this.oneTimeOffer = oneTimeOffer;
    }

    public OfferInfo getOffer() {
        return oneTimeOffer;
    }
}
