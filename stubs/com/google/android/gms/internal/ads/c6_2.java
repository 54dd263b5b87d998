package com.google.android.gms.internal.ads;

import android.os.IInterface;
import android.os.RemoteException;

/** Stand-in for Google Mobile Ads' cache-service connection (never connected here). */
public class c6_2 {
    public IInterface service;
    public boolean secondCall;

    public IInterface w() throws RemoteException {
        if (service == null) throw new RemoteException("Not connected");
        return service;
    }

    public boolean D() throws RemoteException {
        return secondCall;
    }
}
