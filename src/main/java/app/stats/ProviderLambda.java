/*
 * A one-argument function whose variant picks what it builds from the stored context. Variant 2
 * and the default branch wrap the context's TopicsManager in an M0.f, with 0 and 1 respectively.
 * Variant 1 wraps the MeasurementManager in an L0.c_2. Variant 0 takes a String and asks
 * StatsUtils for the advertiser id, passing a variant-0 CallbackLambda. That callback then sends a
 * config request with the context, this String and the value it receives.
 */
package app.stats;

import android.adservices.measurement.MeasurementManager;
import android.adservices.topics.TopicsManager;
import android.content.Context;

import com.pelririx.android.stats.StatsUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProviderLambda extends Lambda  implements Function1 {
    public final int variant;
    public final Context context;

    /**
     * The parameters come as context and then variant; any variant other than 0 to 2 takes the
     * default branch.
     */
    public ProviderLambda(Context context, int variant) {
        super(1);
        this.variant = variant;
        this.context = context;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (variant) {
            default: {
                // The argument is only null-checked; each manager is fetched from the stored
                // context, not from the argument.
                Intrinsics.checkNotNullParameter((Context)argument, "it");
                TopicsManager manager = TopicsManager.get(this.context);
                Intrinsics.checkNotNullExpressionValue(manager, "get(context)");
                return new M0.f(manager, 1);
            }
            case 2: {
                Intrinsics.checkNotNullParameter((Context)argument, "it");
                TopicsManager manager = TopicsManager.get(this.context);
                Intrinsics.checkNotNullExpressionValue(manager, "get(context)");
                return new M0.f(manager, 0);
            }
            case 1: {
                Intrinsics.checkNotNullParameter((Context)argument, "it");
                Context context = this.context;
                Intrinsics.checkNotNullParameter(context, "context");
                MeasurementManager manager = MeasurementManager.get(context);
                Intrinsics.checkNotNullExpressionValue(manager, "get(context)");
                return new L0.c_2(manager);
            }
            case 0: 
        }
        String value = (String)argument;
        // The incoming String becomes the callback's second value, while the callback's own
        // argument supplies the third string for sendConfigRequest.
        StatsUtils.INSTANCE.getAdvertiserId(this.context, new CallbackLambda(0, this.context, value));
        return Unit.INSTANCE;
    }
}
