package com.facebook.appevents;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.EditText;

import androidx.core.os.BundleKt;

import kotlin.Pair;

import tuples.ValuePair;

/**
 * Helpers the shrinker moved into this class: b is androidx.core's bundleOf; o shows the keyboard
 * for a dialog's text field.
 */
public final class i_2 {
    private i_2() {}

    public static Bundle b(ValuePair... pairs) {
        Bundle bundle = new Bundle();
        for (ValuePair pair : pairs) {
            bundle.putAll(BundleKt.bundleOf(new Pair<>((String) pair.first, pair.second)));
        }
        return bundle;
    }

    public static void o(Dialog dialog, EditText input) {
        input.requestFocus();
        dialog.getWindow().setSoftInputMode(5);
    }
}
