/*
 * A suspend block that sends a stats request through StatsUtils using PelririxStats.appContext,
 * whatever its variant. invoke builds a new instance carrying the completion continuation and runs
 * its invokeSuspend straight away with Unit. create builds the same instance without running it.
 * Because the body never suspends, invoke always returns Unit after the request call. Variants
 * outside 0 to 3 come back as 4, so variant 7 yields a new variant-4 instance.
 */
package app.stats;

import android.content.Context;

import com.pelririx.android.stats.PelririxStats;
import com.pelririx.android.stats.StatsUtils;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * All five variants do the same thing: send a stats request with PelririxStats.appContext. The
 * variant value only keeps each instance's identity.
 */
public final class SendStatsRequestLambda extends SuspendLambda  implements Function2<Object, Object, Object> {
    /**
     * Passed on by invoke and create; the default branches map every value other than 0 to 3 to 4.
     */
    public final int variant;

    /**
     * SuspendLambda receives the arity; invoke and create always pass 2, matching Function2.
     */
    public SendStatsRequestLambda(int arity, Continuation continuation, int variant) {
        super(arity, continuation);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        switch (variant) {
            default: {
                SendStatsRequestLambda lambda = new SendStatsRequestLambda(2, (Continuation)completion, 4);
                Unit unit = Unit.INSTANCE;
                // The result of invokeSuspend is dropped and Unit is returned, since the body ends
                // without suspending.
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 3: {
                SendStatsRequestLambda lambda = new SendStatsRequestLambda(2, (Continuation)completion, 3);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                SendStatsRequestLambda lambda = new SendStatsRequestLambda(2, (Continuation)completion, 2);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                SendStatsRequestLambda lambda = new SendStatsRequestLambda(2, (Continuation)completion, 1);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 0: {
                SendStatsRequestLambda lambda = new SendStatsRequestLambda(2, (Continuation)completion, 0);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (variant) {
            default: {
                return new SendStatsRequestLambda(2, continuation, 4);
            }
            case 3: {
                return new SendStatsRequestLambda(2, continuation, 3);
            }
            case 2: {
                return new SendStatsRequestLambda(2, continuation, 2);
            }
            case 1: {
                return new SendStatsRequestLambda(2, continuation, 1);
            }
            case 0: {
                return new SendStatsRequestLambda(2, continuation, 0);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object value) {
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            default: {
                // Rethrows when the value is a failed Result, before any request is sent.
                ResultKt.throwOnFailure(value);
                StatsUtils statsUtils = StatsUtils.INSTANCE;
                Context context = PelririxStats.appContext;
                // A null appContext leads to throwUninitializedPropertyAccessException, which
                // always throws, so the throw null after it is never reached.
                if (context != null) {
                    // Runs on whichever thread calls invokeSuspend; no dispatcher is chosen
                    // anywhere in this class.
                    statsUtils.sendStatsRequest(context);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("appContext");
                throw null;
            }
            // Cases 3 to 0 repeat the default body word for word, so a change to one must be made
            // in all five to keep the variants alike.
            case 3: {
                ResultKt.throwOnFailure(value);
                StatsUtils statsUtils = StatsUtils.INSTANCE;
                Context context = PelririxStats.appContext;
                if (context != null) {
                    statsUtils.sendStatsRequest(context);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("appContext");
                throw null;
            }
            case 2: {
                ResultKt.throwOnFailure(value);
                StatsUtils statsUtils = StatsUtils.INSTANCE;
                Context context = PelririxStats.appContext;
                if (context != null) {
                    statsUtils.sendStatsRequest(context);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("appContext");
                throw null;
            }
            case 1: {
                ResultKt.throwOnFailure(value);
                StatsUtils statsUtils = StatsUtils.INSTANCE;
                Context context = PelririxStats.appContext;
                if (context != null) {
                    statsUtils.sendStatsRequest(context);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("appContext");
                throw null;
            }
            case 0: {
                ResultKt.throwOnFailure(value);
                StatsUtils statsUtils = StatsUtils.INSTANCE;
                Context context = PelririxStats.appContext;
                if (context != null) {
                    statsUtils.sendStatsRequest(context);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("appContext");
                throw null;
            }
        }
    }
}
