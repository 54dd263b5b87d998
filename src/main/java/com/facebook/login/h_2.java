package com.facebook.login;

import android.content.DialogInterface;

import app.ads2.AdsBillingHelper;
import app.dialogs.TabbedDialog;
import kotlin.jvm.functions.Function0;

/** Dialog button listeners: 3 confirms a message dialog, 4 cancels the security dialog. */
public final class h_2 implements DialogInterface.OnClickListener {
    public final Object owner;
    public final int kind;

    public h_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (kind == 3) {
            ((Function0) ((AdsBillingHelper) owner).primary).invoke();
        } else {
            ((TabbedDialog) owner).callback.apply("", 0, false);
            dialog.dismiss();
        }
    }
}
