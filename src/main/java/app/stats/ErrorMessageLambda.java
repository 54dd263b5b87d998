/*
 * Produces a log message for a caught exception when invoked. It returns the exception's own
 * message if there is one, otherwise a fixed text naming the failing operation, chosen by the
 * local code. Callers create one per failure and hand it to a logger as a Function0.
 */
package app.stats;

import app.util2.BaseLambda;
import kotlin.jvm.functions.Function0;

public final class ErrorMessageLambda extends BaseLambda implements Function0 {
    /**
     * Selects the fallback text. Codes 0 to 13 are listed, and anything else uses the default.
     */
    public final int local;
    public final Exception $exception;

    public ErrorMessageLambda(int local, Exception exc) {
        super(0);
        this.local = local;
        this.$exception = exc;
    }

    @Override
    public final Object invoke() {
        // The message is read for every code before the switch, so $exception must not be null or
        // invoke throws NullPointerException.
        String message = this.$exception.getMessage();
        String str;
        switch (this.local) {
            case 0:
                str = "getAdvertiserId: exception";
                break;
            case 1:
                str = "generateStatsRequest: exception";
                break;
            case 2:
                str = "getProcessName: exception";
                break;
            case 3:
                str = "fetchProductDetails: exception";
                break;
            case 4:
                str = "onPurchasesUpdated: exception";
                break;
            case 5:
                str = "ApplicationObserver onStop: exception";
                break;
            // Codes 2 and 6 share a text, and the default repeats the code 7 text, so different
            // codes can yield the same message.
            case 6:
                str = "getProcessName: exception";
                break;
            case 7:
                str = "ApplicationObserver onStart: exception";
                break;
            case 8:
                str = "StatsDispatchWorker doWork: exception";
                break;
            case 9:
                str = "ConfigDispatchWorker doWork: exception";
                break;
            case 10:
                str = "BillingWorker doWork: exception";
                break;
            case 11:
                str = "getQueryString: exception";
                break;
            case 12:
                str = "sendResponse: exception";
                break;
            case 13:
                str = "parseResponse: exception";
                break;
            default:
                str = "ApplicationObserver onStart: exception";
                break;
        }
        // Example: with code 1 and an exception whose getMessage returns null, the result is the
        // generateStatsRequest text.
        return message != null ? message : str;
    }
}
