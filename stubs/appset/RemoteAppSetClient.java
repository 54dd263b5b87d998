package appset;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

import appid.ResultCallback;
import taskapi.PendingTask;

/** Stand-in for the app set service client: an app-scoped id made once and kept in the app's preferences. */
public final class RemoteAppSetClient implements ResultCallback {
    public static RemoteAppSetClient instance;
    public final Context context;

    public RemoteAppSetClient(Context context, int kind) {
        this.context = context;
    }

    @Override
    public PendingTask getAppSetIdInfo() {
        SharedPreferences prefs = context.getSharedPreferences("app_set_id_storage", 0);
        String id = prefs.getString("app_set_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("app_set_id", id).apply();
        }
        return PendingTask.of(new AppSetIdInfo(id, 1));
    }
}
