package app.purchase;

import android.content.Intent;

/** Stand-in for an activity result (ActivityResult): the result code and data. */
public final class PurchaseEvent {
    public final int resultCode;
    public final Intent intent;

    public PurchaseEvent(int resultCode, Intent intent) {
        this.resultCode = resultCode;
        this.intent = intent;
    }
}
