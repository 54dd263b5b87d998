/*
 * Coroutine state machine: create copies the job with the same context, event and kind for each
 * start. invoke runs the first step, and invokeSuspend sends the event once, using label to
 * remember that the send has started.
 */
package stats;

import android.content.Context;

import app.stats.SubEventHandlerKt;

import com.pelririx.android.stats.events.SubEvent;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Kind 1: records a subscription order's renewal (sendSubEvent) off the caller's thread. */
public final class SubEventJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final SubEvent subEvent;
    public final int kind;
    private int label;

    public SubEventJob(Context context, SubEvent subEvent, Continuation continuation, int kind) {
        // The arity is 2, matching the (scope, continuation) invoke below.
        super(2, continuation);
        this.context = context;
        this.subEvent = subEvent;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        return new SubEventJob(context, subEvent, continuation, kind);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((SubEventJob) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            // label is set before the call, so resuming after a suspension skips the send and
            // finishes.
            label = 1;
            Object done = SubEventHandlerKt.sendSubEvent(context, subEvent, this);
            // A suspended send returns the marker unchanged, so the caller waits for resumption.
            if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return done;
            }
        }
        return Unit.INSTANCE;
    }
}
