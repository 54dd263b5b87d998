/*
 * Client-side Binder proxy that turns each method into one synchronous transact call on remote.
 * Every call follows the same pattern: obtain a request and a reply Parcel, write the
 * ServiceInterface descriptor token and the arguments in a fixed order, and transact with a method
 * code. It then rethrows any remote exception through readException, reads an int result, and
 * recycles both parcels in finally. The argument order and the codes must match what the receiving
 * side reads.
 */
package g;

import a6.ParcelUtils;

import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import z.ICallback;

public final class ServiceProxy implements ServiceInterface {

    /**
     * Must be set before any call, since every method dereferences it for transact.
     */
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    public final boolean extraCallback(ICallback callback, Uri uri, Bundle bundle) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken(ServiceInterface.DESCRIPTOR);
            obtain.writeStrongInterface(callback);
            ParcelUtils.writeParcelable(obtain, uri);
            ParcelUtils.writeParcelable(obtain, bundle);
            // Flags 0 make this a two-way call, so the thread blocks until the reply parcel is
            // filled.
            this.remote.transact(11, obtain, obtain2, 0);
            // readException comes before the result is read, so a failure on the other side
            // surfaces as an exception here instead of as a misread int.
            obtain2.readException();
            // Any nonzero int maps to true and 0 maps to false.
            return obtain2.readInt() != 0;
        } finally {
            // Recycling in finally returns both parcels even when transact or readException
            // throws.
            obtain2.recycle();
            obtain.recycle();
        }
    }

    public final boolean mayLaunchUrl(ICallback callback, Uri uri) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken(ServiceInterface.DESCRIPTOR);
            obtain.writeStrongInterface(callback);
            ParcelUtils.writeParcelable(obtain, uri);
            this.remote.transact(7, obtain, obtain2, 0);
            obtain2.readException();
            return obtain2.readInt() != 0;
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }

    public final int postMessage(ICallback callback, String str, Bundle bundle) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken(ServiceInterface.DESCRIPTOR);
            obtain.writeStrongInterface(callback);
            obtain.writeString(str);
            ParcelUtils.writeParcelable(obtain, bundle);
            this.remote.transact(8, obtain, obtain2, 0);
            obtain2.readException();
            // Unlike the other calls, this one returns the int as is.
            return obtain2.readInt();
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }

    public final boolean newSession(ICallback callback, Uri uri, Bundle bundle) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken(ServiceInterface.DESCRIPTOR);
            obtain.writeStrongInterface(callback);
            ParcelUtils.writeParcelable(obtain, uri);
            ParcelUtils.writeParcelable(obtain, bundle);
            // An int -1 follows the bundle in this request, and the receiver must read it in this
            // position.
            obtain.writeInt(-1);
            this.remote.transact(4, obtain, obtain2, 0);
            obtain2.readException();
            return obtain2.readInt() != 0;
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }

    public final boolean warmup(ICallback callback) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken(ServiceInterface.DESCRIPTOR);
            obtain.writeStrongInterface(callback);
            this.remote.transact(3, obtain, obtain2, 0);
            obtain2.readException();
            return obtain2.readInt() != 0;
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }

    public final boolean keepAlive() throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken(ServiceInterface.DESCRIPTOR);
            // The request carries only the token and a long 0.
            obtain.writeLong(0L);
            this.remote.transact(2, obtain, obtain2, 0);
            obtain2.readException();
            return obtain2.readInt() != 0;
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }
}
