package com.google.android.gms.internal.ads;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

/** Stand-in for Google Mobile Ads' parcel helpers. */
public class t5_2 {
    public static void c(Parcel data, Object value) {
        if (value instanceof Parcelable) {
            data.writeInt(1);
            ((Parcelable) value).writeToParcel(data, 0);
        } else {
            data.writeInt(0);
        }
    }

    public static void e(Parcel data, Object binder) {
        data.writeStrongBinder(binder instanceof IInterface ? ((IInterface) binder).asBinder() : null);
    }

    public static Object a(Parcel reply, Parcelable.Creator creator) throws RemoteException {
        return reply.readInt() == 0 ? null : creator.createFromParcel(reply);
    }
}
