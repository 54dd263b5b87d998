package appset;

import android.content.Context;

import appid.ResultCallback;
import gmsbase.ApiAvailability;
import taskapi.PendingTask;

/** Stand-in for Play services' app set client: without Play services its task fails as unavailable. */
public final class LocalAppSetClient implements ResultCallback {
    public final Context context;
    public final ApiAvailability availability;

    public LocalAppSetClient(Context context, ApiAvailability availability) {
        this.context = context;
        this.availability = availability;
    }

    @Override
    public PendingTask getAppSetIdInfo() {
        return PendingTask.failed(new AppSetException(17));
    }
}
