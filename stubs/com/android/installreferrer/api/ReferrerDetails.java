package com.android.installreferrer.api;

import android.os.Bundle;

/** Stand-in for the Install Referrer library's ReferrerDetails: a is its bundle. */
public class ReferrerDetails {
    public final Bundle a;

    public ReferrerDetails(Bundle a) {
        this.a = a;
    }
}
