package com.message.commons.helpers;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.internal.measurement.t1_2;

import app.ads2.ContextHolder;

/**
 * The app lock: once the app has gone to the background (or its last screen was left with back),
 * coming back shows the lock screen while the lock is on in the settings.
 */
public final class AppLockManager implements LifecycleEventObserver {
    private static AppLockManager instance;

    public final Context context;
    public final ContextHolder config;
    public boolean isLocked = true;

    private AppLockManager(Context context) {
        this.context = context.getApplicationContext();
        this.config = t1_2.s(context);
    }

    public static AppLockManager get(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new AppLockManager(context);
        }
        return instance;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_STOP) {
            isLocked = true;
        } else if (event == Lifecycle.Event.ON_START && isLocked && config.isEnabled()) {
            // by name: the lock screen comes in with the screens that BindingFactory builds
            context.startActivity(new Intent().setClassName(context, "com.message.commons.activities.AppLockActivity")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    /** The user passed the lock screen. */
    public void unlock() {
        isLocked = false;
        config.prefs.edit().putLong("last_unlock_timestamp_ms", System.currentTimeMillis()).apply();
    }
}
