package playservices;

import availability.ErrorResult;

/** Stand-in for a Play services client: its connection callbacks. */
public final class ServiceClient {
    public final Callbacks callbacks;

    public ServiceClient(Callbacks callbacks) {
        this.callbacks = callbacks;
    }

    /** Told when connecting failed. */
    public interface Callbacks {
        void onConnectionFailed(ErrorResult result);
    }
}
