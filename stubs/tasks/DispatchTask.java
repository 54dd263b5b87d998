package tasks;

import android.graphics.Typeface;

import common.SharedHolder;

/** Stands in for small library runnables merged by kind: 3 hands a retrieved typeface to its font callback. */
public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        if (kind == 3) {
            ((SharedHolder) first).deliverTypeface((Typeface) second);
        }
    }
}
