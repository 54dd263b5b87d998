/*
 * Click listener that dismisses the ContextHolder's dialog, if one is set, and then runs the
 * holder's Function0 action.
 */
package app.dialogs;

import android.view.View;

import app.ads2.ContextHolder;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function0;

public final class DismissAction implements View.OnClickListener {
public final int ordinal;
public final ContextHolder task;

public DismissAction(ContextHolder task, int mode) {
this.ordinal = mode;
this.task = task;
}

@Override
public final void onClick(View view) {
// Both branches do the same thing. The dialog is closed before the action runs, so the action
// never sees it still on screen.
switch (ordinal) {
case 0:
ContextHolder holder = task;
AlertDialog dialog = (AlertDialog) holder.dialog;
if (dialog != null) {
dialog.dismiss();
}
((Function0) holder.action).invoke();
break;
default:
ContextHolder holder2 = task;
AlertDialog dialog2 = (AlertDialog) holder2.dialog;
if (dialog2 != null) {
dialog2.dismiss();
}
((Function0) holder2.action).invoke();
break;
}
}
}
