package tasks;

import concurrent.MainExecutor;

/** Stand-in for Play services' TaskExecutors. */
public class TaskExecutors {
    public static final MainExecutor main = new MainExecutor();
}
