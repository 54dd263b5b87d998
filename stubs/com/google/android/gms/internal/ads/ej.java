package com.google.android.gms.internal.ads;

/** Stands in for WorkManager's StopWorkRunnable under a shrunk name: stops one run of a work spec. */
public final class ej implements Runnable {
    public final work.Processor processor;
    public final work.WorkSpecId id;
    public final boolean stopInForeground;
    public final int reason;

    public ej(work.Processor processor, work.WorkSpecId id, boolean stopInForeground, int reason) {
        this.processor = processor;
        this.id = id;
        this.stopInForeground = stopInForeground;
        this.reason = reason;
    }

    @Override
    public void run() {
        if (stopInForeground) {
            processor.stopForegroundWork(id.token);
        } else {
            processor.stopWork(id.token);
        }
    }
}
