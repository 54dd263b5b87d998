/*
 * Runnable that invokes a stored Function0 when run; both branches of the switch make the same
 * call.
 */
package messaging;

import kotlin.jvm.functions.Function0;

public final class CallbackRunnable implements Runnable {

    /**
     * Recorded at construction and read only by the switch in run.
     */
    public final int kind;
    public final Function0 action;

    public CallbackRunnable(int i, Function0 function0) {
        this.kind = i;
        this.action = function0;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                action.invoke();
                break;
            default:
                action.invoke();
                break;
        }
    }
}
