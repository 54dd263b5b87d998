package app.contacts.ui;

import android.view.View;

import callbacks.ItemCallbacks;

/** A long press on a message's text (kind 1) or picture (kind 0): the message is selected. */
public final class LongClickAction implements View.OnLongClickListener {
    public final ItemCallbacks callbacks;
    public final int kind;

    public LongClickAction(ItemCallbacks callbacks, int kind) {
        this.callbacks = callbacks;
        this.kind = kind;
    }

    @Override
    public boolean onLongClick(View view) {
        callbacks.longPress();
        return true;
    }
}
