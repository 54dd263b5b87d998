package playbilling;

/** Stand-in for Play Billing's one-time purchase offer details (its price). */
public class PriceInfo {
    public final String formattedPrice;
    public final long priceMicros;
    public final String currencyCode;

    public PriceInfo(String formattedPrice, long priceMicros, String currencyCode) {
        this.formattedPrice = formattedPrice;
        this.priceMicros = priceMicros;
        this.currencyCode = currencyCode;
    }
}
