package app.messages;

import kotlin.jvm.functions.Function0;

/** The action a confirmation dialog's button runs. */
public final class ActionHolder {
    public final Object action;

    public ActionHolder(Function0 action) {
        this.action = action;
    }
}
