package D9;

import android.content.Context;

import app.stats.StatsCoroutine;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import request.StatsListener;

/** After a stats answer with ret 0: deletes the events of the batch the listener holds. */
public final class f extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StatsListener listener;
    public final Context context;
    private int label;

    public f(StatsListener listener, Context context, Continuation continuation) {
        super(2, continuation);
        this.listener = listener;
        this.context = context;
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        return new f(listener, context, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((f) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            Object done = new StatsCoroutine(0, null, null).run6(context, listener.getJsonRequest(), this);
            if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return done;
            }
        }
        return Unit.INSTANCE;
    }
}
