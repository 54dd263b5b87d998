package com.google.android.gms.internal.consent_sdk;

import consent.FormError;

/** Stand-in for the User Messaging Platform's internal error: a() gives it as a FormError. */
public class zzg extends Exception {
    public final int code;

    public zzg(int code, String message) {
        super(message);
        this.code = code;
    }

    public FormError a() {
        return new FormError(code, getMessage());
    }
}
