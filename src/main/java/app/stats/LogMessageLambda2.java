/*
 * Builds a log message on demand from a stored integer code, with variant picking the wording.
 * Variant 0 reports synthetic DAUs being added, 1 reports a failed stats response, and 2 or any
 * other value reports the HTTP status code.
 */
package app.stats;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LogMessageLambda2 extends Lambda  implements Function0 {
    public final int variant;
    public final int code;

    /**
     * The parameters come as code and then variant, the reverse of the field order.
     */
    public LogMessageLambda2(int code, int variant) {
        super(0);
        this.variant = variant;
        this.code = code;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            default: {
                return "Http : Response Status Code : " + this.code;
            }
            case 2: {
                return "Http : Response Status Code : " + this.code;
            }
            case 1: {
                return "parseStatsResponse: stat response failed with code " + this.code;
            }
            case 0: 
        }
        // Only variant 0 reaches here, through its empty case label.
        return I0.a_2.k(new StringBuilder("adding "), this.code, " synthetic DAUs");
    }
}
