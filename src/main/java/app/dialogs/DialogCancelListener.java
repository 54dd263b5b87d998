/*
 * When a dialog is cancelled, passes FALSE to the callback stored in
 * ActivityContext.pendingChoice, if there is one, and then clears it so it cannot run twice.
 */
package app.dialogs;

import android.content.DialogInterface;

import app.statusbar.ActivityContext;

import kotlin.jvm.functions.Function1;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {

@Override
public final void onCancel(DialogInterface dialogInterface) {
Function1 function1 = ActivityContext.pendingChoice;
if (function1 != null) {
function1.invoke(Boolean.FALSE);
}
ActivityContext.pendingChoice = null;
}
}
