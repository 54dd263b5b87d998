package com.facebook.internal;

import android.os.Bundle;

import com.facebook.FacebookException;

/** Stands in for the Facebook SDK's WebDialog.OnCompleteListener under a shrunk name: h is onComplete. */
public interface J_2 {
    void h(Bundle values, FacebookException error);
}
