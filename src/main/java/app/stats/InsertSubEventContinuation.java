/*
 * Stores the suspended state of StatsUtils.insertSubEvent: a saved SubEvent and
 * SubEventDaoProvider, the resume label and the result value.
 */
package app.stats;

import com.pelririx.android.stats.StatsUtils;
import com.pelririx.android.stats.events.SubEvent;

import coroutine.internal.CoroutineContinuation;
import kotlin.coroutines.Continuation;

import app.storage.SubEventDaoProvider;

public final class InsertSubEventContinuation extends CoroutineContinuation {
    public SubEvent L$0;
    public SubEventDaoProvider L$1;
    public int label;
    public Object result;
    public InsertSubEventContinuation(StatsUtils $receiver, Continuation cont) {
        super(cont);
        this.this$0 = $receiver;
    }

    public final StatsUtils this$0;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call so the suspend function picks up its saved state.
        this.label |= Integer.MIN_VALUE;
        // Re-enters insertSubEvent with null data arguments and this object as the continuation.
        // Its return value goes back unchanged to whoever resumed this continuation.
        return this.this$0.insertSubEvent(null, null, this);
    }
}
