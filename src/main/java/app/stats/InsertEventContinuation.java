/*
 * Holds the resume point for StatsUtils.insertEvent, with an event field beside result and label.
 * invokeSuspend saves the resumed value, flags label and calls insertEvent again with null
 * arguments and this continuation.
 */
package app.stats;

import com.pelririx.android.stats.StatsUtils;
import com.pelririx.android.stats.events.Event;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state of StatsUtils.insertEvent.
public final class InsertEventContinuation extends ContinuationImpl {
    public Event event;
    public Object result;
    public int label;
    public final StatsUtils utils;

    public InsertEventContinuation(StatsUtils statsUtils, Continuation continuation) {
        super(continuation);
        this.utils = statsUtils;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Setting the sign bit leaves the low bits of label unchanged; for example, 2 becomes
        // 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.utils.insertEvent(null, null, this);
    }
}
