/*
 * Holds the resume point for StatsUtils.getAllIapEvents. invokeSuspend stores the resumed value in
 * result, marks label and re-enters getAllIapEvents with a null first argument and this
 * continuation.
 */
package app.stats;

import com.pelririx.android.stats.StatsUtils;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state of StatsUtils.getAllIapEvents.
public final class IapEventsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final StatsUtils utils;

    public IapEventsContinuation(StatsUtils statsUtils, Continuation continuation) {
        super(continuation);
        this.utils = statsUtils;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // ORing with Integer.MIN_VALUE sets the sign bit and keeps the low bits, so label 1
        // becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.utils.getAllIapEvents(null, this);
    }
}
