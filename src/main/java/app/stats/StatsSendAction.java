/*
 * Runs one of three stats actions as a coroutine body, picked by the local code. Codes 0 and 1
 * both send a stats request for the captured Context. Code 2 sends a stats request for the SDK's
 * application context when the SDK is initialised. Then, for a valid BillingProvider, it sends a
 * Firebase purchase or subscription event with the order details. create and invoke copy the code
 * and target into a new instance, and the body never suspends.
 */
package app.stats;

import android.content.Context;
import android.os.Bundle;

import com.pelririx.android.stats.PelririxStats;
import com.pelririx.android.stats.StatsUtils;
import com.pelririx.android.stats.billing.BillingAction;
import com.pelririx.android.stats.billing.BillingProvider;
import com.pelririx.android.stats.firebase.FirebaseKey;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import runtime.ResultUtils;
import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import app.util2.Intrinsics;
import state.SdkState;

public final class StatsSendAction extends SuspendLambda implements Function2<Object, Object, Object> {
    // 0 and 1: send stats for a Context; 2: send stats and billing events for a BillingProvider.
    public final int local;
    /**
     * Typed as Object so one class can hold either a Context or a BillingProvider. The code
     * decides the cast, so a mismatched target throws ClassCastException in create, invoke or
     * invokeSuspend.
     */
    public final Object $target;
    public StatsSendAction(Object target, Continuation continuation, int local) {
        super(2, continuation);
        this.local = local;
        this.$target = target;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only rebuilds the instance for the new continuation, casting the target to the type its
        // code expects. The body does not run here.
        switch (this.local) {
            case 0:
                return new StatsSendAction((Context) this.$target, continuation, 0);
            case 1:
                return new StatsSendAction((Context) this.$target, continuation, 1);
            default:
                return new StatsSendAction((BillingProvider) this.$target, continuation, 2);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        // A new instance is built and run at once. The first argument is ignored and the body's
        // result, Unit in every branch, is discarded.
        switch (this.local) {
            case 0: {
                StatsSendAction statsSendAction = new StatsSendAction((Context) this.$target, continuation, 0);
                statsSendAction.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1: {
                StatsSendAction statsSendAction = new StatsSendAction((Context) this.$target, continuation, 1);
                statsSendAction.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            default: {
                StatsSendAction statsSendAction = new StatsSendAction((BillingProvider) this.$target, continuation, 2);
                statsSendAction.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object target = this.$target;
        switch (this.local) {
            case 0:
                ResultUtils.throwOnFailure(obj);
                StatsUtils.INSTANCE.sendStatsRequest((Context) target);
                return Unit.INSTANCE;
            case 1:
                ResultUtils.throwOnFailure(obj);
                StatsUtils.INSTANCE.sendStatsRequest((Context) target);
                return Unit.INSTANCE;
            default: {
                ResultUtils.throwOnFailure(obj);
                FirebaseKey fbKey = null;
                // For code 2 the stats request depends on the SDK state, not on the target. The
                // target is a BillingProvider and supplies no Context.
                if (PelririxStats.sdkState == SdkState.INITIALISED) {
                    StatsUtils statsUtils = StatsUtils.INSTANCE;
                    Context context = PelririxStats.appContext;
                    if (context == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("appContext");
                        throw null;
                    }
                    statsUtils.sendStatsRequest(context);
                }
                BillingProvider provider = (BillingProvider) target;
                // An invalid provider leaves fbKey null, so no Firebase event is sent, although
                // the stats request above has already run.
                if (provider.isValid()) {
                    BillingAction action = provider.getAction();
                    if (action instanceof BillingAction.Purchase) {
                        fbKey = FirebaseKey.InAppPurchase.INSTANCE;
                    } else {
                        // Only Purchase and Subscription actions are handled. Any other
                        // BillingAction type throws NoWhenBranchMatchedException after the stats
                        // request, and no event is sent.
                        if (!(action instanceof BillingAction.Subscription)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        fbKey = FirebaseKey.InAppSubscription.INSTANCE;
                    }
                }
                if (fbKey != null) {
                    String eventName = fbKey.getKey();
                    // A key whose name is null is skipped, so no event is sent for it.
                    if (eventName != null) {
                        PelririxStats stats = PelririxStats.INSTANCE;
                        Bundle bundle = new Bundle();
                        bundle.putString("product_id", provider.getProductId());
                        bundle.putString("order_id", provider.getOrderId());
                        bundle.putDouble("value", provider.getValue());
                        bundle.putString("currency", provider.getCurrency());
                        // Value and currency are each written twice, under value and av_revenue
                        // and under currency and av_currency.
                        bundle.putDouble("av_revenue", provider.getValue());
                        bundle.putString("av_currency", provider.getCurrency());
                        // This billing source tag differs from the one written for ad impression
                        // events.
                        bundle.putString("pelririx_source", "billing_stats_sdk");
                        bundle.putString("pelririx_version", "1.2");
                        stats.sendFirebaseEvent(eventName, bundle);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
