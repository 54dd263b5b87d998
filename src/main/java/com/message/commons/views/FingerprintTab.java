/*
 * A security tab whose only control opens the platform BiometricPrompt. On success it reports its
 * own index 2 to the listener, with an empty string in place of a hash, so it never goes through
 * SecurityTab.onEntry or its hash check. Cancelling or failing tells the listener nothing.
 */
package com.message.commons.views;

import android.content.Context;
import android.hardware.biometrics.BiometricPrompt;
import android.os.CancellationSignal;
import android.util.AttributeSet;
import android.view.Gravity;

/** The fingerprint tab: the system's biometric prompt; a pass counts as tab 2 with no hash. */
public class FingerprintTab extends SecurityTab {
    public FingerprintTab(Context context) {
        this(context, null);
    }

    public FingerprintTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        title.setText(messages.message.messanger.R.string.fingerprint);
        MyTextView start = new MyTextView(context);
        start.setText(messages.message.messanger.R.string.ok);
        start.setGravity(Gravity.CENTER);
        start.setPadding(0, 24, 0, 24);
        // Nothing starts by itself; the prompt appears only when the user taps OK.
        start.setOnClickListener(view -> authenticate());
        content.addView(start);
    }

    @Override
    public int tabIndex() {
        return 2;
    }

    public void authenticate() {
        Context context = getContext();
        new BiometricPrompt.Builder(context)
                .setTitle(context.getString(messages.message.messanger.R.string.app_name))
                .setNegativeButton(context.getString(messages.message.messanger.R.string.cancel), context.getMainExecutor(), (dialog, which) -> {
                })
                .build()
                .authenticate(new CancellationSignal(), context.getMainExecutor(), new BiometricPrompt.AuthenticationCallback() {
                    // Only success is overridden, so errors and failed attempts are left to the
                    // prompt and reach no listener.
                    @Override
                    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                        listener.onChoice(tabIndex(), "");
                    }
                });
    }
}
