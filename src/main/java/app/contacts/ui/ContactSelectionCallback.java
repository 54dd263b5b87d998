/*
 * Receives a Boolean and starts a ContactToggleTask on BackgroundExecutor with that value, the
 * controller and the stored position.
 */
package app.contacts.ui;

import o7.BackgroundExecutor;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class ContactSelectionCallback implements Function1 {
    public final ThreadListController owner;
    public final int position;

    public ContactSelectionCallback(ThreadListController threadListController, int position) {
        this.owner = threadListController;
        this.position = position;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unboxing requires the argument to be a non-null Boolean.
        BackgroundExecutor.execute(new ContactToggleTask(((Boolean) obj).booleanValue(), this.owner, this.position));
        return Unit.INSTANCE;
    }
}
