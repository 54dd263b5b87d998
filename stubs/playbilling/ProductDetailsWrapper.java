package playbilling;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Stand-in for Play Billing's ProductDetails, as the purchase wrapper reads it. A "subs" product
 * gets one monthly base-plan offer at the given price; any other gets a one-time price.
 */
public class ProductDetailsWrapper extends billing.ProductDetailsWrapper {
    public final PriceInfo priceInfo;

    public ProductDetailsWrapper(JSONObject json, String formattedPrice, long priceMicros, String currencyCode) {
        super(json, subscriptionOffers(json, formattedPrice, priceMicros, currencyCode),
                "subs".equals(json.optString("type")) ? null : new billing.OfferInfo(json.optString("productId") + ":offer", null));
        this.priceInfo = "subs".equals(productType) ? null : new PriceInfo(formattedPrice, priceMicros, currencyCode);
    }

    private static ArrayList subscriptionOffers(JSONObject json, String formattedPrice, long priceMicros, String currencyCode) {
        if (!"subs".equals(json.optString("type"))) return null;
        ArrayList phases = new ArrayList();
        phases.add(new PhaseInfo(formattedPrice, priceMicros, currencyCode, 0, "P1M", 1));
        ArrayList offers = new ArrayList();
        offers.add(new OfferInfo("monthly", null, new ArrayList(), json.optString("productId") + ":base", phases));
        return offers;
    }

    public PriceInfo getPriceInfo() {
        return priceInfo;
    }
}
