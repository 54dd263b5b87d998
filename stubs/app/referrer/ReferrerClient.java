package app.referrer;

import android.os.Bundle;
import android.os.RemoteException;

import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

/**
 * Stand-in for the Install Referrer library's client. There is no store here: setup reports
 * FEATURE_NOT_SUPPORTED (2), and the details are empty.
 */
public class ReferrerClient {
    public boolean connected;

    public void startConnection(InstallReferrerStateListener listener) {
        listener.e(2);
    }

    public ReferrerDetails getReferrerDetails() throws RemoteException {
        return new ReferrerDetails(new Bundle());
    }

    public void endConnection() {
        connected = false;
    }
}
