package adclient;

import android.os.RemoteException;

/** Stand-in for Google Mobile Ads' ad loader interface; this base loads nothing. */
public class NoOpLoader {
    public void load(Object request) throws RemoteException {
    }
}
