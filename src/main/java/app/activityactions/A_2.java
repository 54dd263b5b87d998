package app.activityactions;

import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.ads2.AdsBillingHelper;
import h9.q;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Callbacks handed the dialog once it is shown. Kind 7 (the rename dialog, owner the
 * AdsBillingHelper of type 22, target its binding): the positive button hands the typed title to the
 * helper's callback and closes the dialog.
 */
public final class A_2 implements Function1 {
    public final int kind;
    public final Object owner;
    public final Object target;

    public A_2(int kind, Object owner, Object target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public Object invoke(Object shown) {
        AlertDialog dialog = (AlertDialog) shown;
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
            String title = ((TextView) ((q) target).c).getText().toString().trim();
            ((Function1) ((AdsBillingHelper) owner).secondary).invoke(title);
            dialog.dismiss();
        });
        return Unit.INSTANCE;
    }
}
