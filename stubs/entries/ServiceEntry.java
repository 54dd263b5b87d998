package entries;

import holders.EntryHolder;
import results.TaskResult;

/** Stands in for Lottie's Mask: its path keyframes (holder) and its opacity (result). */
public final class ServiceEntry {
    public final EntryHolder holder;
    public final TaskResult result;

    public ServiceEntry(EntryHolder holder, TaskResult result) {
        this.holder = holder;
        this.result = result;
    }
}
