package app.activityactions;

import app.callbacks.TripleAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 2: a protected folder's password dialog (TabbedDialog) answers; the folder opens when the
 * right password, pattern or fingerprint was given (the callback hears that flag).
 */
public final class ConsumerAdapter implements TripleAction {
    public final Function1 callback;
    public final int kind;

    public ConsumerAdapter(Function1 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object apply(Object hash, Object tabIndex, Object success) {
        callback.invoke(success);
        return Unit.INSTANCE;
    }
}
