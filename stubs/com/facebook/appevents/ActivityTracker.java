package com.facebook.appevents;

import android.app.Activity;
import android.content.Context;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStream;

import tasks.TaskFuture;

/**
 * Helpers the shrinker merged under this SDK name: a completed task (Tasks.forResult), an output
 * stream on a file, and the Facebook SDK's hook before an activity starts another (a no-op here).
 */
public class ActivityTracker {
    public static TaskFuture completed(Object result) {
        return TaskFuture.completed(result);
    }

    public static OutputStream fileToUri(Context context, File file) {
        try {
            return new FileOutputStream(file);
        } catch (FileNotFoundException e) {
            return null;
        }
    }

    public static void onBeforeStart(Activity activity) {
    }
}
