/*
 * Handles two callbacks for a storage-choice dialog held by a StorageRadioChooser, chosen by mode.
 * Mode 0 receives the AlertDialog once it is shown and stores it in holder.ids, so later steps can
 * dismiss it. Every other mode receives a Boolean. True passes the string from t1_2.E to the
 * holder's StorageChoiceCallback and dismisses the stored dialog. False re-checks the radio button
 * saved in checkedId.
 */
package app.dialogs;

import android.widget.RadioGroup;

import app.network.StorageRadioChooser;
import app.statusbar.ActivityContext;
import app.util2.Intrinsics;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.internal.measurement.t1_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class ChoiceCallback implements Function1 {
public final int ordinal;
public final StorageRadioChooser holder;

public ChoiceCallback(StorageRadioChooser holder, int mode) {
this.ordinal = mode;
this.holder = holder;
}

@Override
public final Object invoke(Object value) {
// Any ordinal other than 0 takes the Boolean branch, so the value must be a Boolean there.
switch (ordinal) {
case 0:
// Keeps the shown dialog so it can be dismissed later
AlertDialog dialog = (AlertDialog) value;
Intrinsics.checkNotNullParameter(dialog, "alertDialog");
holder.ids = dialog;
break;
default:
boolean isSecondaryInstalled = ((Boolean) value).booleanValue();
StorageRadioChooser holder0 = holder;
if (isSecondaryInstalled) {
StorageChoiceCallback callback = (StorageChoiceCallback) holder0.callback;
String selectedPath = t1_2.E((ActivityContext) holder0.activity);
callback.onStoragePathSelected(selectedPath);
AlertDialog dialog2 = (AlertDialog) holder0.ids;
if (dialog2 != null) {
dialog2.dismiss();
}
} else {
// This branch also runs when DialogCancelListener passes FALSE to a pending callback of this kind,
// which puts the radio group back on its earlier selection.
RadioGroup radioGroup = (RadioGroup) holder0.radioGroup;
if (radioGroup == null) {
Intrinsics.throwUninitializedPropertyAccessException("radioGroup");
throw null;
}
radioGroup.check(holder0.checkedId);
}
break;
}
return Unit.INSTANCE;
}
}
