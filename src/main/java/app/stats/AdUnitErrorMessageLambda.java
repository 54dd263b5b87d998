/*
 * Supplies a log message for an AdUnitException lazily. invoke returns the exception's own
 * message, or a fixed dispatchAdViewedEvent text when that message is null.
 */
package app.stats;

import com.pelririx.android.stats.exceptions.AdUnitException;

import app.util2.BaseLambda;
import kotlin.jvm.functions.Function0;

public final class AdUnitErrorMessageLambda extends BaseLambda implements Function0 {
    public final int local;
    public final AdUnitException $exception;

    public AdUnitErrorMessageLambda(AdUnitException adUnitException, int local) {
        super(0);
        this.local = local;
        this.$exception = adUnitException;
    }

    @Override
    public final Object invoke() {
        String message;
        String str;
        // Both branches do the same thing, so every value of local gives the same result.
        switch (this.local) {
            case 0:
                message = this.$exception.getMessage();
                str = "dispatchAdViewedEvent: AdUnitException";
                break;
            default:
                message = this.$exception.getMessage();
                str = "dispatchAdViewedEvent: AdUnitException";
                break;
        }
        // getMessage is called on the exception in every branch, so a null exception makes invoke
        // throw.
        return message != null ? message : str;
    }
}
