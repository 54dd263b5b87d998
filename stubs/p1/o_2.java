package p1;

import android.content.Context;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.Operation;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

/**
 * Stands in for androidx.work.WorkManager under a shrunk name: w is getInstance, v
 * enqueueUniquePeriodicWork keeping work already scheduled under that name.
 */
public final class o_2 {
    public final WorkManager workManager;

    private o_2(WorkManager workManager) {
        this.workManager = workManager;
    }

    public static o_2 w(Context context) {
        return new o_2(WorkManager.getInstance(context));
    }

    public Operation v(String uniqueWorkName, PeriodicWorkRequest request) {
        return workManager.enqueueUniquePeriodicWork(uniqueWorkName, ExistingPeriodicWorkPolicy.KEEP, request);
    }
}
