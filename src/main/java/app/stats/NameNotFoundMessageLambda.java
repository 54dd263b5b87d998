/*
 * Returns a log message for a PackageManager.NameNotFoundException on demand. It uses the
 * exception's own message if present, otherwise a fixed text naming the failed lookup, chosen by
 * the local code.
 */
package app.stats;

import android.content.pm.PackageManager;

import app.util2.BaseLambda;
import kotlin.jvm.functions.Function0;

public final class NameNotFoundMessageLambda extends BaseLambda implements Function0 {
    public final int local;
    public final PackageManager.NameNotFoundException $exception;

    public NameNotFoundMessageLambda(PackageManager.NameNotFoundException e, int local) {
        super(0);
        this.local = local;
        this.$exception = e;
    }

    @Override
    public final Object invoke() {
        String message;
        String str;
        // Codes 0 and 1 label version code and version name lookups, and code 2 an account id
        // lookup. Any other code labels an app id lookup.
        switch (this.local) {
            case 0:
                message = this.$exception.getMessage();
                str = "getVersionCode: PackageManager.NameNotFoundException";
                break;
            case 1:
                message = this.$exception.getMessage();
                str = "getVersionName: PackageManager.NameNotFoundException";
                break;
            case 2:
                message = this.$exception.getMessage();
                str = "accountId get: NameNotFoundException";
                break;
            default:
                message = this.$exception.getMessage();
                str = "appId get: NameNotFoundException";
                break;
        }
        // Every branch calls getMessage on the exception, so a null exception makes invoke throw.
        return message != null ? message : str;
    }
}
