package app.connection;

import android.os.Bundle;

import app.status.ErrorResult;

/** Stand-in for a Play services connection's callbacks: result, extras, state changes. */
public interface ConnectionListener {
    void onResultChanged(ErrorResult result);

    void onBundleReceived(Bundle bundle);

    void onPageChanged(int state);
}
