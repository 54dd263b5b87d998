/*
 * Keeps the suspended state of StatsUtils.getDb between resumptions: a saved Mutex and Context,
 * the resume label and the last result.
 */
package app.stats;

import android.content.Context;

import com.pelririx.android.stats.StatsUtils;

import coroutine.internal.CoroutineContinuation;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.sync.Mutex;

public final class GetDbContinuation extends CoroutineContinuation {
    /**
     * L$0 and L$1 carry the Mutex and Context across a suspension point of getDb.
     */
    public Mutex L$0;
    public Context L$1;
    public int label;
    public Object result;
    public GetDbContinuation(StatsUtils $receiver, Continuation cont) {
        super(cont);
        this.this$0 = $receiver;
    }

    public final StatsUtils this$0;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call so the suspend function picks up its saved state.
        this.label |= Integer.MIN_VALUE;
        // Passes null for the data argument and this object as the continuation. The resumed state
        // lives in the fields above.
        return this.this$0.getDb(null, this);
    }
}
