package playbilling;

/** Stand-in for Play Billing's PricingPhase. */
public class PhaseInfo {
    public final String formattedPrice;
    public final long priceMicros;
    public final String currencyCode;
    public final int cycleCount;
    public final String billingPeriod;
    public final int recurrenceMode;

    public PhaseInfo(String formattedPrice, long priceMicros, String currencyCode, int cycleCount, String billingPeriod, int recurrenceMode) {
        this.formattedPrice = formattedPrice;
        this.priceMicros = priceMicros;
        this.currencyCode = currencyCode;
        this.cycleCount = cycleCount;
        this.billingPeriod = billingPeriod;
        this.recurrenceMode = recurrenceMode;
    }
}
