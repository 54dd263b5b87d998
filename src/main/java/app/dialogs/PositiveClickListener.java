/*
 * Handles button clicks in the storage chooser. The mode selects the storage target. Modes 0 and 1
 * close the stored dialog and report the path from t1_2.z or t1_2.H to the StorageChoiceCallback.
 * Any other mode builds a mode-1 ChoiceCallback. It runs that callback at once when an OTG path is
 * known. Otherwise it parks the callback in ActivityContext.pendingChoice and starts an access
 * request.
 */
package app.dialogs;

import android.view.View;

import app.ads2.ContextHolder;
import app.network.StorageRadioChooser;
import app.sqlite.DispatchTask;
import app.statusbar.ActivityContext;

import androidx.appcompat.app.AlertDialog;

import com.facebook.appevents.g_2;
import com.google.android.gms.internal.measurement.t1_2;

public final class PositiveClickListener implements View.OnClickListener {
public final int ordinal;
public final StorageRadioChooser holder;

public PositiveClickListener(StorageRadioChooser holder, int mode) {
this.ordinal = mode;
this.holder = holder;
}

@Override
public final void onClick(View view) {
switch (ordinal) {
case 0:
StorageRadioChooser holder0 = holder;
// holder.ids is set by a mode-0 ChoiceCallback once the dialog is shown. It may still be null,
// hence the check.
AlertDialog dialog = (AlertDialog) holder0.ids;
if (dialog != null) {
dialog.dismiss();
}
String primaryPath = t1_2.z((ActivityContext) holder0.activity);
StorageChoiceCallback callback = (StorageChoiceCallback) holder0.callback;
callback.onStoragePathSelected(primaryPath);
break;
case 1:
StorageRadioChooser holder1 = holder;
AlertDialog dialog2 = (AlertDialog) holder1.ids;
if (dialog2 != null) {
dialog2.dismiss();
}
String secondaryPath = t1_2.H((ActivityContext) holder1.activity);
StorageChoiceCallback callback2 = (StorageChoiceCallback) holder1.callback;
callback2.onStoragePathSelected(secondaryPath);
break;
default:
StorageRadioChooser holder2 = holder;
// Mode 1 makes this callback report the path and dismiss on TRUE, or restore the radio selection
// on FALSE.
ChoiceCallback callback0 = new ChoiceCallback(holder2, 1);
ActivityContext activity = (ActivityContext) holder2.activity;
g_2.z(activity);
// Without a known OTG path, access is requested first and the result comes back through callback0
if (t1_2.s(activity).getOtgPath().length() > 0) {
callback0.invoke(Boolean.TRUE);
} else {
// Parked here so that a later answer can reach it. DialogCancelListener, for instance, passes
// FALSE and then clears the field.
ActivityContext.pendingChoice = callback0;
new ContextHolder(activity, OtgStorage.INSTANCE, new DispatchTask(activity, 16));
}
break;
}
}
}
