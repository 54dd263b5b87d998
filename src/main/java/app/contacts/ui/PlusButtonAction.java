package app.contacts.ui;

import callbacks.ItemCallbacks;
import kotlin.Unit;

/** A long press on an attachment of a message (kinds 0 audio, 1 file): the message is selected. */
public final class PlusButtonAction implements ClickAction {
    public final ItemCallbacks callbacks;
    public final int kind;

    public PlusButtonAction(ItemCallbacks callbacks, int kind) {
        this.callbacks = callbacks;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        callbacks.longPress();
        return Unit.INSTANCE;
    }
}
