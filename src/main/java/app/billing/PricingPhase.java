/*
 * Immutable description of one pricing phase: display price, numeric amount, currency code, cycle
 * count, period and recurrence mode, each one nullable. equals, hashCode and toString all cover
 * the six fields in the same order, so equal phases hash alike.
 */
package app.billing;

import checks.Checks;

public final class PricingPhase {
    public final Integer billingCycleCount;
    public final String billingPeriod;
    public final String price;
    public final Double priceAmount;
    public final String priceCurrencyCode;
    public final Integer recurrenceMode;

    /**
     * Parameters follow the order used by equals and hashCode, not the field declaration order, so
     * callers must pass price first and recurrenceMode last.
     */
    public PricingPhase(String price, Double priceAmount, String priceCurrencyCode, Integer billingCycleCount, String billingPeriod, Integer recurrenceMode) {
        this.price = price;
        this.priceAmount = priceAmount;
        this.priceCurrencyCode = priceCurrencyCode;
        this.billingCycleCount = billingCycleCount;
        this.billingPeriod = billingPeriod;
        this.recurrenceMode = recurrenceMode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PricingPhase)) {
            return false;
        }
        PricingPhase pricingPhase = (PricingPhase) obj;
        // Comparison stops at the first field that differs; all six must match for true.
        if (!Checks.areEqual(this.price, pricingPhase.price) || !Checks.areEqual(this.priceAmount, pricingPhase.priceAmount) || !Checks.areEqual(this.priceCurrencyCode, pricingPhase.priceCurrencyCode) || !Checks.areEqual(this.billingCycleCount, pricingPhase.billingCycleCount) || !Checks.areEqual(this.billingPeriod, pricingPhase.billingPeriod) || !Checks.areEqual(this.recurrenceMode, pricingPhase.recurrenceMode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        int hashCode2;
        int hashCode3;
        int hashCode4;
        int hashCode5;
        String priceValue = this.price;
        int i = 0;
        if (priceValue == null) {
            hashCode = 0;
        } else {
            hashCode = priceValue.hashCode();
        }
        int i2 = hashCode * 31;
        Double amount = this.priceAmount;
        if (amount == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = amount.hashCode();
        }
        int i3 = (i2 + hashCode2) * 31;
        String currencyCode = this.priceCurrencyCode;
        if (currencyCode == null) {
            hashCode3 = 0;
        } else {
            hashCode3 = currencyCode.hashCode();
        }
        int i4 = (i3 + hashCode3) * 31;
        Integer cycleCount = this.billingCycleCount;
        if (cycleCount == null) {
            hashCode4 = 0;
        } else {
            hashCode4 = cycleCount.hashCode();
        }
        int i5 = (i4 + hashCode4) * 31;
        String period = this.billingPeriod;
        if (period == null) {
            hashCode5 = 0;
        } else {
            hashCode5 = period.hashCode();
        }
        int i6 = (i5 + hashCode5) * 31;
        Integer mode = this.recurrenceMode;
        if (mode != null) {
            i = mode.hashCode();
        }
        // Each field adds its hash, or 0 when null, and the total is multiplied by 31 before the
        // next one, so price is scaled by 31^5 and recurrenceMode not at all. Example: price "a"
        // (hash 97) with the rest null gives 97 * 28629151 = 2777027647, which wraps in int to
        // -1517939649.
        return i6 + i;
    }

    @Override
    public final String toString() {
        return "PricingPhase(price=" + this.price + ", priceAmount=" + this.priceAmount + ", priceCurrencyCode=" + this.priceCurrencyCode + ", billingCycleCount=" + this.billingCycleCount + ", billingPeriod=" + this.billingPeriod + ", recurrenceMode=" + this.recurrenceMode + ")";
    }
}
