package billing;

/** Stand-in for Play Billing's offer details, as the purchase-flow code reads them. */
public class OfferInfo {
    public final String offerToken;
    public final String offerTag;

    public OfferInfo(String offerToken, String offerTag) {
        this.offerToken = offerToken;
        this.offerTag = offerTag;
    }
}
