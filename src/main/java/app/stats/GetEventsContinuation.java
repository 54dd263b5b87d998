package app.stats;

import android.content.Context;

import com.pelririx.android.stats.StatsUtils;

import coroutine.internal.CoroutineContinuation;
import kotlin.coroutines.Continuation;

/**
 * Saved state for a suspended getEvents call. L$0 and L$1 keep the StatsUtils and Context across
 * the suspension, so getEvents resumes instead of restarting.
 */
public final class GetEventsContinuation extends CoroutineContinuation {
    public StatsUtils L$0;
    public Context L$1;
    public int label;
    public Object result;
    public GetEventsContinuation(StatsUtils $receiver, Continuation cont) {
        super(cont);
        this.this$0 = $receiver;
    }

    public final StatsUtils this$0;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call so the suspend function picks up its saved state.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getEvents(null, this);
    }
}
