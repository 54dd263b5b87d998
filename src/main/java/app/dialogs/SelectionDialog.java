package app.dialogs;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;

import app.options.Option;
import kotlin.jvm.functions.Function1;

/**
 * A single-choice dialog over options; the option whose id is checkedId starts checked, and the
 * chosen option's value goes to the callback (the dialog then closes). titleId 0 means no title.
 */
public final class SelectionDialog {
    public SelectionDialog(Activity activity, ArrayList<Option> options, int checkedId, int titleId, Function1 callback, int defaults) {
        String[] labels = new String[options.size()];
        int checked = -1;
        for (int i = 0; i < options.size(); i++) {
            labels[i] = options.get(i).title;
            if (options.get(i).id == checkedId) {
                checked = i;
            }
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setSingleChoiceItems(labels, checked, (dialog, which) -> {
            callback.invoke(options.get(which).value);
            dialog.dismiss();
        });
        if (titleId != 0) {
            builder.setTitle(titleId);
        }
        builder.show();
    }
}
