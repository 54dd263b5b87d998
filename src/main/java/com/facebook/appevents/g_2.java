package com.facebook.appevents;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.internal.measurement.t1_2;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import alerts.DialogBuilder;
import kotlin.jvm.functions.Function1;
import tasks.TaskFuture;

/** Dialog, keyboard and link helpers for activities. */
public final class g_2 {
    private g_2() {
    }

    public static DialogBuilder s(Context context) {
        return new DialogBuilder(context);
    }

    /**
     * Shows view in a dialog built from builder, titled by titleId (or titleText when it is 0),
     * then hands the shown dialog to callback.
     */
    public static void G(Activity activity, View view, DialogBuilder builder, int titleId, String titleText, Function1 callback, int defaults) {
        if (activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        builder.setView(view);
        if (titleId != 0) {
            builder.setTitle(titleId);
        } else if (titleText != null && !titleText.isEmpty()) {
            builder.setTitle(titleText);
        }
        AlertDialog dialog = builder.create();
        dialog.show();
        if (callback != null) {
            callback.invoke(dialog);
        }
    }

    /** Hides the soft keyboard. */
    public static void z(Activity activity) {
        View view = activity.getCurrentFocus() != null ? activity.getCurrentFocus() : activity.getWindow().getDecorView();
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** Opens url in a browser. */
    public static void C(Activity activity, String url) {
        t1_2.R(activity, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /** Runs task on executor; the result or failure completes the returned task. */
    public static TaskFuture d(Executor executor, Callable task) {
        TaskFuture future = new TaskFuture();
        executor.execute(() -> {
            try {
                future.setResult(task.call());
            } catch (Exception e) {
                future.trySetException(e);
            }
        });
        return future;
    }

    /** A task that completes (with null) once every one of tasks has completed. */
    public static taskapi.PendingTask I(TaskFuture[] tasks) {
        taskapi.PendingTask all = new taskapi.PendingTask();
        java.util.concurrent.atomic.AtomicInteger left = new java.util.concurrent.atomic.AtomicInteger(tasks.length);
        if (tasks.length == 0) {
            all.setResult(null);
        }
        for (TaskFuture task : tasks) {
            synchronized (task.lock) {
                task.listeners.add(new tasks.ManagedHolder(Runnable::run, (tasks.TaskCompleteListener) done -> {
                    if (left.decrementAndGet() == 0) {
                        all.setResult(null);
                    }
                }));
            }
            task.notifyIfComplete();
        }
        return all;
    }

    /** A task already completed with value. */
    public static TaskFuture r(Object value) {
        return TaskFuture.completed(value);
    }

    /** Asks for write access to the storage that holds path (the system folder picker), when it is needed. */
    public static void D(o.ActivityContext activity, String path) {
        activity.requestPathAccess(path, granted -> kotlin.Unit.INSTANCE);
    }
}
