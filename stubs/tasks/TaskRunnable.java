package tasks;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

import app.misc.AppSetException;
import app.misc.ServiceHelper;
import appset.AppSetIdInfo;
import taskapi.RpcHandler;

/**
 * Stand-in for the app set id service's task by kind (7: get the id): the app-scoped id, made once
 * and kept in the service's preferences, marked as used now.
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final ServiceHelper service;
    public final RpcHandler result;

    public TaskRunnable(int kind, ServiceHelper service, RpcHandler result) {
        this.kind = kind;
        this.service = service;
        this.result = result;
    }

    @Override
    public void run() {
        Context context = (Context) service.first;
        SharedPreferences prefs = ServiceHelper.getAppSetPreferences(context);
        String id = prefs.getString("app_set_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("app_set_id", id).putLong("app_set_id_creation_time", System.currentTimeMillis()).commit();
        }
        try {
            ServiceHelper.storeAppSetIdLastUsedTime(context);
            result.setResult(new AppSetIdInfo(id, 1));
        } catch (AppSetException e) {
            result.trySetException(e);
        }
    }
}
