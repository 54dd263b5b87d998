package appid;

import taskapi.PendingTask;

/** Stand-in for Play services' AppSetIdClient: getAppSetIdInfo hands out a task of the app set id. */
public interface ResultCallback {
    PendingTask getAppSetIdInfo();
}
