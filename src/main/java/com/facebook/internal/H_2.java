package com.facebook.internal;

import android.content.DialogInterface;

import app.dialogs.TabbedDialog;

/** Cancel listener of the security dialog: reports no choice. */
public final class H_2 implements DialogInterface.OnCancelListener {
    public final Object owner;
    public final int kind;

    public H_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        ((TabbedDialog) owner).callback.apply("", 0, false);
    }
}
