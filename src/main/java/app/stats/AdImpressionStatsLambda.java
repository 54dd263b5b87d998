/*
 * Reports one ad impression as a coroutine body. It first triggers a stats upload if the SDK is
 * initialised. Then, when the Firebase flag is set, it sends one Firebase event with the
 * impression's revenue details for each key from getRelevantAdImpressionEvents. create and invoke
 * copy both captured values into each new instance, so every run sees the same inputs. Nothing
 * suspends, so invokeSuspend returns Unit unless it throws.
 */
package app.stats;

import android.content.Context;
import android.os.Bundle;

import com.pelririx.android.stats.PelririxStats;
import com.pelririx.android.stats.StatsUtils;
import com.pelririx.android.stats.ads.AdImpressionProvider;
import com.pelririx.android.stats.firebase.FirebaseKey;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import runtime.ResultUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import app.util2.Intrinsics;
import state.SdkState;

public final class AdImpressionStatsLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * When false, only the stats request is made and no Firebase event is sent.
     */
    public final boolean $sendFirebaseEvents;
    public final AdImpressionProvider $this_sendAdImpressionStatsEvent;
    public AdImpressionStatsLambda(boolean z, AdImpressionProvider adImpressionProvider, Continuation continuation) {
        super(2, continuation);
        this.$sendFirebaseEvents = z;
        this.$this_sendAdImpressionStatsEvent = adImpressionProvider;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AdImpressionProvider adImpressionProvider = this.$this_sendAdImpressionStatsEvent;
        return new AdImpressionStatsLambda(this.$sendFirebaseEvents, adImpressionProvider, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        // A fresh instance is built for the given continuation and its body runs at once. The
        // first argument is not used.
        AdImpressionStatsLambda adImpressionStatsLambda = new AdImpressionStatsLambda(this.$sendFirebaseEvents, this.$this_sendAdImpressionStatsEvent, continuation);
        adImpressionStatsLambda.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        // In any other SDK state the stats request is skipped, but the Firebase events below are
        // still sent when the flag is set.
        if (PelririxStats.sdkState == SdkState.INITIALISED) {
            StatsUtils statsUtils = StatsUtils.INSTANCE;
            Context context = PelririxStats.appContext;
            // A null appContext is reported through throwUninitializedPropertyAccessException. The
            // throw null then ends the branch, so sendStatsRequest never runs with a null context.
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appContext");
                throw null;
            }
            statsUtils.sendStatsRequest(context);
        }
        if (this.$sendFirebaseEvents) {
            // One event is sent per key. With two relevant keys, the same bundle contents are sent
            // twice under two event names.
            for (FirebaseKey fbKey : StatsUtils.INSTANCE.getRelevantAdImpressionEvents()) {
                PelririxStats stats = PelririxStats.INSTANCE;
                String eventName = fbKey.getKey();
                AdImpressionProvider provider = this.$this_sendAdImpressionStatsEvent;
                Bundle bundle = new Bundle();
                bundle.putString("ad_platform", provider.getAdPlatform());
                bundle.putString("ad_source", provider.getAdSource());
                bundle.putString("ad_format", provider.getAdFormat().getName());
                bundle.putString("ad_unit_name", provider.getAdUnitId());
                bundle.putDouble("value", provider.getValue());
                bundle.putString("precision", provider.getPrecision());
                // The provider's value is written under both value and av_revenue, and its
                // currency under both av_currency and currency.
                bundle.putDouble("av_revenue", provider.getValue());
                bundle.putString("av_currency", provider.getCurrency());
                bundle.putString("currency", provider.getCurrency());
                bundle.putString("pelririx_source", "stats_sdk");
                bundle.putString("pelririx_version", "1.2");
                stats.sendFirebaseEvent(eventName, bundle);
            }
        }
        return Unit.INSTANCE;
    }
}
