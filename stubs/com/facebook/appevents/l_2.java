package com.facebook.appevents;

import com.facebook.internal.s_2;
import com.facebook.internal.v_2;

/** Stand-in for the app-events settings callback under a shrunk name: keeps whether settings came. */
public final class l_2 implements v_2.Callback {
    public s_2 settings;
    public boolean failed;

    @Override
    public void onSuccess(s_2 settings) {
        this.settings = settings;
    }

    @Override
    public void onError() {
        failed = true;
    }
}
