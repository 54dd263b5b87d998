package app.activityactions;

import app.callbacks.TripleAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Kind 1: the password dialog in front of a task answered with success; the task runs. */
public final class TaskCallback implements TripleAction {
    public final Function0 task;
    public final int kind;

    public TaskCallback(Function0 task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public Object apply(Object hash, Object tabIndex, Object success) {
        if (Boolean.TRUE.equals(success)) {
            task.invoke();
        }
        return Unit.INSTANCE;
    }
}
