package tasks;

/** Stand-in for the Facebook SDK's automatic app-events tasks (named for its crash guard). */
public final class AutoTasks {
    public static final AutoTasks INSTANCE = new AutoTasks();

    private AutoTasks() {}
}
