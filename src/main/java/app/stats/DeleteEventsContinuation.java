package app.stats;

import com.pelririx.android.stats.StatsUtils;

import java.util.ArrayList;

import coroutine.internal.CoroutineContinuation;
import kotlin.coroutines.Continuation;

/**
 * Saved state for a suspended deleteEvents call. L$0 keeps the event ArrayList across the
 * suspension, so deleteEvents resumes with the same list.
 */
public final class DeleteEventsContinuation extends CoroutineContinuation {
    public ArrayList L$0;
    public int label;
    public Object result;
    public DeleteEventsContinuation(StatsUtils $receiver, Continuation cont) {
        super(cont);
        this.this$0 = $receiver;
    }

    public final StatsUtils this$0;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call so the suspend function picks up its saved state.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.deleteEvents(null, null, this);
    }
}
