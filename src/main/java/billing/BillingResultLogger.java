/*
 * Builds a billing log message on demand, combining a billing result's response code with the name
 * of the purchase query that returned it; the constructor's kind picks the query name.
 */
package billing;

import com.android.billingclient.api.BillingResult;

import kotlin.jvm.internal.Lambda;

import text.StringHelpers;

import kotlin.jvm.functions.Function0;

public final class BillingResultLogger extends Lambda implements Function0 {
    public final int kind;
    public final BillingResult billingResult;

    public BillingResultLogger(BillingResult billingResult, int i) {
        super(0);
        this.kind = i;
        this.billingResult = billingResult;
    }

    @Override
    public final Object invoke() {
        // Only kind 0 gets the history label; any other value, not just 1, gets the
        // current-purchases label.
        switch (this.kind) {
            case 0:
                return StringHelpers.concat(this.billingResult.responseCode, "queryPurchaseHistoryAsync, billingResult.responseCode = ");
            default:
                return StringHelpers.concat(this.billingResult.responseCode, "queryPurchasesAsync, billingResult.responseCode = ");
        }
    }
}
