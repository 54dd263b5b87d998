/*
 * Gives a log message for an IOException on demand. It returns the exception's own message when
 * that is non-null, otherwise a fixed text for the request step picked by the local code.
 */
package app.stats;

import java.io.IOException;

import app.util2.BaseLambda;
import kotlin.jvm.functions.Function0;

public final class IoErrorMessageLambda extends BaseLambda implements Function0 {
    public final int local;
    public final IOException $exception;

    public IoErrorMessageLambda(IOException iOException, int local) {
        super(0);
        this.local = local;
        this.$exception = iOException;
    }

    @Override
    public final Object invoke() {
        String message;
        String str;
        switch (this.local) {
            case 0:
                message = this.$exception.getMessage();
                str = "generateConfigRequest onFailure: exception";
                break;
            case 1:
                message = this.$exception.getMessage();
                str = "generateStatsRequest onFailure: exception";
                break;
            case 2:
                message = this.$exception.getMessage();
                str = "RequestTask run: IOException";
                break;
            default:
                // Only this default branch tolerates a null exception; codes 0 to 2 call
                // getMessage directly. Example: with a null exception and code 3, the result is
                // the sendResponse text.
                message = this.$exception != null ? this.$exception.getMessage() : null;
                str = "sendResponse: exception";
                break;
        }
        return message != null ? message : str;
    }
}
