package appsettask;

import app.ads2.MultiHolder;
import appset.AppSetException;
import appset.RemoteAppSetClient;
import taskapi.PendingTask;

/** Stand-in for the app set client's fallback: when the local client is unavailable (17), ask the remote one. */
public final class FallbackContinuation implements PendingTask.Continuation {
    public final MultiHolder clients;

    public FallbackContinuation(MultiHolder clients) {
        this.clients = clients;
    }

    @Override
    public PendingTask then(PendingTask task) {
        if (task.isSuccessful()) {
            return task;
        }
        Exception error = task.getException();
        if (error instanceof AppSetException && ((AppSetException) error).statusCode == 17) {
            return ((RemoteAppSetClient) clients.second).getAppSetIdInfo();
        }
        return task;
    }
}
