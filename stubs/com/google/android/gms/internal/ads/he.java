package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicReference;

import consentinfo.ConsentState;
import consentinfo.ConsentUpdateListener;
import requests.ConsentRequestParams;

/**
 * Stand-in for a merged SDK runnable: the User Messaging Platform's consent-info update (records
 * the request, then reports success on the main looper) and two calls to the Analytics service,
 * which has no service here, so they do nothing.
 */
public class he implements Runnable {
    public final int kind;
    public final Object[] args;

    public he(ConsentState.Requester requester, Activity activity, ConsentRequestParams params, Object onSuccess, Object onFailure) {
        this.kind = 0;
        this.args = new Object[]{requester, activity, params, onSuccess, onFailure};
    }

    public he(Object connector, AtomicReference reference, String appId, String name, Object appInfo) {
        this.kind = 1;
        this.args = new Object[]{connector, reference, appId, name, appInfo};
    }

    public he(Object connector, String appId, String name, Object appInfo, Object callback, int kind) {
        this.kind = kind;
        this.args = new Object[]{connector, appId, name, appInfo, callback};
    }

    @Override
    public void run() {
        if (kind != 0) return;
        ConsentState.Requester requester = (ConsentState.Requester) args[0];
        requester.request((Activity) args[1], (ConsentRequestParams) args[2]);
        Object onSuccess = args[3];
        new Handler(Looper.getMainLooper()).post(() -> {
            if (onSuccess instanceof ConsentUpdateListener) {
                ((ConsentUpdateListener) onSuccess).onConsentInfoUpdateSuccess();
            }
        });
    }
}
