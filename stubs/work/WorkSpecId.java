package work;

import androidx.work.impl.StartStopToken;
import androidx.work.impl.model.WorkGenerationalId;

/** Stands in for WorkManager's StartStopToken under a shrunk name: the token of one run of a work spec. */
public final class WorkSpecId {
    public final StartStopToken token;

    public WorkSpecId(String workSpecId, int generation) {
        this.token = new StartStopToken(new WorkGenerationalId(workSpecId, generation));
    }
}
