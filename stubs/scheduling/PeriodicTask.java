/*
 * Drops the stored app set id and its times once unused for over 390 days (13 × 30).
 */
package scheduling;

import android.content.SharedPreferences;

import app.misc.ServiceHelper;

/** Stand-in for the app set id service's daily check (kind 5): an id unused for 13 months is dropped. */
public final class PeriodicTask implements Runnable {
    public static final long EXPIRY_MILLIS = 13L * 30 * 24 * 60 * 60 * 1000;

    public final ServiceHelper service;
    public final int kind;

    public PeriodicTask(ServiceHelper service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public void run() {
        SharedPreferences prefs = ServiceHelper.getAppSetPreferences((android.content.Context) service.first);
        long lastUsed = prefs.getLong("app_set_id_last_used_time", -1L);
        if (lastUsed != -1L && System.currentTimeMillis() - lastUsed > EXPIRY_MILLIS) {
            prefs.edit().remove("app_set_id").remove("app_set_id_last_used_time").remove("app_set_id_creation_time").apply();
        }
    }
}
