package com.message.commons.views;

import android.content.Context;
import android.util.AttributeSet;

/** The fingerprint tab on Android 11 and later, titled Biometric ID. */
public class BiometricIdTab extends FingerprintTab {
    public BiometricIdTab(Context context) {
        this(context, null);
    }

    public BiometricIdTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        title.setText(messages.message.messanger.R.string.biometric_id);
    }
}
