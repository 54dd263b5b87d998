/*
 * Holds the resume point for StatsUtils.insertEvents, with an events array beside result and
 * label. invokeSuspend saves the resumed value, flags label and calls insertEvents again with null
 * arguments and this continuation.
 */
package app.stats;

import com.pelririx.android.stats.StatsUtils;
import com.pelririx.android.stats.events.Event;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state of StatsUtils.insertEvents.
public final class InsertEventsContinuation extends ContinuationImpl {
    public Event[] events;
    public Object result;
    public int label;
    public final StatsUtils utils;

    public InsertEventsContinuation(StatsUtils statsUtils, Continuation continuation) {
        super(continuation);
        this.utils = statsUtils;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Setting the sign bit leaves the low bits of label unchanged; for example, 1 becomes
        // 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.utils.insertEvents(null, null, this);
    }
}
