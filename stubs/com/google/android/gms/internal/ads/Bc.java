package com.google.android.gms.internal.ads;

import android.os.RemoteException;

/** Stand-in for the ads SDK's remote ad-event listener: w(code) tells it a load failed. */
public interface Bc {
    void w(int code) throws RemoteException;
}
