package app.stats;

import com.pelririx.android.stats.StatsUtils;

import coroutine.internal.CoroutineContinuation;
import kotlin.coroutines.Continuation;

/**
 * Saved state for a suspended isDbEmpty call. invokeSuspend re-enters isDbEmpty with this object,
 * so the call resumes instead of starting over.
 */
public final class IsDbEmptyContinuation extends CoroutineContinuation {
    public int label;
    public Object result;
    public IsDbEmptyContinuation(StatsUtils $receiver, Continuation cont) {
        super(cont);
        this.this$0 = $receiver;
    }

    public final StatsUtils this$0;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call so the suspend function picks up its saved state.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.isDbEmpty(null, this);
    }
}
