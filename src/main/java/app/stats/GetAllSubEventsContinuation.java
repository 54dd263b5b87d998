package app.stats;

import com.pelririx.android.stats.StatsUtils;

import coroutine.internal.CoroutineContinuation;
import kotlin.coroutines.Continuation;

/**
 * Saved state for a suspended getAllSubEvents call. invokeSuspend re-enters getAllSubEvents with
 * this object, so the call resumes instead of restarting.
 */
public final class GetAllSubEventsContinuation extends CoroutineContinuation {
    public int label;
    public Object result;
    public GetAllSubEventsContinuation(StatsUtils $receiver, Continuation cont) {
        super(cont);
        this.this$0 = $receiver;
    }

    public final StatsUtils this$0;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call so the suspend function picks up its saved state.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getAllSubEvents(null, this);
    }
}
