/*
 * Makes one line of log text from a single string value, with a prefix chosen by the local code.
 * The string is appended only when invoke runs. This one class serves advertiser id, cdo client
 * id, scheduled config, Firebase event and install referrer messages.
 */
package app.stats;

import app.util2.BaseLambda;
import kotlin.jvm.functions.Function0;

public final class LogMessageLambda extends BaseLambda implements Function0 {
    public final int local;
    /**
     * Holds whatever string the caller wants logged; a null value is appended as null.
     */
    public final String $referral;

    public LogMessageLambda(String str, int local) {
        super(0);
        this.local = local;
        this.$referral = str;
    }

    @Override
    public final Object invoke() {
        Object obj;
        // Codes 0, 2, 3 and 4 return from inside the switch, while code 1 and the default assign
        // obj and return after it. Either way each code gets exactly one prefix.
        switch (this.local) {
            case 0:
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("requestAdvertiserId: saved advid is ");
                stringBuilder.append(this.$referral);
                return stringBuilder.toString();
            case 2:
                StringBuilder stringBuilder2 = new StringBuilder();
                stringBuilder2.append("valid cdo clientID retrieved = ");
                stringBuilder2.append(this.$referral);
                return stringBuilder2.toString();
            case 3:
                StringBuilder stringBuilder3 = new StringBuilder();
                stringBuilder3.append("doWork: fetching referral from scheduled config. Referral=");
                stringBuilder3.append(this.$referral);
                return stringBuilder3.toString();
            case 4:
                StringBuilder stringBuilder4 = new StringBuilder();
                stringBuilder4.append("doWork: fetching advertisement id from scheduled config. Advid=");
                stringBuilder4.append(this.$referral);
                return stringBuilder4.toString();
            // Example: new LogMessageLambda(x, 1).invoke() yields "firebase event: " followed by
            // x. Code 5, or any other unlisted value, gets the install referrer prefix.
            case 1:
                StringBuilder stringBuilder5 = new StringBuilder();
                stringBuilder5.append("firebase event: ");
                stringBuilder5.append(this.$referral);
                obj = stringBuilder5.toString();
                break;
            default:
                StringBuilder stringBuilder6 = new StringBuilder();
                stringBuilder6.append("onInstallReferrerSetupFinished: ");
                stringBuilder6.append(this.$referral);
                obj = stringBuilder6.toString();
                break;
        }
        return obj;
    }
}
