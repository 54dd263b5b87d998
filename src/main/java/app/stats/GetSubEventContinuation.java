package app.stats;

import com.pelririx.android.stats.StatsUtils;

import coroutine.internal.CoroutineContinuation;
import kotlin.coroutines.Continuation;

/**
 * Saved state for a suspended getSubEvent call. L$0 keeps a String across the suspension, and
 * invokeSuspend re-enters getSubEvent to resume it.
 */
public final class GetSubEventContinuation extends CoroutineContinuation {
    public String L$0;
    public int label;
    public Object result;
    public GetSubEventContinuation(StatsUtils $receiver, Continuation cont) {
        super(cont);
        this.this$0 = $receiver;
    }

    public final StatsUtils this$0;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call so the suspend function picks up its saved state.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getSubEvent(null, null, this);
    }
}
