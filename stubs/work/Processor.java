package work;

import android.content.Context;

import androidx.work.Configuration;
import androidx.work.impl.Scheduler;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import java.util.List;

/** Stands in for WorkManager's Processor under a shrunk name. */
public class Processor extends androidx.work.impl.Processor {
    public Processor(Context context, Configuration configuration, TaskExecutor taskExecutor, WorkDatabase database, List<Scheduler> schedulers) {
        super(context, configuration, taskExecutor, database, schedulers);
    }
}
