package playbilling;

import java.util.ArrayList;

/** Stand-in for Play Billing's subscription offer details. */
public class OfferInfo extends billing.OfferInfo {
    public final String planId;
    public final String offerId;
    public final ArrayList offerTags;
    public final Pricing pricing;

    /** Stand-in for Play Billing's PricingPhases. */
    public static class Pricing {
        public final ArrayList phases;

        public Pricing(ArrayList phases) {
            this.phases = phases;
        }
    }

    public OfferInfo(String planId, String offerId, ArrayList offerTags, String offerToken, ArrayList phases) {
        super(offerToken, offerTags.isEmpty() ? null : (String) offerTags.get(0));
        this.planId = planId;
        this.offerId = offerId;
        this.offerTags = offerTags;
        this.pricing = new Pricing(phases);
    }
}
