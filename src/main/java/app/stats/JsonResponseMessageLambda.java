/*
 * Formats a log line about a server JSON response when invoked. Codes 0 and 1 append the whole
 * response. Any other code reports the integer under the ret key as a failed config response code.
 */
package app.stats;

import kotlin.jvm.functions.Function0;

import org.json.JSONException;
import org.json.JSONObject;

import app.util2.BaseLambda;
import format.StringFormat;

public final class JsonResponseMessageLambda extends BaseLambda implements Function0 {
    public final int local;
    public final JSONObject $response;

    public JsonResponseMessageLambda(JSONObject jSONObject, int local) {
        super(0);
        this.local = local;
        this.$response = jSONObject;
    }

    @Override
    public final Object invoke() {
        String stringBuilder;
        try {
            switch (this.local) {
                case 0:
                    StringBuilder stringBuilder2 = new StringBuilder();
                    stringBuilder2.append("Http : res=");
                    stringBuilder2.append(this.$response);
                    stringBuilder = stringBuilder2.toString();
                    break;
                case 1:
                    StringBuilder stringBuilder3 = new StringBuilder();
                    stringBuilder3.append("Http : res=");
                    stringBuilder3.append(this.$response);
                    stringBuilder = stringBuilder3.toString();
                    break;
                default:
                    // getInt throws JSONException if ret is missing or cannot be read as an int.
                    // That exception leaves through the catch below.
                    stringBuilder = StringFormat.concat(this.$response.getInt("ret"), "parseConfigResponse: config response failed with code ");
                    break;
            }
        } catch (JSONException e) {
            // invoke cannot declare the checked JSONException, so it goes through rethrow and
            // reaches the caller as the same object, not wrapped.
            throw rethrow(e);
        }
        return stringBuilder;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable is thrown as is. The
        // RuntimeException return type only lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
