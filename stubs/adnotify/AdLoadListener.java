package adnotify;

import android.os.RemoteException;

import java.util.List;

/** Stand-in for Google Mobile Ads' remote ad listener: load failed (code), or loading done (N1). */
public interface AdLoadListener {
    void onAdFailedToLoad(int code) throws RemoteException;

    void N1(List<Object> ads) throws RemoteException;
}
