package taskapi;

import java.util.concurrent.Executor;

/** Stand-in for Play services' TaskExecutors, under the name the app-set code uses. */
public final class TaskExecutors {
    public static final Executor IMMEDIATE = Runnable::run;

    private TaskExecutors() {}
}
