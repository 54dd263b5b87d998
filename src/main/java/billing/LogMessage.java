/*
 * Supplies fixed billing log texts lazily. Each shared instance is built with arity 0 and a kind
 * number, and invoke maps that number to its text, so callers can pass an instance wherever a
 * no-argument message supplier is expected.
 */
package billing;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class LogMessage extends Lambda implements Function0 {
    public static final LogMessage purchaseUpdated = new LogMessage(0, 0);
    public static final LogMessage purchaseFetchInProgress = new LogMessage(0, 1);
    public static final LogMessage historyNotDue = new LogMessage(0, 2);
    public static final LogMessage connecting = new LogMessage(0, 3);
    public static final LogMessage disconnected = new LogMessage(0, 4);
    public static final LogMessage blankProductId = new LogMessage(0, 5);
    public static final LogMessage unknownState = new LogMessage(0, 6);
    public static final LogMessage subPurchased = new LogMessage(0, 7);

    public static final LogMessage purchaseUpdate = new LogMessage(0, 8);

    public static final LogMessage clientClosed = new LogMessage(0, 9);

    /**
     * Chooses the text in invoke; the shared instances use 0 through 9.
     */
    public final int kind;

    /**
     * Arity goes to the Lambda base unchanged; every shared instance passes 0, matching Function0.
     */
    public LogMessage(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override // Function0
    public final Object invoke() {
        // Kind 9, used by clientClosed, has no case of its own and reaches the default, as would
        // any number above 9 or below 0.
        switch (this.kind) {
            case 0:
                return "onPurchasesUpdated: in app purchase";
            case 1:
                return "Currently fetching purchase items, skipping";
            case 2:
                return "Currently not time to fetch current & historic purchases, skipping";
            case 3:
                return "initBillingClient: connecting to client";
            case 4:
                return "initBillingClient: disconnected from client";
            case 5:
                return "fetchProductsItems product id or type is blank";
            case 6:
                return "initBillingClient: unknown state";
            case 7:
                return "onPurchasesUpdated: sub purchased";
            case 8:
                return "onPurchasesUpdated";
            default:
                return "initBillingClient: client closed";
        }
    }
}
