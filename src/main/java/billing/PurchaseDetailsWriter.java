/*
 * Fills an event-data object with a purchase and its product details, acting as a one-argument
 * function applied to a fresh EventDataBuilder. The kind chosen at construction decides the keys:
 * kinds 0 and 1 write only purchase and details, while 2 and any higher kind also record the
 * billing SDK version. PurchaseEventTracker builds one for each purchase event and invokes it at
 * once.
 */
package billing;

import com.pelririx.android.stats.StatsUtils;

import kotlin.jvm.internal.Lambda;

import app.util2.Intrinsics;

import eventdata.EventDataBuilder;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public final class PurchaseDetailsWriter extends Lambda implements Function1 {
    public final int kind;
    public final JSONObject purchase;
    /**
     * In PurchaseEventTracker this is a JSONArray when there are several details, the single
     * element when there is one, or null when the list is null.
     */
    public final Object details;

    public PurchaseDetailsWriter(JSONObject purchase, Object details, int kind) {
        super(1);
        this.kind = kind;
        this.purchase = purchase;
        this.details = details;
    }

    @Override
    public final Object invoke(Object jsonObject) {
        try {
            switch (this.kind) {
                case 0: {
                    // The argument has to be an EventDataBuilder, which is a JSONObject, so put
                    // writes straight into the caller's object, and the function returns Unit
                    // rather than a new value.
                    JSONObject json = (EventDataBuilder) jsonObject;
                    Intrinsics.checkNotNullParameter(json, "$this$$receiver");
                    json.put("purchase", purchase);
                    json.put("details", details);
                    return Unit.INSTANCE;
                }
                case 1: {
                    JSONObject json = (EventDataBuilder) jsonObject;
                    Intrinsics.checkNotNullParameter(json, "$this$$receiver");
                    json.put("purchase", purchase);
                    json.put("details", details);
                    return Unit.INSTANCE;
                }
                case 2: {
                    JSONObject json = (EventDataBuilder) jsonObject;
                    Intrinsics.checkNotNullParameter(json, "$this$$receiver");
                    // The SDK version key is written first; the purchase and details keys match
                    // those written by kinds 0 and 1.
                    json.put("billing-sdk", StatsUtils.INSTANCE.getBILLING_SDK_VERSION());
                    json.put("purchase", purchase);
                    json.put("details", details);
                    return Unit.INSTANCE;
                }
                default: {
                    JSONObject json = (EventDataBuilder) jsonObject;
                    Intrinsics.checkNotNullParameter(json, "$this$$receiver");
                    json.put("billing-sdk", StatsUtils.INSTANCE.getBILLING_SDK_VERSION());
                    json.put("purchase", purchase);
                    json.put("details", details);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable th) {
            // JSONObject.put declares the checked JSONException, which invoke cannot declare, so
            // it is rethrown unchanged rather than wrapped.
            throw sneakyThrow(th);
        }
    }

    // rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
