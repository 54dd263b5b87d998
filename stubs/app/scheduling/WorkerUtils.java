package app.scheduling;

import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkDatabase;

import java.util.List;

import com.google.android.gms.internal.ads.qC;

/** Stands in for WorkManager's Schedulers.schedule: hands eligible work to the schedulers. */
public final class WorkerUtils {
    private WorkerUtils() {}

    public static void schedule(qC configuration, WorkDatabase database, List schedulers) {
        Schedulers.schedule(configuration.configuration, database, schedulers);
    }
}
